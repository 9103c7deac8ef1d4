/*
 * Gives a haptic tick on press, keeps a shared pressed flag true while the pointer is down, then
 * clears it once the gesture ends.
 */
package com.example.myapplication

import androidx.compose.foundation.gestures.PressGestureScope
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.hapticfeedback.HapticFeedbackType

suspend fun PressGestureScope.endHalfButtonPress(
    haptic: HapticFeedback,
    isPressed: MutableState<Boolean>,
    offset: Offset
) {
    haptic.performHapticFeedback(HapticFeedbackType.TextHandleMove)
    isPressed.value = true
    // Suspends until release or cancellation; the Boolean result is ignored, so the flag resets in
    // both cases.
    tryAwaitRelease()
    isPressed.value = false
}
