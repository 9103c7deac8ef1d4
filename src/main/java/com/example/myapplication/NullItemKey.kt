/*
 * A key function that ignores its item and always returns null.
 */
package com.example.myapplication

private object NullItemKey : (Any?) -> Nothing? {
    override fun invoke(item: Any?): Nothing? = null
}
