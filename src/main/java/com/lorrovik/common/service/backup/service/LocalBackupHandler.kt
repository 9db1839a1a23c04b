package com.lorrovik.common.service.backup.service

import android.content.Context
import app.file.Named
import com.lorrovik.common.utils.ExportPathProvider

class LocalBackupHandler(val context: Context) {

    /**
     * Resolved on first use; the application context lives as long as the process.
     */
    private val appContext by lazy { context.applicationContext }

    /** The app's folders (the backup folder among them), resolved on first use. */
    val lazyHandler = lazy { ExportPathProvider(appContext) }

    /**
     * The backup of the chosen backup sources (BackupConfirmLambda 0, by StartBackupCoroutine): no given code holds its
     * steps and nothing in the app offers that choice, so it does nothing.
     */
    suspend fun backup(backupList: List<Named>) {}
}
