/*
 * Shows the read calendar state's message as a toast when a state exists.
 */
package com.lorrovik.solnoro.ui.book.activity.reading_detail

/**
 * 存在待提示的消息时弹出提示。
 */
class ApplyReadingModelSuspend(
    private val activity: BookReadingDetailActivity
) {
    suspend operator fun invoke() {
        // A null state skips the toast entirely.
        activity.viewModel.readCalendar.state?.let {
            activity.showToast(it.message)
        }
    }
}
