/*
 * The show-time counterpart of the dismiss listener. It sets the dialog-showing flag on
 * BackupActivity's view model when kind is 0, and on NoteExportActivity's view model otherwise.
 */
package com.lorrovik.solnoro.ui.backup.activity

import android.content.DialogInterface
import base.BaseActivity
import com.lorrovik.solnoro.ui.data.activity.export.NoteExportActivity

internal class BackupDialogShowFlagListener(
    val target: BaseActivity,
    val kind: Int
): DialogInterface.OnShowListener{
    override fun onShow(di: DialogInterface?) {
        when(kind){
            0->{
                (target as BackupActivity).viewModel.isDialogShowing = true
            }else->{
                (target as NoteExportActivity).viewModel().isDialogShowing = true
            }
        }
    }
}
