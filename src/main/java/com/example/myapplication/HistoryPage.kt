/*
 * Shows the saved records as a tab page and builds the swipeable row used for each record.
 * HistoryPage shares the activity's record list, opens MatchSummaryDialog for a clicked row and,
 * on delete, removes the record and rewrites the stored list. SwipeableRecordItem keeps the row's
 * horizontal offset in a float state that its drag handler updates, passing that handler maxSwipe.
 * It reveals the delete button behind the card whenever the offset is below zero.
 */
package com.example.myapplication

import androidx.compose.foundation.*
import androidx.compose.foundation.layout.*
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.*
import androidx.compose.runtime.*
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.*
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.*
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.*
import kotlin.math.roundToInt

/** The History tab: the records, newest first; a click shows one. */
@Composable
fun HistoryPage(records: SnapshotStateList<MatchRecord>) {
    val context = LocalContext.current
    var shown by remember { mutableStateOf<MatchRecord?>(null) }
    if (records.isEmpty()) Text(stringResource(R.string.dialog_no_records), Modifier.padding(16.dp))
    LazyColumn(Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        items(records.size, HistoryPageContentItemKey(MatchRecord::id, records), HistoryPageContentItemType(HistoryPageContentNullContentType, records)) {
            HistoryPageContentItemContent(records, { shown = it }, {
                records.remove(it)
                writeList(context, RECORDS, records)
            })(this, it)
        }
    }
    shown?.let { MatchSummaryDialog(it) { shown = null } }
}

/** A record's row; a swipe left past half opens its delete button. */
@Composable
fun SwipeableRecordItem(record: MatchRecord, onClick: () -> Unit, onDelete: () -> Unit, modifier: Modifier = Modifier) {
    val offsetX = remember { mutableFloatStateOf(0f) }
    // Negative because the card moves left: 72 dp in pixels at the current density, e.g. -189 px
    // at density 2.625.
    val maxSwipe = -with(LocalDensity.current) { 72.dp.toPx() }
    // Remembered without keys, the handler keeps the maxSwipe of the first composition even if the
    // density changes later.
    val dragHandler = remember { SwipeableRecordItemDragHandler(maxSwipe, offsetX) }
    Box(modifier, contentAlignment = Alignment.CenterEnd) {
        // The button is composed only once the card has moved left, so an unswiped row has nothing
        // behind it to tap.
        if (offsetX.floatValue < 0f) {
            IconButton(onDelete, Modifier.background(Color(0xFFD32F2F), CircleShape), content = ComposableSingletonsHistoryDialog.deleteIconLabelLambda)
        }
        // The card is drawn after the button in the Box, so it covers the button until the rounded
        // pixel offset shifts it aside; pointerInput(Unit) keeps one gesture handler for the row's
        // lifetime.
        Card(Modifier.fillMaxWidth().offset { IntOffset(offsetX.floatValue.roundToInt(), 0) }.pointerInput(Unit, dragHandler).clickable(onClick = onClick)) {
            Text("${record.homeTeam} ${record.homeScore} - ${record.awayScore} ${record.awayTeam}", Modifier.padding(16.dp))
        }
    }
}
