/*
 * Shows a non-null toast message on the fragment, then clears the view model's toastState. A null
 * message does nothing.
 */
package com.lorrovik.solnoro.ui.note.fragment

import com.lorrovik.solnoro.ui.compose.model.DialogMessage

suspend fun showToastMessageSuspend(fragment: ChapterFragment, toastMessage: DialogMessage?) {
    toastMessage?.let {
        fragment.showToast(it.message)
        fragment.viewModel.toastState.value = null
    }
}
