/*
 * Plays a confetti overlay when the read calendar's celebration state is Show, then resets that
 * state to BookListModeDefault once the view reports that the animation has ended.
 */
package com.lorrovik.solnoro.ui.book.activity.reading_detail

import android.content.Context
import com.lorrovik.solnoro.ui.note.view.CelebrationConfettiView
import com.lorrovik.solnoro.viewmodel.book.BookListModeDefault
import com.lorrovik.solnoro.viewmodel.book.BookReadingDetailViewModel

/**
 * 庆祝状态为 Show 时播放彩带动画，动画结束后恢复默认庆祝状态。
 */
class CelebrationConfettiSuspend(
    private val activity: BookReadingDetailActivity,
    private val context: Context
) {
    suspend operator fun invoke() {
        // Any state other than Show returns early, so no view is created.
        val data = (activity.viewModel.readCalendar.celebrationState.value as? BookReadingDetailViewModel.CelebrationState.Show) ?: return
        CelebrationConfettiView(context).apply {
            updateMessage(data.readingTracker)
            attachToActivity()
            // The state stays Show until this end callback runs.
            setOnCelebrationEnd(this@CelebrationConfettiSuspend::hideCelebration)
        }
    }

    fun hideCelebration() {
        activity.viewModel.readCalendar.celebrationState.value = BookListModeDefault
    }
}
