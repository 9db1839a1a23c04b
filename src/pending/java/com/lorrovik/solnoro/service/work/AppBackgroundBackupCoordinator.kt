/*
 * Triggers a remote backup when the whole app process moves to the background. onStop evaluates
 * shouldBackup and, if it returns true, runs backupAction. Both the checks and the backup call run
 * synchronously inside the lifecycle callback.
 */
package com.lorrovik.solnoro.service.work

import android.content.Context
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner
import timber.log.Timber

class AppBackgroundBackupCoordinator(context: Context) : DefaultLifecycleObserver {
    private val lifecycle = ProcessLifecycleOwner.get().lifecycle
    /**
     * Reads the client config again on each call. Invalid WebDAV auth short-circuits to false
     * before BackupPolicy sees the last operate time and the current time.
     */
    private val shouldBackup: () -> Boolean = {
        val clientConfig = AppClientConfigStore(context).getClientConfig()
        val invalidAuth = WebDavPasswordStore(context).isWebdavInvalidAuth(clientConfig.preference.webdavConfig)
        Timber.tag("RemoteBackupWorker").d(
            "background backup check: invalidAuth=$invalidAuth, latestOperateTime=${clientConfig.latestAppOperateTime}",
        )
        !invalidAuth && BackupPolicy.shouldBackup(
            clientConfig.latestAppOperateTime,
            System.currentTimeMillis(),
        )
    }
    private val backupAction: () -> Unit = {
        Timber.tag("RemoteBackupWorker").d("scheduled")
        RemoteBackupManager(context).checkAndBackup()
    }
    private var backupScheduled = false

    /**
     * App 进入后台时，满足备份条件则触发远程备份。
     */
    override fun onStop(owner: LifecycleOwner) {
        if (shouldBackup()) {
            backupAction()
        }
    }
}
