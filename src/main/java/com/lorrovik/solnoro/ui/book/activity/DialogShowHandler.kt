/*
 * Sets the view model's dialog-showing flag when a dialog opens, as the counterpart of
 * DialogDismissHandler; both mode branches do the same thing.
 */
package com.lorrovik.solnoro.ui.book.activity

import android.content.DialogInterface

class DialogShowHandler(
    val activity: EditOrAddBookActivity,
    val mode: Int
) : DialogInterface.OnShowListener {
    override fun onShow(dialog: DialogInterface) {
        when (mode) {
            0 -> activity.viewModel.isDialogShowing = true
            else -> activity.viewModel.isDialogShowing = true
        }
    }
}
