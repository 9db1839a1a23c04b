/*
 * Checks that a WebDAV server can be reached, stores it and starts a backup, turning any failure
 * into a toast. The invoke method tests the connection, saves the server through the repository by
 * awaiting the Rx result, and then calls the presenter's startBackup. If that succeeds, it closes
 * the activity's dialogs and posts a change event. Failures are mapped to messages by exception
 * type and HTTP status.
 */
package com.lorrovik.solnoro.mvp.presenter.backup

import com.jeremyliao.liveeventbus.LiveEventBus
import com.lorrovik.common.service.backup.service.WebDavBackupService
import com.lorrovik.common.model.vo.BackupServer
import com.lorrovik.common.utils.extensions.errorMessage
import com.lorrovik.solnoro.R
import com.lorrovik.solnoro.ui.backup.activity.WebDavServerManagerActivity
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.rx2.await
import com.lorrovik.web.service.HttpStatusException
import java.net.UnknownHostException

class WebDavServerSaveContinuation(private val presenter: WebDavBackupPresenter, private val backupServer: BackupServer) {

    suspend fun invoke(coroutineScope: CoroutineScope) {
        val backupService = WebDavBackupService(presenter.context, backupServer)
        try {
            presenter.view?.showTestConnectLoading()
            // 测试连接
            backupService.testConnection()
            // The server is saved only if testConnection returns without throwing.
            presenter.repository.saveServer(backupServer).await()
            presenter.startBackup()
            //事件通知
            (presenter.view as WebDavServerManagerActivity?)?.apply {
                editBackupServerDialog.dismiss()
                testConnectLoadingDialog.dismiss()
                LiveEventBus
                        .get<String>("ACTION_WebDAV_BACKUP_SERVER_CHANGED")
                        .post("")
            }
        } catch (e: CancellationException) {
            // Rethrown so the general catch below doesn't swallow coroutine cancellation.
            throw e
        } catch (e: Exception) {
            if (e is UnknownHostException) {
                presenter.view?.showToast(presenter.context.getString(com.lorrovik.common.R.string.hint_web_dav_server_address_error))
            } else if (e is HttpStatusException) {
                // For example, a 401 shows the account error and a 410 shows the not-supported
                // hint; any other code falls back to the exception's message.
                when (e.statusCode) {
                    401 -> presenter.view?.showToast(presenter.context.getString(R.string.backup_server_hint_account_error))
                    410 -> presenter.view?.showToast(presenter.context.getString(R.string.hint_save_server_not_supported))
                    else -> presenter.view?.showToast(e.message.orEmpty().errorMessage())
                }

            } else {
                presenter.view?.showToast(e.message.orEmpty().errorMessage())
            }
            (presenter.view as WebDavServerManagerActivity?)?.testConnectLoadingDialog?.dismiss()
        }
    }

}
