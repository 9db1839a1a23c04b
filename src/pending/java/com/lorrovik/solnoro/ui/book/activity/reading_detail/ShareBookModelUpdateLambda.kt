/*
 * Shows a toast with the view model's current dialog message and does nothing when no message is
 * set.
 */
package com.lorrovik.solnoro.ui.book.activity.reading_detail

import kotlinx.coroutines.CoroutineScope

internal class ShareBookModelUpdateLambda(
    private val activity: ShareBookReadingDetailActivity
) {

    suspend operator fun CoroutineScope.invoke() {
        activity.viewModel.uiState.dialogMessage?.let {
            activity.showToast(it.message)
        }
    }
}
