/*
 * Gives the newest modification time among backup-root files, or null if none.
 */
package com.lorrovik.common.service.backup.service

class LatestBackupTimeContinuation(private val handler: LocalBackupHandler) {
    fun invoke(): Long? {
        return handler.lazyHandler.value.getBackupRoot().listFiles().maxByOrNull { it.lastModified() }?.lastModified()
    }
}
