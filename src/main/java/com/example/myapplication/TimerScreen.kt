/*
 * Runs a match on screen: phases, the half clock, stoppage time, event logging and the
 * end-of-match record. MatchState is owned by the activity, which also ticks seconds, so this
 * screen changes only phase, running, seconds and events through its buttons. Phases go READY,
 * FIRST_HALF, HALFTIME, SECOND_HALF, FINISHED. The stop button ends a half: after the first it
 * stores that half's seconds, and after the second it builds a MatchRecord, saves it at the front
 * of the list and shows its summary. Reset returns to READY from any later phase and drops the
 * events.
 */
package com.example.myapplication

import androidx.compose.foundation.*
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.*
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.*
import androidx.compose.runtime.*
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.*
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.*
import androidx.compose.ui.res.*
import androidx.compose.ui.unit.dp

/** A match's phases, with their status texts. */
enum class MatchPhase(val status: Int, val stoppageStatus: Int = status) {
    /**
     * Declaration order matters: the clock compares phases with >= to add a half from SECOND_HALF
     * on, and phases without stoppage reuse status.
     */
    READY(R.string.status_ready),
    FIRST_HALF(R.string.status_first_half, R.string.status_first_half_stoppage),
    HALFTIME(R.string.status_halftime),
    SECOND_HALF(R.string.status_second_half, R.string.status_second_half_stoppage),
    FINISHED(R.string.status_finished)
}

/** The match in progress; [seconds] are those of the current half. */
class MatchState {
    /**
     * Minutes per half; the screen changes it only in READY.
     */
    var halfMinutes by mutableIntStateOf(45)
    var phase by mutableStateOf(MatchPhase.READY)
    var running by mutableStateOf(false)
    /**
     * Keeps counting past the half length; the part beyond it is stoppage.
     */
    var seconds by mutableIntStateOf(0)
    /**
     * A plain field, not state: it is read only when the match ends, so a change needs no
     * recomposition.
     */
    var firstHalfSeconds = 0
    /** Team names from a template; null shows the default ones. */
    var home by mutableStateOf<String?>(null)
    var away by mutableStateOf<String?>(null)
    /**
     * Events keep the order they were added in.
     */
    val events = mutableStateListOf<MatchEvent>()
}

/**
 * The order must follow EventType's ordinals, because EventRow looks labels up by ordinal; the
 * screen lays the six entries out three per row.
 */
val eventItems = listOf(
    EventItem(EventType.YELLOW_CARD, R.drawable.ic_card, R.string.event_yellow, Color(0xFFFBC02D)),
    EventItem(EventType.RED_CARD, R.drawable.ic_card, R.string.event_red, Color(0xFFD32F2F)),
    EventItem(EventType.INJURY, R.drawable.ic_medical, R.string.event_injury, Color(0xFF1976D2)),
    EventItem(EventType.GOAL, R.drawable.sports_soccer, R.string.event_goal, Color(0xFF388E3C)),
    EventItem(EventType.SUBSTITUTION, R.drawable.ic_substitute, R.string.event_substitute, Color(0xFF7B1FA2)),
    EventItem(EventType.CANCEL, R.drawable.outline_close_24, R.string.nickname_cancel, Color.Gray)
)

/**
 * Minutes are not wrapped at 60, e.g. 125 gives 02:05 and 6000 gives 100:00.
 */
fun clock(seconds: Int) = "%02d:%02d".format(seconds / 60, seconds % 60)

