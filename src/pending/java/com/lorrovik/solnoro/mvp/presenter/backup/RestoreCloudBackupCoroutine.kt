/*
 * Restores one cloud backup through the presenter's backup service while a loading indicator
 * shows, then reports success or the failure to the presenter's view. Each call reads the view and
 * service from the presenter anew and skips a step when one is null.
 */
package com.lorrovik.solnoro.mvp.presenter.backup

import ha.CloudBackup
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import s9.RestoreVersionException

internal class RestoreCloudBackupCoroutine(
    private val presenter: BackupPresenter,
    private val backup: CloudBackup,
) {
    suspend operator fun CoroutineScope.invoke() {
        try {
            presenter.view?.showLoading()
            presenter.backupService?.restore(backup)
            presenter.view?.hideLoading()
            presenter.view?.onRestoreSuccess()
        } catch (throwable: Exception) {
            // Hidden before branching, so every failure path clears the indicator.
            presenter.view?.hideLoading()
            when (throwable) {
                is RestoreVersionException -> {
                    presenter.view?.let { view ->
                        // The versions are read but not handed to the view.
                        throwable.backupVersion
                        throwable.appVersion
                        view.notifyVersionMismatch()
                    }
                }

                else -> {
                    val view = presenter.view
                    throwable.printStackTrace()
                    // Cancellation only prints the trace; other errors reach the user only when
                    // they carry a message and a view exists.
                    if (throwable !is CancellationException) {
                        val message = throwable.message
                        if (message != null && view != null) {
                            view.showMessage("出错了：" + message)
                        }
                    }
                }
            }
        }
    }
}
