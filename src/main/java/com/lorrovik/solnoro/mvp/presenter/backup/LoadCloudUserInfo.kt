/*
 * Extends BackupPresenter with a suspending loader for the chosen cloud platform's account state.
 * Platform 1 reads the bound server record, rebuilds backupService and the records, restyles the
 * title when bound and emits the bound flag. Other platforms build a BackupRestoreService only
 * after a recorded login success, then load space info, records and running state. Failures become
 * messages, and a timeout anywhere in the cause chain takes priority.
 */
package com.lorrovik.solnoro.mvp.presenter.backup

import android.view.View
import driveapi.DriveApiException
import com.lorrovik.App
import com.lorrovik.common.service.backup.service.BackupRestoreService
import com.lorrovik.solnoro.R
import com.lorrovik.solnoro.ui.backup.activity.BackupActivity
import java.net.SocketTimeoutException
import kotlinx.coroutines.rx2.awaitSingle

suspend fun BackupPresenter.loadCloudUserInfo(cloudPlatform: Int) {
    // Platform 1 takes the bound account from the repository; the others need a login broadcast first
    if (cloudPlatform == 1) {
        val backup = repository.loadBackupServer().awaitSingle()
        // An id of 0 marks no bound server; any other id counts as bound.
        val alreadyBind = backup.id != 0L
        backupService = BackupPresenter.loadBackupRecord(this)
        refreshBackupRecord()
        if (alreadyBind) {
            getView()?.let { view ->
                val activity = view as BackupActivity
                if (backup.id == 0L) {
                    activity.binding.titleText.text = activity.getString(R.string.title_backup)
                    activity.binding.titleText.setTextColor(activity.getColor(2131100655))
                    activity.binding.statusView.visibility = View.GONE
                } else {
                    activity.binding.titleText.text = backup.title
                    activity.binding.titleText.setTextColor(activity.getColor(R.color.theme))
                    activity.binding.statusView.visibility = View.VISIBLE
                }
            }
        }
        // Emitted bound or not, so an attached view gets one result per call.
        getView()?.let { view ->
            (view as BackupActivity).resultSubject.onNext(alreadyBind)
        }
        return
    }

    try {
        // A null live-data value counts as not authorized, leaving backupService null.
        val hasAuthorized = App.sharedLiveData.value != null &&
            App.sharedLiveData.value == com.mivano.databox.opensdk.AliyunpanAction.NOTIFY_LOGIN_SUCCESS
        backupService = if (hasAuthorized) {
            BackupRestoreService(activity, userSource)
        } else {
            null
        }
        BackupPresenter.loadUserSpaceInfo(this, hasAuthorized)
        refreshBackupRecord()
        setBackupRunning(hasAuthorized)
    } catch (e: Exception) {
        var cause: Throwable? = e
        var socketTimeoutCause: Throwable? = null
        // Walking the causes lets a timeout wrapped inside another exception still get the timeout
        // message.
        while (cause != null) {
            if (cause is SocketTimeoutException) {
                socketTimeoutCause = cause
                break
            }
            cause = cause.cause
        }
        if (socketTimeoutCause != null) {
            showMessage(activity.getString(R.string.text_xm_cloud_server_error_hint))
        } else if (e is DriveApiException) {
            // A PermissionDenied code also refreshes the backup list and clears the running state.
            if (e.code == "PermissionDenied") {
                showMessage("阿里云网盘授权已被撤销，请重新登录")
                refreshBackupList()
                setBackupRunning(false)
            } else {
                showMessage("用户信息获取失败：${e.message}")
            }
        } else {
            showMessage("用户信息获取失败：${e.message ?: "未知错误"}")
        }
    }
}
