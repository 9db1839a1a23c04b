package com.lorrovik.common.service.backup.service

import com.lorrovik.common.utils.PathUtils
import com.lorrovik.common.utils.ZipUtils

class BackupWriteContinuation(private val handler: LocalBackupHandler, private val backupName: String) {
    fun invoke() {
        // The file is made under the backup root; a name that is already taken fails.
        val outputFile = handler.lazyHandler.value.backupDir().createFile(backupName)
            ?: error("Failed to create backup file: $backupName")

        // use closes the stream even when compression throws.
        outputFile.openOutputStream().use { out ->
            ZipUtils.zipFiles(PathUtils.getDatabaseFiles(handler.context), out)
        }
    }
}

/** Writes the local backup named [backupName] (the database and the settings, zipped) into the backup folder. */
fun LocalBackupHandler.backupWriteContinuation(backupName: String) = BackupWriteContinuation(this, backupName).invoke()
