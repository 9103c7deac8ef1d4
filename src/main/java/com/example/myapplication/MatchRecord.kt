/*
 * Defines the serializable match data and the file helpers that store any list of it. Scores and
 * card counts are never stored; they are counted from the events each time they are read. readList
 * and writeList use Java object serialization on a named file in filesDir, and writeList replaces
 * the file with the whole list.
 */
package com.example.myapplication

import android.content.Context
import java.io.*

/** A recorded event: what, for which team, in which minute. */
data class MatchEvent(val type: EventType, val team: TeamSelection, val minute: Int) : Serializable

/** A finished match; [id] is when it ended, in epoch milliseconds. */
data class MatchRecord(
    val id: Long,
    val homeTeam: String,
    val awayTeam: String,
    val events: List<MatchEvent>,
    val durationSeconds: Int,
    val stoppageSeconds: Int
) : Serializable {
    /**
     * Example: events GOAL HOME, GOAL AWAY, GOAL HOME give homeScore 2 and awayScore 1.
     */
    val homeScore get() = events.tally(EventType.GOAL, TeamSelection.HOME)
    val awayScore get() = events.tally(EventType.GOAL, TeamSelection.AWAY)
    /**
     * Cards are counted for both teams together, because tally gets no team here.
     */
    val yellowCards get() = events.tally(EventType.YELLOW_CARD)
    val redCards get() = events.tally(EventType.RED_CARD)
}

/** Counts the events of [type], of one [team] or of both. */
fun List<MatchEvent>.tally(type: EventType, team: TeamSelection? = null) =
    count { it.type == type && (team == null || it.team == team) }

const val RECORDS = "records"

/** Reads what [writeList] stored in the app's files; none yet gives an empty list. */
@Suppress("UNCHECKED_CAST")
fun <T> readList(context: Context, name: String): List<T> = try {
    // A missing file throws FileNotFoundException, which is an IOException, so it gives the empty
    // list.
    ObjectInputStream(File(context.filesDir, name).inputStream()).use { it.readObject() as List<T> }
} catch (e: IOException) {
    emptyList()
}

/**
 * Copying into an ArrayList means the file always holds a java.util.ArrayList, whatever list type
 * the caller passes.
 */
fun writeList(context: Context, name: String, list: List<*>) =
    ObjectOutputStream(File(context.filesDir, name).outputStream()).use { it.writeObject(ArrayList(list)) }
