/*
 * Runs one predictive back gesture by collecting its event flow while sharing state holders with
 * the composable that owns them. These are an in-progress flag, a closing flag, the transition
 * phase and the progress animatable. The in-progress flag is raised before collection and lowered
 * on every exit path, and the outcome depends on a committed flag that the per-event collector
 * writes.
 */
package com.lorrovik.solnoro.ui.read_calendar.compose

import androidx.activity.BackEventCompat
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import java.util.concurrent.CancellationException
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.withContext

/**
 * 预测式返回手势的 progress 收集器。收集结束后提交关闭或交给 animateClose 处理；
 * 被取消时把进度补动画到 1f 并复位状态。
 */
internal class PredictiveBackDismissCollector(
    private val onDismissRequest: () -> Unit,
    private val predictiveBackInProgress: androidx.compose.runtime.MutableState<Boolean>,
    private val transitionProgress: Animatable<Float, AnimationVector1D>,
    private val isClosing: androidx.compose.runtime.MutableState<Boolean>,
    private val transitionPhase: androidx.compose.runtime.MutableState<ReadCalendarCoverState>,
    private val coroutineScope: CoroutineScope,
    private val spec: ReadCalendarCoverTransitionSpec
) {
    suspend fun collect(progress: Flow<BackEventCompat>) {
        // The flag is boxed so the per-event collector can set it and this method can read it
        // after collection ends.
        val committed = Ref.BooleanRef()
        predictiveBackInProgress.value = true
        try {
            // 收集器根据返回事件更新过渡状态，并在需要时标记 committed
            progress.collect(
                androidx.compose.foundation.Kkkkkkkkkk_2(committed, transitionProgress, isClosing, transitionPhase, 2)
            )
            // This point is reached only when the flow completes normally.
            predictiveBackInProgress.value = false
            if (committed.element) {
                onDismissRequest()
            } else {
                // When the gesture is not committed, the closing flag is cleared before
                // animateClose takes over the rest of the transition and the dismiss call.
                isClosing.value = false
                ReadCalendarComposables.animateClose(
                    coroutineScope = coroutineScope,
                    isClosing = isClosing,
                    transitionProgress = transitionProgress,
                    spec = spec,
                    onDismissRequest = onDismissRequest,
                    transitionPhase = transitionPhase,
                )
            }
        } catch (e: CancellationException) {
            // animateTo suspends and would stop at once in a cancelled coroutine, so
            // NonCancellable lets progress reach 1f before the state is reset.
            withContext(NonCancellable) {
                transitionProgress.animateTo(1f)
            }
            transitionPhase.value = ReadCalendarCoverState.STEADY
            isClosing.value = false
            predictiveBackInProgress.value = false
            // The exception is rethrown so cancellation still reaches the caller after cleanup.
            throw e
        }
    }
}
