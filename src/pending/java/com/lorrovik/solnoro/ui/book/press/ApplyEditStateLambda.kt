/*
 * Toasts the UI state's message, or does nothing when the state is null.
 */
package com.lorrovik.solnoro.ui.book.press

private suspend fun applyPressEditStateToUi(activity: PressEditActivity) {
    val transientState = activity.viewModel.uiState.state
    transientState?.let {
        activity.showToast(it.message)
    }
}
