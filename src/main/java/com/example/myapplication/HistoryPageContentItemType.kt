/*
 * Turns a lazy-list index into the content type of the record at that index.
 */
package com.example.myapplication

class HistoryPageContentItemType(
    private val contentType: (MatchRecord) -> Any?,
    private val items: List<MatchRecord>
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = contentType(items[index])
}
