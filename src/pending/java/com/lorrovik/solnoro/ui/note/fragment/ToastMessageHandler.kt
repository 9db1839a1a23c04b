/*
 * Shows a pending toast message, then clears it in the view model; a null message does nothing.
 */
package com.lorrovik.solnoro.ui.note.fragment

import com.lorrovik.solnoro.ui.compose.model.DialogMessage

internal class ToastMessageHandler(
    private val toastMessage: DialogMessage?,
    private val fragment: RelevantListFragment,
) {

    suspend operator fun invoke() {
        toastMessage?.let {
            fragment.showToast(it.message)
            fragment.viewModel.toastMessage.update(null)
        }
    }
}
