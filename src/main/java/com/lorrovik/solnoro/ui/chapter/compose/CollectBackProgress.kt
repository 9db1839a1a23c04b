/*
 * Copies predictive back gesture progress into a float state and dismisses the chapter organizer
 * when the gesture completes; if it is cancelled, progress resets to zero.
 */
package com.lorrovik.solnoro.ui.chapter.compose

import androidx.activity.BackEventCompat
import androidx.compose.runtime.MutableFloatState
import java.util.concurrent.CancellationException
import kotlinx.coroutines.flow.Flow

/**
 * 目录页预测性返回只更新当前页面自身的过渡进度；返回被取消时进度归零。
 */
private suspend fun Flow<BackEventCompat>.CollectBackProgress(
    actions: ChapterManagerActions,
    predictiveBackProgress: MutableFloatState
) {
    try {
        collect { backEvent ->
            predictiveBackProgress.floatValue = backEvent.progress
        }
        // Reached only when the event flow completes without being cancelled.
        actions.dismissChapterOrganizer()
    } catch (e: CancellationException) {
        predictiveBackProgress.floatValue = 0f
        // Rethrown so cancellation still reaches the caller.
        throw e
    }
}
