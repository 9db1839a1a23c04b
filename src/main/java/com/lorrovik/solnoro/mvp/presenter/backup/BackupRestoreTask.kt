/*
 * Restores a chosen backup through the presenter's backup service, then flags a pending database
 * restore in shared preferences and destroys the database instance before reporting success. Any
 * exception closes the restore dialog and is routed to a version-mismatch menu, a timeout warning
 * or a toast.
 */
package com.lorrovik.solnoro.mvp.presenter.backup

import android.content.Context
import app.error.BackupVersionException
import app.file.Named
import com.lorrovik.common.R as commonR
import com.lorrovik.common.utils.AppUtils
import com.lorrovik.data.db.NoteDatabase
import java.net.SocketTimeoutException

/**
 * 执行恢复操作
 */
suspend fun BackupPresenter.backupRestoreTask(backup: Named) {
    try {
        view?.showRestoreLoading()
        // A null backupService skips this call, yet the flag, database teardown and success
        // snackbar below still run.
        backupService?.restoreFile(backup)
        // 标记数据库恢复待处理
        activity.applicationContext
            .getSharedPreferences("database_upgrade_gate", Context.MODE_PRIVATE)
            .edit()
            .putBoolean("database_restore_pending", true)
            .apply()
        // 关闭数据库连接
        NoteDatabase.destroyInstance()
        view?.dismissRestoreDialogSafely()
        view?.showRestoreSuccessSnackbar()
    } catch (e: Exception) {
        // Dismissed before branching so every error path closes the dialog.
        view?.dismissRestoreDialogSafely()
        when (e) {
            is BackupVersionException -> {
                view?.showVersionMismatchMenu(e.backupVersion, e.appVersion)
            }

            else -> {
                val socketException = e.findTypeOf<SocketTimeoutException>()
                if (socketException != null) {
                    // Timeouts show a fixed network warning instead of the exception's own text.
                    showMessage(activity.getString(commonR.string.text_network_service_response_timeout_warnings))
                } else {
                    val errorMessage = AppUtils.getErrorMessage(e)
                    // Nothing is shown when there is no message or no view.
                    if (errorMessage != null && view != null) {
                        view?.showToast(errorMessage)
                    }
                }
            }
        }
    }
}
