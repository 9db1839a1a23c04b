/*
 * Clears a dialog-showing flag on dismiss. It uses BackupActivity's view model when kind is 0, and
 * otherwise NoteExportActivity's view model, whose export path it also resets.
 */
package com.lorrovik.solnoro.ui.backup.activity

import android.content.DialogInterface
import base.BaseActivity
import com.lorrovik.solnoro.ui.data.activity.export.NoteExportActivity

internal class BackupDialogDismissListener2(
    val target: BaseActivity,
    val kind: Int
): DialogInterface.OnDismissListener{
    override fun onDismiss(di: DialogInterface?) {
        // If target does not match kind, the cast throws ClassCastException.
        when(kind){
            0->{
                (target as BackupActivity).viewModel.isDialogShowing = false
            }else->{
                (target as NoteExportActivity).viewModel().isDialogShowing = false
                (target as NoteExportActivity).viewModel().exportPath = ""
            }
        }
    }
}
