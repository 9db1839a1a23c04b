/*
 * Plays the cover deck entrance from 0 to 1 over spec.enterDuration milliseconds and marks
 * transitionPhase as ENTERING and then STEADY. For decks with more than one book, it then waits
 * 520 ms and requests GRID through applyCoverDeckPhase. All state holders are shared with the
 * caller. Setting hasManualPhaseChange or isClosing before the wait ends stops the automatic
 * request.
 */
package com.lorrovik.solnoro.ui.read_calendar.compose

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.tween
import androidx.compose.runtime.MutableState
import app.calendar2.CalendarLayout2
import app.calendar2.ReadCalendarCoverDeckUiState
import kotlinx.coroutines.delay

/**
 * 封面堆叠入场动画，结束后若多于一本书，则延迟后尝试切换到网格态。
 *
 * 若期间用户已经手动切换或正在关闭，则不再自动切换。
 */
internal suspend fun playCoverDeckEnter(
    transitionProgress: Animatable<Float, AnimationVector1D>,
    spec: ReadCalendarCoverTransitionSpec,
    coverDeck: ReadCalendarCoverDeckUiState,
    transitionPhase: MutableState<ChapterValueHolder>,
    hasManualPhaseChange: MutableState<Boolean>,
    isClosing: MutableState<Boolean>,
    isGridEnabled: Boolean,
    onPhaseChanged: (CalendarLayout2) -> Unit,
    hapticPlayer: HapticFeedbackHelper?,
    hasCollapsedBackToStack: MutableState<Boolean>
) {
    transitionPhase.value = ChapterValueHolder.ENTERING
    // Snapping to 0 first makes every run start from the beginning, even if an earlier run left
    // progress at 1.
    transitionProgress.snapTo(0f)
    transitionProgress.animateTo(
        targetValue = 1f,
        animationSpec = tween(
            durationMillis = spec.enterDuration
        )
    )
    transitionPhase.value = ChapterValueHolder.STEADY
    // With zero or one book, the routine ends at STEADY and never requests GRID.
    if (coverDeck.books.size <= 1) {
        return
    }

    delay(520)
    // Both flags are read only after the delay. A manual switch or a close that arrives during
    // those 520 ms takes precedence over the automatic request.
    if (!hasManualPhaseChange.value && !isClosing.value) {
        applyCoverDeckPhase(
            isReadCalendarCoverDeckGridEnabled = isGridEnabled,
            coverDeck = coverDeck,
            onPhaseChanged = onPhaseChanged,
            hapticPlayer = hapticPlayer,
            hasManualPhaseChange = hasManualPhaseChange,
            hasCollapsedBackToStack = hasCollapsedBackToStack,
            targetPhase = CalendarLayout2.GRID,
            false,
        )
    }
}
