/*
 * Shows the current dialog message from the note view model as a toast; does nothing while no
 * message is set.
 */
package com.lorrovik.solnoro.ui.main.fragment.note

import com.lorrovik.common.utils.AppUtils

internal class ClipboardCopySuspendLambda(private val fragment: BookReviewsFragment) {
    fun run() {
        fragment.noteViewModel.dialogMessage.value?.let {
            AppUtils.showToast(fragment.requireContext(), it.message)
        }
    }
}
