/*
 * Runs the backup service's operation behind a blocking custom dialog, then stores the elapsed
 * time and finish time in the app config and confirms with a toast. Failures dismiss the dialog
 * and show a backup-specific timeout message or a general error.
 */
package com.lorrovik.solnoro.mvp.presenter.backup
import com.afollestad.materialdialogs.customview.customView

import android.widget.TextView
import android.widget.Toast
import com.afollestad.materialdialogs.MaterialDialog
import com.lorrovik.App
import com.lorrovik.common.utils.AppUtils
import com.lorrovik.common.utils.StringUtils
import com.lorrovik.solnoro.R
import java.net.SocketTimeoutException
import com.afollestad.materialdialogs.customview.getCustomView

/**
 * 执行备份，完成后记录耗时与备份时间并提示
 */
suspend fun BackupPresenter.runBackup() {
    try {
        view?.apply {
            backupDialog = MaterialDialog(activity).apply {
                this.customView(R.layout.dialog_normal_layout)
                // With no cancel and no auto-dismiss, the dialog stays open until the code
                // dismisses it.
                cancelable(false)
                noAutoDismiss()
                show()
                val customView = this.getCustomView()
                val tvMessage = customView.findViewById<TextView>(R.id.tv_message)
                tvMessage.text = getString(R.string.mine_databases_restore)
            }
        }
        // The start time is read before the service call and the end time after refresh, so the
        // saved duration includes the refresh.
        val currentTimeMillis = System.currentTimeMillis()
        backupService?.restoreBackup()

        refresh()
        val endTimeMillis = System.currentTimeMillis()
        // The end time is passed before the start time, and the same end time becomes the last
        // backup time.
        App.appConfig().saveBackupDuration(endTimeMillis, currentTimeMillis)
        App.appConfig().saveLastBackupTime(endTimeMillis)
        view?.dismissDialog()
        view?.apply {
            (presenter as BackupPresenter).refresh()
            val message = getString(R.string.text_backup_success)
            if (StringUtils.isNotEmpty(message)) {
                Toast.makeText(applicationContext, message, Toast.LENGTH_SHORT).show()
            }
        }
    } catch (throwable: Exception) {
        view?.dismissDialog()
        throwable.findMatchCause(SocketTimeoutException::class.java)?.let {
            showMessage(activity.getString(R.string.text_error_backup_socket_time_out))
        } ?: kotlin.run {
            AppUtils.getErrorMessage(throwable)?.let { view?.showMessage(it) }
        }
    }
}
