package com.lorrovik.solnoro.mvp.presenter.backup

import com.lorrovik.common.model.vo.BackupServer
import com.lorrovik.common.service.backup.service.WebDavBackupService
import com.lorrovik.common.utils.StringUtils
import com.lorrovik.solnoro.R
import com.lorrovik.solnoro.ui.backup.activity.WebDavServerManagerActivity
import android.widget.Toast
import kotlinx.coroutines.rx2.awaitSingle

/**
 * 切换webdav服务器列表选中的项
 */
suspend fun WebDavBackupPresenter.switchBackupServerCoroutine(
    newBackupServer: BackupServer,
    lastSelectedPos: Int,
    currSelectedPos: Int
) {
    // The service is built for the candidate server, so the connection test below checks the new
    // server, not the one currently in use.
    val service = WebDavBackupService(this.context, newBackupServer)
    // 切换过程中尝试连接一下服务器
    try {
        this.getView()?.showTestConnectLoading()
        // If this throws, control jumps to the outer catch before any usage flag has changed.
        service.testConnection()
        // Both previous flags are captured before mutation so they can be restored if saving
        // fails; -1 means there was no earlier selection.
        val lastWasUsing = if (lastSelectedPos != -1) this.state.backupServerList[lastSelectedPos].isUsing else false
        val newWasUsing = newBackupServer.isUsing
        if (lastSelectedPos != -1) {
            this.state.backupServerList[lastSelectedPos].isUsing = false
        }
        newBackupServer.isUsing = true
        // 保存服务器列表的使用状态
        try {
            // awaitSingle suspends until the Rx Single completes and rethrows its error as an
            // exception.
            this.repository.updateBackupServer(this.state.backupServerList).awaitSingle()
        } catch (e: Exception) {
            // Rolling back keeps the in-memory flags matching what was stored.
            newBackupServer.isUsing = newWasUsing
            if (lastSelectedPos != -1) {
                this.state.backupServerList[lastSelectedPos].isUsing = lastWasUsing
            }
            // Rethrowing lets the outer catch dismiss the dialog and show the error toast.
            throw e
        }
        (this.getView() as WebDavServerManagerActivity?)?.onTestConnectFinished(newBackupServer, lastSelectedPos, currSelectedPos)
    } catch (throwable: Exception) {
        (getView() as WebDavServerManagerActivity?)?.let {
            it.testConnectLoadingDialog.dismiss()
            val connectError = it.getString(R.string.text_back_switch_webdav_connect_error)
            // The toast is shown only when the resource string is non-empty.
            if (StringUtils.isNotEmpty(connectError)) {
                Toast.makeText(it.applicationContext, connectError, Toast.LENGTH_LONG).show()
            }
        }
    }
}
