/*
 * Runs one predictive-back gesture by collecting its event flow through BackProgressCollector,
 * which shares closeFlag, isClosing and both animatables with this function. Normal completion
 * calls onClosed if any event arrived, or otherwise resets isClosing and calls showWithAnimation;
 * cancellation snaps the animatables back and rethrows.
 */
package com.lorrovik.solnoro.ui.note.compose

import androidx.activity.BackEventCompat
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.runtime.MutableState
import java.util.concurrent.CancellationException
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow

/**
 * 收集预测性返回手势的进度流，结束后关闭或恢复显示。
 */
suspend fun Flow<BackEventCompat>.NoteWithChapterPinned(
    onClosed: () -> Unit,
    predictiveBackInProgress: MutableState<Boolean>,
    hasValidSourceBounds: Boolean,
    progress: Animatable<Float, AnimationVector1D>,
    fadeExitProgress: Animatable<Float, AnimationVector1D>,
    isClosing: MutableState<Boolean>,
    scope: CoroutineScope,
) {
    // The collector sets this on every event, so it stays false only when the flow ends without
    // emitting.
    val closeFlag = Ref.BooleanRef()
    predictiveBackInProgress.value = true
    try {
        collect(
            BackProgressCollector(
                closeFlag = closeFlag,
                hasValidSourceBounds = hasValidSourceBounds,
                progress = progress,
                fadeExitProgress = fadeExitProgress,
                isClosing = isClosing,
            ),
        )
        // Cleared before branching, so it is false whether the screen closes or is shown again.
        predictiveBackInProgress.value = false
        if (closeFlag.element) {
            onClosed.invoke()
        } else {
            isClosing.value = false
            showWithAnimation(
                scope = scope,
                isClosing = isClosing,
                hasValidSourceBounds = hasValidSourceBounds,
                progress = progress,
                fadeExitProgress = fadeExitProgress,
                onClosed = onClosed,
            )
        }
    } catch (e: CancellationException) {
        // 手势取消时恢复初始状态
        withContext(NonCancellable) {
            // NonCancellable lets these suspending snaps finish inside an already cancelled
            // coroutine.
            progress.snapTo(1f)
            fadeExitProgress.snapTo(0f)
        }
        isClosing.value = false
        predictiveBackInProgress.value = false
        // Rethrown so cancellation still reaches the caller after the reset.
        throw e
    }
}
