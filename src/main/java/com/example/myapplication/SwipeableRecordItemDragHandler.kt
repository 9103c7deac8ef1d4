/*
 * Lets a row swipe left by up to a fixed distance, keeping the shared offset between a negative
 * limit and zero and snapping it open or shut on release.
 */
package com.example.myapplication

import androidx.compose.foundation.gestures.detectHorizontalDragGestures
import androidx.compose.runtime.MutableFloatState
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope

class SwipeableRecordItemDragHandler(private val maxSwipeDistancePx: Float ,
                                     private val offsetX: MutableFloatState
) : PointerInputEventHandler {
    override suspend fun PointerInputScope.invoke() {
        // coerceIn throws unless maxSwipeDistancePx is at most zero.
        detectHorizontalDragGestures(
            onHorizontalDrag = { _, dragAmount ->
                offsetX.floatValue = (offsetX.floatValue + dragAmount)
                    .coerceIn(maxSwipeDistancePx, 0f)
            },
            onDragEnd = {
                if (offsetX.floatValue < maxSwipeDistancePx / 2) {
                    // With a limit of -200, an offset of -120 is past -100, so it snaps open.
                    offsetX.floatValue = maxSwipeDistancePx
                } else {
                    offsetX.floatValue = 0f
                }

            }
        )
    }
}
