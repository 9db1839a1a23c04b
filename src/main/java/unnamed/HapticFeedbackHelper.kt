package unnamed

import androidx.compose.ui.hapticfeedback.HapticFeedback

/**
 * The mosaic canvas's snap feedback: [hapticFeedback] pulses when a dragged sticker snaps to a guide, at most once per
 * [minFeedbackIntervalMs] ([lastFeedbackTime] is the last pulse).
 */
class HapticFeedbackHelper(val hapticFeedback: HapticFeedback, val minFeedbackIntervalMs: Long = 100L) {
    var lastFeedbackTime = 0L
}
