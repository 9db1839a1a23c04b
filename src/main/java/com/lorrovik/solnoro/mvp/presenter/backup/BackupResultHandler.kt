package com.lorrovik.solnoro.mvp.presenter.backup

import com.lorrovik.common.model.vo.BackupServer
import com.lorrovik.common.utils.AppUtils
import com.lorrovik.common.utils.extensions.errorMessage
import fragment.TextListener
import app.backup.ui.BackupListAction
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import com.lorrovik.solnoro.ui.backup.activity.WebDavServerManagerActivity

/**
 * The WebDAV server page's handlers of its server list query (WebDavBackupPresenter.startBackup): [case] 0 shows
 * the servers found, 1 shows the query's error.
 */
class BackupResultHandler(private val presenter: WebDavBackupPresenter, private val case: Int) : (Any?) -> Unit {

    override fun invoke(result: Any?) {
        when (case) {
            0 -> {
                presenter.viewModel.servers.apply {
                    clear()
                    @Suppress("UNCHECKED_CAST")
                    addAll(result as List<BackupServer>)
                }
                // the page's list follows (and a lone server, just stored, is chosen)
                BackupListAction(presenter.activity, 1)(result)
            }
            else -> AppUtils.getErrorMessage(result as Throwable)?.let { presenter.view?.showToast(it.errorMessage()) }
        }
    }
}

/** The presenter's switchServer: [switchBackupServerCoroutine] in the page's lifecycle. */
fun WebDavBackupPresenter.launchServerSwitch(server: BackupServer, lastSelectedPos: Int, currSelectedPos: Int) {
    activity.lifecycleScope.launch { switchBackupServerCoroutine(server, lastSelectedPos, currSelectedPos) }
}

/** The page's loading while its server is tested; the presenter's view is the WebDAV server page. */
fun TextListener.showTestConnectLoading() = (this as WebDavServerManagerActivity).showTestConnectLoading()
