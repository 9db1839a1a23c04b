/*
 * Tests the WebDAV connection for one backup server from the server manager screen. It shows a
 * loading dialog, checks the server directly, then checks it again through the presenter's
 * repository, and on success starts a backup and closes both dialogs. Any exception from either
 * check becomes a toast, and only the loading dialog is closed, so the edit dialog stays open. The
 * view is cast to WebDavServerManagerActivity, so it must be that activity.
 */
package com.lorrovik.solnoro.mvp.presenter.backup

import com.lorrovik.common.model.vo.BackupServer
import com.lorrovik.common.service.backup.service.WebDavBackupService
import com.lorrovik.common.utils.extensions.errorMessage
import com.lorrovik.solnoro.R
import com.lorrovik.solnoro.ui.backup.activity.WebDavServerManagerActivity
import kotlinx.coroutines.rx2.await
import com.lorrovik.web.service.HttpStatusException
import java.net.HttpURLConnection
import java.net.UnknownHostException

class BackupServerTestConnection(
    private val presenter: WebDavBackupPresenter,
    private val backupServer: BackupServer
) {

    suspend operator fun invoke() {
        val backupService = WebDavBackupService(presenter.context, backupServer)
        presenter.view?.let { (it as WebDavServerManagerActivity).showTestConnectLoading() }
        try {
            backupService.testConnection()
            // await suspends until the Rx source finishes, and any error it carries is thrown into
            // the catch below, so startBackup runs only after both checks pass.
            presenter.repository.testConnection(backupServer).await()
            presenter.startBackup()
            presenter.view?.let { view ->
                val activity = view as WebDavServerManagerActivity
                activity.editBackupServerDialog.dismiss()
                activity.testConnectLoadingDialog.dismiss()
                activity.isListInitialized = true
            }
        } catch (exception: Exception) {
            handleError(exception)
            presenter.view?.let { (it as WebDavServerManagerActivity).testConnectLoadingDialog.dismiss() }
        }
    }

    private fun handleError(e: Exception) {
        // With no attached view, the error is dropped without a toast.
        val view = presenter.view ?: return
        when {
            e is UnknownHostException -> {
                view.showToast(presenter.context.getString(R.string.tip_error_network))
            }

            // Only 401, 404 and 410 get their own messages; any other HTTP status falls back to the
            // exception's message.
            e is HttpStatusException -> {
                when (e.statusCode) {
                    HttpURLConnection.HTTP_UNAUTHORIZED ->
                        view.showToast(presenter.context.getString(R.string.tip_error_webdav_unauthorized))

                    HttpURLConnection.HTTP_NOT_FOUND, HttpURLConnection.HTTP_GONE ->
                        view.showToast(presenter.context.getString(R.string.tip_error_webdav_path_not_exist))

                    else -> view.showToast(e.message.errorMessage())
                }
            }

            else -> view.showToast(e.message.errorMessage())
        }
    }

}
