package com.lorrovik.solnoro.mvp.presenter.backup

import com.lorrovik.common.model.vo.BackupServer

// Members of BackupServerCallback that nothing calls; they need library internals and stay out of the build.
internal object BackupServerCallbackUnused {
    /** The body for case 0 (the loaded server list into the view model); no caller builds BackupServerCallback(presenter, 0). */
    fun case0(presenter: WebDavBackupPresenter, p1: Any?) {
                val servers = p1 as List<BackupServer>
                presenter.apply {
                    viewModel.list.clear()
                    viewModel.list.addAll(servers)
                    // The same list instance is reassigned so observers are notified after it
                    // changes in place.
                    viewModel.listLiveData.value = viewModel.list
                }
    }
}