@Composable
fun TimerScreen(match: MatchState, records: SnapshotStateList<MatchRecord>, onOpenTemplates: () -> Unit) {
    val context = LocalContext.current
    val home = match.home ?: stringResource(R.string.label_home_team)
    val away = match.away ?: stringResource(R.string.label_away_team)
    // Half length in seconds, e.g. 45 minutes gives 2700.
    val half = match.halfMinutes * 60
    val phase = match.phase
    val inHalf = phase == MatchPhase.FIRST_HALF || phase == MatchPhase.SECOND_HALF
    // Stoppage begins once the current half's seconds reach the half length, e.g. 2700 for
    // 45-minute halves.
    val stoppage = inHalf && match.seconds >= half
    var settingTime by remember { mutableStateOf(false) }
    var selected by remember { mutableStateOf<EventType?>(null) }
    var summary by remember { mutableStateOf<MatchRecord?>(null) }
    var showHistory by remember { mutableStateOf(false) }
    // rememberUpdatedState keeps the latest lambda, so the long-lived pointerInput(Unit) gesture
    // calls this composition's version, with the current phase, names and half, not the first
    // one's.
    val endHalf by rememberUpdatedState {
        if (phase == MatchPhase.FIRST_HALF) {
            // The first half's full count, stoppage included, is kept because seconds restart at
            // zero for the second half.
            match.firstHalfSeconds = match.seconds
            match.phase = MatchPhase.HALFTIME
        } else {
            val first = match.firstHalfSeconds
            // Duration adds the real seconds of both halves; stoppage adds what each half ran past
            // the half length. Example with 45-minute halves: 2760 and 2820 seconds give 5580
            // seconds and 60 + 120 = 180 seconds of stoppage.
            val record = MatchRecord(
                System.currentTimeMillis(), home, away, ArrayList(match.events), first + match.seconds,
                maxOf(0, first - half) + maxOf(0, match.seconds - half)
            )
            // Index 0 keeps the newest record first; the whole list is then rewritten to the file.
            records.add(0, record)
            writeList(context, RECORDS, records)
            summary = record
            match.phase = MatchPhase.FINISHED
        }
        // Setting running false also ends the activity's ticking loop, which is keyed on it.
        match.running = false
    }

    Column(Modifier.fillMaxWidth().verticalScroll(rememberScrollState()).padding(16.dp), Arrangement.spacedBy(8.dp), Alignment.CenterHorizontally) {
        Row {
            TextButton(onClick = onOpenTemplates) { Text(stringResource(R.string.dashboard_match_templates)) }
            IconButton(onClick = { showHistory = true }) {
                Icon(painterResource(R.drawable.ic_history), stringResource(R.string.dashboard_recent_matches))
            }
        }
        val score = "${match.events.tally(EventType.GOAL, TeamSelection.HOME)} : ${match.events.tally(EventType.GOAL, TeamSelection.AWAY)}"
        Text("$home $score $away", style = MaterialTheme.typography.titleLarge)
        Text(stringResource(if (stoppage) phase.stoppageStatus else phase.status))
        // The main clock is capped at the half length and offset by one half from SECOND_HALF on,
        // so it reads whole-match minutes. Example: with 45-minute halves, 2750 seconds into the
        // second half shows 90:00, with +00:50 stoppage below it.
        Text(clock(minOf(match.seconds, half) + if (phase >= MatchPhase.SECOND_HALF) half else 0), style = MaterialTheme.typography.displayLarge)
        if (stoppage) Text(stringResource(R.string.label_stoppage) + " +" + clock(match.seconds - half), color = MaterialTheme.colorScheme.error)
        // The half length can be changed only before kickoff.
        TextButton(onClick = { settingTime = true }, enabled = phase == MatchPhase.READY) {
            Text(stringResource(R.string.label_half_duration) + ": " + stringResource(R.string.unit_min_half, match.halfMinutes))
        }
        Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            if (phase == MatchPhase.READY || phase == MatchPhase.HALFTIME) {
                // Starting either half resets seconds, which is why endHalf saved the first half's
                // count.
                Button(onClick = {
                    match.phase = if (phase == MatchPhase.READY) MatchPhase.FIRST_HALF else MatchPhase.SECOND_HALF
                    match.seconds = 0
                    match.running = true
                }) { Text(stringResource(R.string.btn_start)) }
            }
            if (inHalf) {
                Button(onClick = { match.running = !match.running }) {
                    Text(stringResource(if (match.running) R.string.btn_pause else R.string.btn_resume))
                }
                val haptic = LocalHapticFeedback.current
                val pressed = remember { mutableStateOf(false) }
                Surface(
                    Modifier.pointerInput(Unit) { detectTapGestures(onPress = { endHalfButtonPress(haptic, pressed, it) }, onTap = { endHalf() }) },
                    CircleShape,
                    if (pressed.value) MaterialTheme.colorScheme.errorContainer else MaterialTheme.colorScheme.error
                ) { Text(stringResource(R.string.btn_stop), Modifier.padding(24.dp, 10.dp)) }
            }
            if (phase != MatchPhase.READY) {
                // Reset leaves halfMinutes, the team names and firstHalfSeconds as they are.
                OutlinedButton(onClick = {
                    match.phase = MatchPhase.READY
                    match.running = false
                    match.seconds = 0
                    match.events.clear()
                }) { Text(stringResource(R.string.btn_reset)) }
            }
        }
        eventItems.chunked(3).forEach {
            Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                it.forEach { item ->
                    OutlinedButton(
                        onClick = { selected = item.eventType.takeIf { it != EventType.CANCEL } },
                        enabled = inHalf,
                        border = BorderStroke(if (selected == item.eventType) 3.dp else 1.dp, item.color)
                    ) {
                        Icon(painterResource(item.iconRes), null, tint = item.color)
                        Text(stringResource(item.labelRes))
                    }
                }
            }
        }
        // With an event picked, its team is asked for; CANCEL records nothing.
        selected?.takeIf { inHalf }?.let { event ->
            Row {
                // Button labels are picked by TeamSelection ordinal, so its entries must come in
                // the order home, away, cancel. The minute is 1-based and continues through the
                // second half: with 45-minute halves, 30 seconds into the second half gives 0 + 1
                // + 45 = 46, and 2760 seconds into the first half gives 47.
                TeamSelection.entries.forEach { team ->
                    TextButton(onClick = {
                        val minute = match.seconds / 60 + 1 + if (phase == MatchPhase.SECOND_HALF) match.halfMinutes else 0
                        if (team != TeamSelection.CANCEL) match.events.add(MatchEvent(event, team, minute))
                        selected = null
                    }) { Text(listOf(home, away, stringResource(R.string.nickname_cancel))[team.ordinal]) }
                }
            }
        }
        if (match.events.isEmpty()) Text(stringResource(R.string.msg_no_events))
        // asReversed is a reversed view, so the newest event is listed first without copying the
        // list.
        match.events.asReversed().forEach { EventRow(it, home, away) }
    }

    if (settingTime) {
        // Seeded from halfMinutes each time the dialog opens.
        var text by remember { mutableStateOf("${match.halfMinutes}") }
        val onResult = { result: TimeSettingResult ->
            if (result is TimeSettingResult.Confirmed) match.halfMinutes = result.minutes
            settingTime = false
        }
        AlertDialog(
            onDismissRequest = { onResult(TimeSettingResult.Cancelled) },
            confirmButton = {
                TextButton(onClick = { onResult(TimeSettingResult.Confirmed(text.toInt())) }, enabled = (text.toIntOrNull() ?: 0) > 0) {
                    Text(stringResource(R.string.btn_ok))
                }
            },
            dismissButton = { TextButton(onClick = { onResult(TimeSettingResult.Cancelled) }) { Text(stringResource(R.string.btn_close)) } },
            title = { Text(stringResource(R.string.label_half_duration)) },
            text = { OutlinedTextField(text, { text = it }, singleLine = true) }
        )
    }
    // The summary appears after the end of a match and stays until dismissed.
    summary?.let { MatchSummaryDialog(it) { summary = null } }
    // The history dialog shares the same records, so a delete there also changes the History tab.
    if (showHistory) HistoryDialog(records) { showHistory = false }
}
