/*
 * Reads the newest modification time from the backup listing for a WebDavBackupService.
 */
package com.lorrovik.common.service.backup.service

/**
 * 查询远程备份目录中最新备份文件的修改时间（epoch millis）。
 * 备份目录不存在时返回 null，目录中没有备份文件时返回 0。
 */
suspend fun WebDavBackupService.latestBackupTime(): Long? {
    if (!dao.exists(baseUrl)) return null
    val items = dao.listBackups(baseUrl)
    // 列表首项为目录自身时将其移除
    if (items.isNotEmpty() && "httpd/unix-directory" == items.first().contentType) {
        items.removeAt(0)
    }
    // An entry without lastModified counts as 0, so times 5 and null give 5.
    return items.maxOfOrNull { item -> item.lastModified?.time ?: 0L } ?: 0L
}
