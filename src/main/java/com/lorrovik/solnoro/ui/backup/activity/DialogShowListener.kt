/*
 * Sets the target activity's view model flag isDialogShowing to true when the dialog appears.
 * EditBookDismissListener clears the same flag when the dialog closes.
 */
package com.lorrovik.solnoro.ui.backup.activity

import android.content.DialogInterface
import base.BaseDialogActivity
import com.lorrovik.solnoro.ui.book.activity.EditOrAddBookActivity

class DialogShowListener(private val target: BaseDialogActivity, private val index: Int) :
    DialogInterface.OnShowListener {
    override fun onShow(di: DialogInterface) {
        // Index 0 casts target to BackupActivity and any other index casts it to
        // EditOrAddBookActivity; a target of the other type throws ClassCastException.
        when (index) {
            0 -> {
                (target as BackupActivity).apply {
                    viewModel.isDialogShowing = true
                }
            }
            else -> {
                (target as EditOrAddBookActivity).apply {
                    viewModel.isDialogShowing = true
                }
            }
        }

    }
}
