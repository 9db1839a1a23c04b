/*
 * Deletes the history record behind each LocalBackupItem in the list, working on the IO
 * dispatcher; other kinds of BackupItem are left untouched.
 */
package com.lorrovik.common.service.backup.service

import backup.BackupItem
import backup.LocalBackupItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun removeBackups(backupList: List<BackupItem>) {
    withContext(Dispatchers.IO) {
        backupList.forEach { backupItem ->
            when (backupItem) {
                is LocalBackupItem -> {
                    backupItem.history.delete()
                }

                else -> {

                }
            }
        }
    }
}
