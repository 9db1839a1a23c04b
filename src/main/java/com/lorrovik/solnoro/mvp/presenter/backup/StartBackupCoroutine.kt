/*
 * Passes a block to the storage permission helper, with a prompt text; the block backs up the
 * given items locally, toasts a finish message and then refreshes the space info. Exceptions
 * caught in this function become a toast through AppUtils.getErrorMessage.
 */
package com.lorrovik.solnoro.mvp.presenter.backup

import android.content.Context
import android.widget.Toast
import app.file.Named
import com.lorrovik.common.utils.AppUtils
import com.lorrovik.common.utils.StringUtils
import com.lorrovik.solnoro.R
import com.lorrovik.solnoro.helper.storage.StoragePermissionHelper
import com.lorrovik.solnoro.ui.backup.activity.BackupActivity

suspend fun BackupPresenter.startBackupCoroutine(backupList: List<Named>) {
  try {
    val storagePermissionRequestMessage = activity.getString(R.string.permission_request_backup_storage)
    StoragePermissionHelper.requestStoragePermission({
      // 备份数据到本地
      backupHandler.backup(backupList)
      view?.let {
        val context: Context = it as BackupActivity
        val message = context.getString(R.string.backup_toast_backup_finish)
        // The toast is shown only for a non-empty string and uses the application context.
        if (StringUtils.isNotEmpty(message)) Toast.makeText(context.applicationContext, message, Toast.LENGTH_SHORT)
          .show()
      }
      // Runs only after backup returns without throwing.
      refreshSpaceInfo()
    }, activity, storagePermissionRequestMessage)
  } catch (throwable: Exception) {
    val message = AppUtils.getErrorMessage(throwable)
    // A null message or a missing view means no toast is shown.
    if (null != message && null != view) {
      view?.showToast(message)
    }
  }
}
