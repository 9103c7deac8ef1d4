/*
 * Renders a MatchRecord as an alert dialog: score, total duration, card counts and stoppage time,
 * then every event in recorded order. The figures come from the record's computed properties and
 * the clock formatter. Both the OK button and an outside dismissal call onDismiss.
 */
package com.example.myapplication

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.*
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

/** Shows a finished match, at its end or from the history. */
@Composable
fun MatchSummaryDialog(record: MatchRecord, onDismiss: () -> Unit) {
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = { Button(onClick = onDismiss, content = ComposableSingletonsMatchSummaryDialog.okButtonLabel) },
        title = { Text(stringResource(R.string.title_summary)) },
        text = {
            Column {
                Text(stringResource(R.string.summary_score, record.homeTeam, record.homeScore, record.awayScore, record.awayTeam))
                // clock formats seconds as minutes:seconds, e.g. 5430 gives 90:30.
                Text(stringResource(R.string.summary_duration, clock(record.durationSeconds)))
                Text(stringResource(R.string.summary_yellow, record.yellowCards))
                Text(stringResource(R.string.summary_red, record.redCards))
                Text(stringResource(R.string.summary_stoppage, clock(record.stoppageSeconds)))
                record.events.forEach { EventRow(it, record.homeTeam, record.awayTeam) }
            }
        }
    )
}

@Composable
fun EventRow(event: MatchEvent, home: String, away: String) {
    // Labels are looked up by ordinal, so eventItems must hold one entry per EventType in the
    // enum's order.
    val label = stringResource(eventItems[event.type.ordinal].labelRes)
    // Any team other than HOME is shown with the away name.
    Text("${event.minute}' $label · ${if (event.team == TeamSelection.HOME) home else away}")
}
