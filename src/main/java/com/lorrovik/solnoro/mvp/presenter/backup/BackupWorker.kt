/*
 * Shows a progress dialog, writes the backup on the IO dispatcher, then records its times, closes
 * the dialog, confirms completion and refreshes space info.
 */
package com.lorrovik.solnoro.mvp.presenter.backup

import com.lorrovik.App
import com.lorrovik.common.service.backup.service.backupWriteContinuation
import com.lorrovik.solnoro.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 执行备份写入，完成后记录备份时间、关闭弹窗、提示并刷新空间信息
 */
suspend fun BackupPresenter.backupWorker(backupName: String) {
    view?.showDialog(activity.getString(R.string.toast_text_backing_up))
    val startTime = System.currentTimeMillis()
    // Suspends until the write returns; if it throws, none of the steps below run and this
    // function leaves the dialog open.
    withContext(Dispatchers.IO) {
        backupHandler.backupWriteContinuation(backupName)
    }
    val endTime = System.currentTimeMillis()
    App.instance.onBackupRecordUpdated(endTime, startTime)
    App.instance.onBackupCompleted(endTime)
    view?.dismissDialog()
    view?.showMessage(activity.getString(R.string.toast_text_backup_complete))
    refreshSpaceInfo()
}
