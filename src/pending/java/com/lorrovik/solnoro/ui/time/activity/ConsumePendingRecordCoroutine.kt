/*
 * Shows the view model's pendingMessage once and then clears it, so the same message is not shown
 * again.
 */
package com.lorrovik.solnoro.ui.time.activity

suspend fun ConsumePendingRecordCoroutine(
    activity: ReadingTimeRecordHistoryActivity
) {
    val message = activity.viewModel.pendingMessage
    if (message != null) {
        activity.showMessage(message.message)
        activity.viewModel.pendingMessage = null
    }
}
