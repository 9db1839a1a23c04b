/*
 * Resets the host activity's view model when a dialog closes, undoing the flag
 * BackupDialogShowListener sets; dialogType picks which activity the host is cast to.
 */
package com.lorrovik.solnoro.ui.backup.activity

import android.content.DialogInterface
import base.BaseActivity
import com.lorrovik.common.model.vo.WebDavServerConfig
import com.lorrovik.solnoro.ui.book.activity.EditCollectionBookActivity

class BackupDialogDismissListener(val host: BaseActivity, val dialogType: Int) : DialogInterface.OnDismissListener {
    override fun onDismiss(dialog: DialogInterface?) {
        // 0: WebDAV server dialog, anything else: collection book dialog
        when (dialogType) {
            0 -> {
                // A mismatched host type makes this cast throw ClassCastException.
                val activity = host as WebDavServerManagerActivity
                activity.viewModel.dialogShowing = false
                // A fresh config drops this dialog's edits before the next one opens.
                activity.viewModel.config = WebDavServerConfig()
            }
            else -> {
                val activity = host as EditCollectionBookActivity
                activity.viewModel.showDialog = false
                activity.viewModel.dialogContent = ""
            }
        }
    }
}
