package compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.platform.LocalHapticFeedback

/** A light tick, e.g. for each step of a drag. */
class TickFeedback(private val haptic: HapticFeedback) {
    fun perform() {
        haptic.performHapticFeedback(HapticFeedbackType.SegmentFrequentTick)
    }
}

@Composable
fun rememberHapticFeedback(): TickFeedback = TickFeedback(LocalHapticFeedback.current)
