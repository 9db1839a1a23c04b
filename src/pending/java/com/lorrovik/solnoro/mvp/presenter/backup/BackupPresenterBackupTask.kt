/*
 * Gives StoragePermissionHelper a callback, the activity and a permission request string. The
 * callback reads the latest backup time from the presenter's backup handler and publishes it as
 * label text in the view model. Exceptions caught here become an error message for the presenter's
 * listener.
 */
package com.lorrovik.solnoro.mvp.presenter.backup

import com.lorrovik.common.utils.AppUtils
import com.lorrovik.solnoro.R
import com.lorrovik.solnoro.helper.storage.StoragePermissionHelper
import app.ui.util2.DateFormatter
import kotlinx.coroutines.CoroutineScope

class BackupPresenterBackupTask(private val presenter: BackupPresenter) {

    suspend operator fun invoke(scope: CoroutineScope) {
        try {
            val activity = presenter.activity
            val requestMessage = activity.getString(R.string.request_storage_permission_for_backup)
            StoragePermissionHelper.requestStoragePermission({
                val latestBackupTime = presenter.backupHandler.getLatestBackupTime()
                // A null time gives the not-backed-up label; otherwise the formatted date fills
                // the last-backup label.
                val latestBackupTimeText = latestBackupTime?.let {
                    presenter.activity.getString(R.string.lable_last_backup_date, DateFormatter.formatDate(it))
                } ?: presenter.activity.getString(R.string.lable_not_backed_up)
                presenter.viewModel.lastBackupTime().value = latestBackupTimeText
            }, activity, requestMessage)
        } catch (e: Exception) {
            val listener = presenter.listener
            val message = AppUtils.getErrorMessage(e)
            // Nothing is reported when either the message or the listener is null.
            if (message != null && listener != null) {
                listener.onTextChanged(message)
            }
        }
    }
}
