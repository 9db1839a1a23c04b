package com.app.common.backup.cloud.task

import android.content.Context
import com.app.common.config.BackupPrefs
import com.lorrovik.common.model.vo.BackupServer
import com.lorrovik.common.service.backup.service.WebDavBackupService
import com.lorrovik.common.service.backup.service.uploadBackupFile
import kotlinx.coroutines.CoroutineScope

/**
 * One backup run of the cloud backup service: uploads the app's backup to the WebDAV server [config]
 * (as the periodic backup does), with the backing-up flag set while it runs.
 */
class BackupTask(private val context: Context, private val config: BackupServer) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        BackupPrefs.isBackingUp = true
        WebDavBackupService(context, config).uploadBackupFile()
    }
}
