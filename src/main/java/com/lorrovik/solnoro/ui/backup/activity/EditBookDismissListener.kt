/*
 * Clears the target activity's isDialogShowing flag when the dialog is dismissed, undoing what
 * DialogShowListener sets; the same index scheme picks BackupActivity for 0 and
 * EditOrAddBookActivity otherwise.
 */
package com.lorrovik.solnoro.ui.backup.activity

import android.content.DialogInterface
import base.BaseDialogActivity
import com.lorrovik.solnoro.ui.book.activity.EditOrAddBookActivity

class EditBookDismissListener(private val target: BaseDialogActivity, private val index: Int) :
    DialogInterface.OnDismissListener {

    override fun onDismiss(di: DialogInterface) {
        when (index) {
            0 -> {
                (target as BackupActivity).apply {
                    viewModel.isDialogShowing = false
                }
            }
            else -> {
                (target as EditOrAddBookActivity).apply {
                    // Only the edit screen path also blanks coverPath, and it does so on every
                    // dismissal, however the dialog was closed.
                    viewModel.isDialogShowing = false
                    //重置临时封面地址
                    viewModel.coverPath = ""
                }
            }
        }

    }
}
