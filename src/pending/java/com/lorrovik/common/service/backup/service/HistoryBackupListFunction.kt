/*
 * Loads every history record on the IO dispatcher, wraps each one in a LocalBackupItem, and
 * returns the list sorted newest first.
 */
package com.lorrovik.common.service.backup.service

import backup.LocalBackupItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun historyBackupList(
    handler: LocalBackupHandler
): List<LocalBackupItem> = withContext(Dispatchers.IO) {
    handler.dataManager
        .getHistoryDao()
        .getAllHistories()
        .map {
            LocalBackupItem(it)
        }.sortedWith(BackupHistoryComparator())
}
