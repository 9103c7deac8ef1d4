/*
 * A content-type function that ignores its argument and always returns null.
 */
package com.example.myapplication

object HistoryPageContentNullContentType : (Any?) -> Nothing? {
    override fun invoke(item: Any?): Nothing? = null
}
