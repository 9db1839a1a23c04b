package com.lorrovik.common.service.backup.service

import app.file.LocalFileEntry
import app.ui.calendar.SortComparator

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
        // SortComparator(19).
        return handler.lazyHandler.value.backupDir().listFiles()
            .map { file -> LocalFileEntry(file) }
            .sortedWith(SortComparator(19))
    }
}

/** The local backups in the backup folder, newest name first (the page's restore and remove lists). */
suspend fun LocalBackupHandler.loadBackupItems(): List<LocalFileEntry> = BackupItemsLoader(this).load()
