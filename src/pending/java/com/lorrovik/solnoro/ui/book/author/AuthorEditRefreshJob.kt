/*
 * Shows the ui state's message as a toast; a null state shows nothing.
 */
package com.lorrovik.solnoro.ui.book.author

class AuthorEditRefreshJob(private val activity: AuthorEditActivity) {

    suspend operator fun invoke() {
        activity.viewModel.uiState.state?.let { states ->
            activity.showToast(states.message)
        }
    }
}
