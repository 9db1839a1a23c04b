/*
 * Lists resources at the server address and returns true once the listing call returns.
 */
package com.lorrovik.common.service.backup.service

import kotlinx.coroutines.CoroutineScope

class DeleteBackupFolder(private val service: WebDavBackupService) {
    suspend operator fun invoke(scope: CoroutineScope): Boolean {
        service.dao.listResources(service.serverAddress)
        return true
    }
}
