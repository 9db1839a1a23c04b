package com.lorrovik.common.service.backup.service

import backup.BackupItem
import backup.DocumentBackupItem
import kotlinx.coroutines.CoroutineScope

@Suppress("FunctionName")
private fun RemoveBackupFilesSuspendLambda(backupList: List<BackupItem>): suspend CoroutineScope.() -> Unit {
    return {
        // Only DocumentBackupItem entries are deleted; other items are skipped, and delete results
        // are ignored, so a failed deletion goes unnoticed.
        backupList.forEach { backupFile: BackupItem ->
            if (backupFile is DocumentBackupItem) {
                // A document-based backup is deleted through SAF; the plain file is only used when there is no document
                val documentFile = backupFile.helper.documentFile
                if (documentFile != null) {
                    documentFile.delete()
                } else {
                    backupFile.helper.file?.delete()
                }
            }
        }
    }
}
