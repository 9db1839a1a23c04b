/*
 * Shows a non-null toast message on the fragment, then clears noteViewModel.toastMessage so the
 * same value is not shown again.
 */
package com.lorrovik.solnoro.ui.note.fragment

import com.lorrovik.solnoro.ui.compose.model.DialogMessage

private suspend fun ToastMessageCoroutine(
    toastMessage: DialogMessage?,
    receiver: NotesFragment,
) {
    receiver.run {
        toastMessage?.let {
            showToast(it.message)
            noteViewModel.toastMessage.value = null
        }
    }
}
