/*
 * Marks in the host's view model that a dialog is open once it is shown;
 * BackupDialogDismissListener clears the same flag on close.
 */
package com.lorrovik.solnoro.ui.backup.activity

import android.content.DialogInterface
import base.BaseActivity
import com.lorrovik.solnoro.ui.book.activity.EditCollectionBookActivity

class BackupDialogShowListener(val host: BaseActivity, val dialogType: Int) : DialogInterface.OnShowListener {
    override fun onShow(dialog: DialogInterface?) {
        // 0: WebDAV server dialog, anything else: collection book dialog
        when (dialogType) {
            0 -> {
                val activity = host as WebDavServerManagerActivity
                activity.viewModel.dialogShowing = true
            }
            else -> {
                // Any dialogType other than 0 requires an EditCollectionBookActivity host, or this
                // cast throws.
                val activity = host as EditCollectionBookActivity
                activity.viewModel.showDialog = true
            }
        }
    }
}
