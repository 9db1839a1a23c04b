/*
 * Sets the view model's visibility flag for the dialog picked by index once it is shown. The index
 * order differs from BackupDismissListener, where 0 means the backup dialog rather than the
 * restore dialog.
 */
package app.backup.ui

import android.content.DialogInterface
import com.lorrovik.solnoro.ui.backup.activity.BackupActivity

/**
 * @desc   : 备份页对话框展示回调
 */
class BackupShowListener(val activity: BackupActivity, val index: Int) : DialogInterface.OnShowListener {

    override fun onShow(dialog: DialogInterface?) {
        when (index) {
            0 -> activity.viewModel.restoreDialogVisible = true
            1 -> activity.viewModel.confirmDialogVisible = true
            2 -> activity.viewModel.selectDialogVisible = true
            else -> activity.viewModel.backupDialogVisible = true
        }
    }
}
