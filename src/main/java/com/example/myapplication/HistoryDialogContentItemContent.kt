/*
 * Draws the list row at a given index as a swipeable match record, sending taps and deletes to the
 * callbacks with that row's record.
 */
package com.example.myapplication

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

class HistoryDialogContentItemContent(
    private val items: List<MatchRecord>,
    private val onRecordClick: (MatchRecord) -> Unit,
    private val onDeleteRecord: (MatchRecord) -> Unit,
) {
    @Composable
    operator fun invoke(
        scope: LazyItemScope,
        index: Int,
    ) {
        // The index must lie within items, and both callbacks capture this record rather than the
        // index.
        val record = items[index]
        SwipeableRecordItem(
            record = record,
            onClick   = { onRecordClick(record) },
            onDelete  = { onDeleteRecord(record) },
            modifier  = with(scope) { Modifier.animateItem() }
        )
    }
}
