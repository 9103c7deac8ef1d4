/*
 * Turns a lazy-list index into the key of the record at that index.
 */
package com.example.myapplication

class HistoryDialogContentItemKey(
    private val key: (MatchRecord) -> Any,
    private val items: List<MatchRecord>
) : (Int) -> Any {
    override fun invoke(index: Int): Any = key(items[index])
}
