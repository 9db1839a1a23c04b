/*
 * Adapts a WebDavBackupPresenter to a plain (Any?) -> Unit function; case 2 starts a backup and
 * announces a server change, while every other case reports the argument as an error toast.
 */
package com.lorrovik.solnoro.mvp.presenter.backup

import com.jeremyliao.liveeventbus.LiveEventBus
import com.lorrovik.common.model.vo.BackupServer
import com.lorrovik.common.utils.extensions.errorMessage

// One callback type shared by several presenter handlers; caseIndex selects the handler.
class BackupServerCallback(
    val presenter: WebDavBackupPresenter,
    val caseIndex: Int
) : (Any?) -> Unit {

    override fun invoke(p1: Any?) {
        when (caseIndex) {
            // Case 1 and the else branch behave the same: p1 must be a Throwable or the cast
            // throws, and a null message shows no toast.
            1 -> {
                (p1 as Throwable).message?.run {
                    presenter.view?.showToast(this.errorMessage())
                }
            }

            2 -> {
                presenter.startBackup()
                LiveEventBus.get<Any>("ACTION_WebDAV_BACKUP_SERVER_CHANGED").post("")
            }

            else -> {
                (p1 as Throwable).message?.run {
                    presenter.view?.showToast(this.errorMessage())
                }
            }

        }
    }

}
