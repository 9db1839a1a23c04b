/*
 * Clears the view model's visibility flag for the dialog picked by index when that dialog closes.
 * Closing the index 1 dialog also drops the multi-choice selection, so the next backup starts with
 * nothing selected.
 */
package app.backup.ui

import android.content.DialogInterface
import com.lorrovik.solnoro.ui.backup.activity.BackupActivity

/**
 * @desc   : 备份页对话框取消回调
 */
class BackupDismissListener(val activity: BackupActivity, val index: Int) : DialogInterface.OnDismissListener {

    override fun onDismiss(dialog: DialogInterface?) {
        when (index) {
            0 -> activity.viewModel.backupDialogVisible = false
            1 -> {
                activity.viewModel.restoreDialogVisible = false
                activity.viewModel.selectedIndices = arrayOf()
            }
            2 -> activity.viewModel.confirmDialogVisible = false
            else -> activity.viewModel.selectDialogVisible = false
        }
    }
}
