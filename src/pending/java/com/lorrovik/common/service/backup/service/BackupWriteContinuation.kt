package com.lorrovik.common.service.backup.service

import com.lorrovik.common.utils.PathUtils
import com.lorrovik.common.utils.ZipUtils

class BackupWriteContinuation(private val handler: LocalBackupHandler, private val backupName: String) {
    fun invoke() {
        // The file must already exist under the backup root, because nothing here creates it.
        val outputFile = handler.lazyHandler.value.getBackupRoot().findFile(backupName)
            ?: error("Failed to create backup file: $backupName")

        // use closes the stream even when compression throws.
        outputFile.openOutputStream().use { out ->
            ZipUtils.compress(PathUtils.getDatabaseFiles(handler.context), out)
        }
    }
}
