/*
 * Drives Compose screens under Robolectric by collecting every ViewRootForTest created after this
 * driver exists, reading merged semantics nodes from the roots still attached, and injecting touch
 * events or SetText actions into them. Each node is paired with its root and with the strings it
 * shows, and lookups match a whole string exactly. Every input is followed by idle, which advances
 * the main looper in 16 ms steps and remeasures attached roots, so the next lookup sees the
 * recomposed tree. Call clear before launching another activity so earlier roots are dropped.
 */
package com.example.myapplication

import android.os.Looper
import android.os.SystemClock
import android.view.InputDevice
import android.view.MotionEvent
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** A small stand-in for androidx.compose.ui:ui-test (not served here): finds nodes in all Compose roots by
 *  text or description, touches them and runs the clock in 16 ms frames. */
class ComposeDriver {
    private val roots = mutableListOf<ViewRootForTest>()
    /**
     * The callback is a single global property, so a driver created later replaces this one as the
     * receiver of new roots.
     */
    init { ViewRootForTest.onViewCreatedCallback = { roots += it } }
    fun clear() = roots.clear()

    /**
     * Runs ms / 16 frames, at least one: the default 300 gives 18 frames (288 ms), and any value
     * under 32 gives one frame.
     */
    fun idle(ms: Long = 300) = repeat((ms / 16).toInt().coerceAtLeast(1)) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))
        roots.filter { it.view.isAttachedToWindow }.forEach { it.measureAndLayoutForTest() }
    }

    /**
     * Merged semantics put descendants' text on the node that owns the merge; each triple holds
     * the root to dispatch into, the node, and its texts, then editable text, then content
     * descriptions.
     */
    private fun nodes() = roots.filter { it.view.isAttachedToWindow }.flatMap { r ->
        r.semanticsOwner.getAllSemanticsNodes(mergingEnabled = true).map { n ->
            Triple(r, n, n.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } +
                listOfNotNull(n.config.getOrNull(SemanticsProperties.EditableText)?.text) +
                n.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty())
        }
    }

    fun texts() = nodes().flatMap { it.third }
    fun exists(text: String) = text in texts()
    /**
     * nth counts matches in the order nodes() yields them, across all roots; the error lists every
     * visible string.
     */
    private fun find(text: String, nth: Int = 0) = nodes().filter { text in it.third }.getOrNull(nth) ?: error("no '$text' in ${texts()}")

    /**
     * A one-point list makes touch send only DOWN and UP at the node's center.
     */
    fun click(text: String, nth: Int = 0) = find(text, nth).let { touch(it.first, listOf(it.second.boundsInRoot.center)) }

    /** Replaces the text of the field that shows [old]. */
    fun setText(old: String, value: String) {
        // Unlike find, this takes the first node showing old that also has SetText, skipping
        // labels with the same text.
        nodes().first { old in it.third && SemanticsActions.SetText in it.second.config }
            .second.config[SemanticsActions.SetText].action!!(AnnotatedString(value))
        idle()
    }

    /** Drags leftwards from the node's right edge by [fraction] of its width. */
    fun swipeLeft(text: String, fraction: Float = 1f) = find(text).let { (root, node) ->
        val b = node.boundsInRoot
        // Eleven points move left from one pixel inside the right edge: with width 102 and
        // fraction 1 the last x is right - 101, one pixel inside the left edge, while fraction 0.1
        // travels only 10 pixels.
        touch(root, (0..10).map { Offset(b.right - 1 - (b.width - 2) * fraction * it / 10, b.center.y) })
    }

    private fun touch(root: ViewRootForTest, points: List<Offset>) {
        // One shared downTime makes all events a single gesture; each event gets its own event
        // time and a 16 ms idle, spreading moves over frames.
        val downTime = SystemClock.uptimeMillis()
        fun send(action: Int, p: Offset) {
            val e = MotionEvent.obtain(downTime, SystemClock.uptimeMillis(), action, p.x, p.y, 0)
            e.source = InputDevice.SOURCE_TOUCHSCREEN
            root.view.dispatchTouchEvent(e)
            e.recycle()
            idle(16)
        }
        send(MotionEvent.ACTION_DOWN, points.first())
        points.drop(1).forEach { send(MotionEvent.ACTION_MOVE, it) }
        send(MotionEvent.ACTION_UP, points.last())
        // A full idle after UP lets clicks and animations settle before the caller looks again.
        idle()
    }
}
