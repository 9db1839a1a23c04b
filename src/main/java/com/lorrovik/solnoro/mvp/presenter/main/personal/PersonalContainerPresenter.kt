/*
 * Tells the personal screen's view whether cloud backup is usable. When the backup service setting
 * is not 1, a logged-in user is enough. When it is 1, the repository's backup server record is
 * loaded and a zero id counts as unavailable. Results reach the view only while it is attached,
 * because the view is nullable.
 */
package com.lorrovik.solnoro.mvp.presenter.main.personal

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders
import androidx.lifecycle.lifecycleScope
import com.lorrovik.common.base.RxPresenter
import com.lorrovik.App
import com.lorrovik.data.repository.BackupServerRepository
import contract.PersonalContainerContract
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.awaitSingle
import com.lorrovik.solnoro.viewmodel.main.personal.PersonalViewModel

class PersonalContainerPresenter(
    val fragment: Fragment
) : RxPresenter<PersonalContainerContract.PersonalContainerView>(), PersonalContainerContract {
    /**
     * Scoped to the fragment, so every lookup with the same fragment shares this instance.
     */
    val viewModel = ViewModelProviders.of(fragment).get(PersonalViewModel::class.java)
    /**
     * The repository is built only on the first check that takes the setting-1 branch.
     */
    val backupServer by lazy { BackupServerRepository() }


    /**
     * 检查云备份服务是否可用
     */
    override fun checkBackupServerAvailable() {
        // The check runs in the fragment's lifecycle scope and is cancelled when that lifecycle
        // ends.
        fragment.lifecycleScope.launch {
            try {
                // For any setting value other than 1 there is no server lookup, and login alone
                // decides.
                if(App.getSetting().getCloudBackupService() != 1) {
                    if (!App.isLoggedIn()) {
                        view?.showBackupServerUnavailable()
                        return@launch
                    }
                    view?.showBackupServerReady()
                } else {
                    // the selected service must report a registered server
                    val backupServerInfo = backupServer.loadBackupServer().awaitSingle()
                    if (backupServerInfo.id == 0L) {
                        view?.showBackupServerUnavailable()
                    } else {
                        view?.showBackupServerReady()
                    }
                }

            } catch (e: java.lang.Exception) {
                // Errors, including a failed server request, are printed and the service is
                // reported unavailable.
                e.printStackTrace()
                view?.showBackupServerUnavailable()
            }
        }

    }


}
