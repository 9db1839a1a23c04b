package com.lorrovik.common.service.backup.service

import app.file.LocalFileEntry
import app.ui.calendar.BackupComparator

/**
 * 备份条目加载器
 *
 * 从 [LocalBackupHandler] 获取文件列表，并排序组织成 [LocalFileEntry] 条目。
 */
class BackupItemsLoader(private val handler: LocalBackupHandler) {

    /**
     * 加载备份条目列表。
     *
     * @return 经过排序的条目 [LocalFileEntry] 列表
     */
    suspend fun load(): List<LocalFileEntry> {
        // Reading value initializes lazyHandler on first use; entries are ordered by
        // BackupComparator(19).
        return handler.lazyHandler.value.getExportPaths().getFiles()
            .map { file -> LocalFileEntry(file) }
            .sortedWith(BackupComparator(19))
    }
}
