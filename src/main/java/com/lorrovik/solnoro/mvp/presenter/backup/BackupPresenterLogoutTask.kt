/*
 * Logs out through the presenter's user source, catching any exception and reporting it to the
 * user with showMessage.
 */
package com.lorrovik.solnoro.mvp.presenter.backup

import kotlinx.coroutines.CoroutineScope

class BackupPresenterLogoutTask(private val presenter: BackupPresenter) {

    suspend operator fun invoke(scope: CoroutineScope) {
        try {
            presenter.userSource.logout()
        } catch (e: Exception) {
            presenter.showMessage("登出失败：${e.message ?: "未知错误"}")
        }
    }
}
