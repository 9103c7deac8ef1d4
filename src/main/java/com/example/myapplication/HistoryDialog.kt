/*
 * Shows the shared record list in a dialog. A row click opens that record's summary, and a row
 * delete removes it and rewrites the stored list at once. Clearing takes two steps: the first
 * press only arms a confirmation, or toasts when there is nothing to clear, and the confirm button
 * empties the list, writes the empty list and toasts. Because records is the same
 * SnapshotStateList the activity holds, changes made here also show on the History tab and are
 * kept on disk through writeList.
 */
package com.example.myapplication

import android.widget.Toast
import androidx.compose.foundation.layout.*
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.*
import androidx.compose.runtime.*
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.*
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog

/** The history as a dialog over the Timer tab, with Clear all history. */
@Composable
fun HistoryDialog(records: SnapshotStateList<MatchRecord>, onDismiss: () -> Unit) {
    val context = LocalContext.current
    var shown by remember { mutableStateOf<MatchRecord?>(null) }
    var confirming by remember { mutableStateOf(false) }
    // The content descriptions are resolved here because stringResource can only be called during
    // composition, not inside the semantics blocks below.
    val ok = stringResource(R.string.btn_ok)
    val close = stringResource(R.string.btn_close)
    // Takes a string resource id; Toast.makeText resolves it through the current context, which
    // carries the chosen language.
    val toast = { text: Int -> Toast.makeText(context, text, Toast.LENGTH_SHORT).show() }
    Dialog(onDismissRequest = onDismiss) {
        Surface(shape = RoundedCornerShape(24.dp)) {
            Column(Modifier.padding(16.dp)) {
                // The empty message sits above the list rather than replacing it; with no records
                // the LazyColumn renders no rows.
                if (records.isEmpty()) Text(stringResource(R.string.dialog_no_records))
                // Capping the height at 360 dp keeps the buttons below in view however long the
                // history grows.
                LazyColumn(Modifier.heightIn(max = 360.dp)) {
                    items(records.size, HistoryDialogContentItemKey(MatchRecord::id, records), HistoryDialogContentItemType(HistoryDialogContentNullContentType, records)) {
                        HistoryDialogContentItemContent(records, { shown = it }, {
                            // The removal and the write happen together, so the file matches the
                            // list on screen after every delete.
                            records.remove(it)
                            writeList(context, RECORDS, records)
                        })(this, it)
                    }
                }
                if (confirming) Text(stringResource(R.string.msg_confirm_clear_all))
                Row {
                    // While confirming, the Clear and Close buttons are swapped for a confirm and
                    // a cancel icon button; cancel only disarms and leaves the records untouched.
                    if (confirming) {
                        Button(onClick = {
                            records.clear()
                            writeList(context, RECORDS, records)
                            confirming = false
                            toast(R.string.msg_history_cleared)
                        }, Modifier.semantics { contentDescription = ok }, content = ComposableSingletonsHistoryDialog.checkIconLambda)
                        OutlinedButton(onClick = { confirming = false }, Modifier.semantics { contentDescription = close }, content = ComposableSingletonsHistoryDialog.closeIconOnSurfaceLambda)
                    } else {
                        Button(onClick = {
                            if (records.isEmpty()) toast(R.string.msg_no_history_to_clear) else confirming = true
                        }, colors = ButtonDefaults.buttonColors(MaterialTheme.colorScheme.error), content = ComposableSingletonsHistoryDialog.clearAllHistoryLambda)
                        Button(onClick = onDismiss, Modifier.semantics { contentDescription = close }, content = ComposableSingletonsHistoryDialog.closeIconLambda)
                    }
                }
            }
        }
    }
    // The summary is composed outside the Dialog, as a second dialog on top; dismissing it clears
    // shown and leaves the history open.
    shown?.let { MatchSummaryDialog(it) { shown = null } }
}
