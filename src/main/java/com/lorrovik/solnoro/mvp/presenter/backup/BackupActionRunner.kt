/*
 * Runs one backup action: once storage permission is granted, it shows a loading dialog, loads the
 * backable items into the view model, closes the dialog and passes the action and items to the
 * view, while any exception becomes a toast.
 */
package com.lorrovik.solnoro.mvp.presenter.backup

import com.lorrovik.common.utils.AppUtils
import com.lorrovik.solnoro.R
import com.lorrovik.solnoro.helper.DialogHelper
import com.lorrovik.solnoro.helper.storage.StoragePermissionHelper
import app.backup.BackupAction
import com.lorrovik.common.service.backup.service.loadBackupItems

class BackupActionRunner(
    private val presenter: BackupPresenter,
    private val backupAction: BackupAction
) {

    suspend fun run() {
        try {
            val msg: String = presenter.activity.getString(R.string.tip_permission_storage_backup)
            // All loading and the action run inside this callback, so nothing happens unless the
            // permission helper invokes it.
            StoragePermissionHelper.requestStoragePermission({
                presenter.view?.apply {
                    backupDialog = DialogHelper.createMessageDialog(
                        activity,
                        getString(R.string.system_backup_tip_load_backup_file_hint)
                    )
                }
                val helper = presenter.backupHandler
                // 加载出当前应用可以备份的数据项
                presenter.viewModel.backupList = helper.loadBackupItems()
                presenter.view?.apply {
                    dismissDialog()
                }
                // The list is read back from the view model, so the view gets exactly the items
                // just stored.
                presenter.view?.apply {
                    performBackupAction(backupAction, this@BackupActionRunner.presenter.viewModel.backupList)
                }
            }, presenter.activity, msg)
        } catch (e: Exception) {
            val msg = AppUtils.getErrorMessage(e)
            // A null message skips the toast, but the dialog is still dismissed.
            msg?.let {
                presenter.view?.showToast(it)
            }
            presenter.view?.apply {
                dismissDialog()
            }
        }
    }
}
