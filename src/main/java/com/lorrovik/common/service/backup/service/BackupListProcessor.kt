/*
 * Deletes the file of each LocalFileEntry in the list, in list order, and passes over every other
 * Named item.
 */
package com.lorrovik.common.service.backup.service

import app.file.LocalFileEntry
import app.file.Named

/**
 * 备份列表处理器
 *
 * 对列表中的每个本地备份项删除其对应的文件。
 */
class BackupListProcessor(
    private val backupList: List<Named>
) {

    /**
     * 删除列表中所有本地备份项的文件。
     */
    suspend fun process() {
        backupList.forEach { backup ->
            if (backup is LocalFileEntry) {
                // The Boolean result of delete is dropped, so a file that cannot be removed raises
                // no error.
                backup.file.delete()
            }
        }
    }
}
