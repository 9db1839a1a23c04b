/*
 * Runs backupWorker as the callback of a storage permission request, and reports any exception
 * caught from that call on the view.
 */
package com.lorrovik.solnoro.mvp.presenter.backup

import com.lorrovik.common.utils.AppUtils
import com.lorrovik.solnoro.R
import com.lorrovik.solnoro.helper.storage.StoragePermissionHelper

/**
 * 备份流程入口，申请存储权限后执行备份
 */
suspend fun BackupPresenter.backupCoroutine(backupName: String) {
    try {
        StoragePermissionHelper.requestStoragePermission(
            {
                backupWorker(backupName)
            },
            activity = activity,
            tipMsg = activity.getString(R.string.storage_permission_des_backup)
        )
    } catch (e: Exception) {
        AppUtils.getErrorMessage(e)?.let { view?.showMessage(it) }
        // Runs even when no message was shown, closing any dialog backupWorker opened.
        view?.dismissDialog()
    }
}
