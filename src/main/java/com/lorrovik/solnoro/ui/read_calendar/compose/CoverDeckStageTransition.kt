/*
 * Animates a shared stage progress toward 1 when the deck phase is GRID and toward 0 when it is
 * STACKED, each with its own spring. During the grid pass it also sets isDeferringGridClip, which
 * the caller shares.
 */
package com.lorrovik.solnoro.ui.read_calendar.compose

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.spring
import androidx.compose.runtime.MutableState
import app.calendar2.CalendarLayout2
import app.calendar2.ReadCalendarCoverDeckUiState
import kotlinx.coroutines.delay

/**
 * 根据封面堆叠的当前阶段，在网格态与堆叠态之间驱动舞台进度。
 */
internal suspend fun playCoverDeckStage(
    coverDeck: ReadCalendarCoverDeckUiState,
    stageProgress: Animatable<Float, AnimationVector1D>,
    isDeferringGridClip: MutableState<Boolean>,
) {
    when (coverDeck.phase) {
        CalendarLayout2.GRID -> {
            // When progress is already at 1 or beyond, nothing plays and the flag keeps whatever
            // value it had.
            if (stageProgress.value >= 1f) return
            isDeferringGridClip.value = true
            stageProgress.animateTo(
                targetValue = 1f,
                animationSpec = spring(
                    dampingRatio = 0.82f,
                    stiffness = 220f
                )
            )
            // The flag stays set for 430 ms after the spring settles, so it does not clear the
            // moment progress reaches 1.
            delay(430)
            isDeferringGridClip.value = false
        }

        CalendarLayout2.STACKED -> {
            // The flag is cleared before the early return, so a STACKED pass drops any deferral
            // left by a grid pass even when progress is already 0.
            isDeferringGridClip.value = false
            if (stageProgress.value <= 0f) return
            stageProgress.animateTo(
                targetValue = 0f,
                animationSpec = spring(
                    dampingRatio = 0.86f,
                    stiffness = 300f
                )
            )
        }
    }
}
