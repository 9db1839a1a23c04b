/*
 * Dialog callback that records a dialog as no longer showing. Flag 0 clears the first dialog's
 * flag, and any other value clears the second's.
 */
package com.lorrovik.solnoro.ui.note.activity

import com.afollestad.materialdialogs.MaterialDialog

internal class FlagResetHandler(
    private val activity: NotesMergeActivity,
    private val flag: Int,
) : (MaterialDialog) -> Unit {
    override fun invoke(dialog: MaterialDialog) {
        when (flag) {
            0 -> activity.viewModel.firstDialogShowing = false
            else -> activity.viewModel.secondDialogShowing = false
        }
    }
}
