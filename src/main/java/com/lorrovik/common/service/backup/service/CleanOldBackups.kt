/*
 * Prunes remote WebDAV backups so that at most 20 remain. It lists the base URL, drops a leading
 * directory entry, turns named resources into backup records, sorts them, and deletes the surplus
 * at the front of that order through URLs built under the server address.
 */
package com.lorrovik.common.service.backup.service

import app.ui.calendar.SortComparator
import app.file.UrlFileName
import kotlinx.coroutines.CoroutineScope
import okhttp3.HttpUrl.Companion.toHttpUrl

class CleanOldBackups(private val service: WebDavBackupService) {
    suspend operator fun invoke(scope: CoroutineScope) {
        if (service.dao.isWebDavEnabled(service.baseUrl).not()) return
        val remainMaxSize = 20
        val remoteResources = service.dao.listResources(service.baseUrl)
        if (remoteResources.isNotEmpty() && "httpd/unix-directory" == remoteResources.first().contentType) {
            remoteResources.removeAt(0)
        }
        val backups = remoteResources.mapNotNull {
            // Unnamed resources are skipped; a missing modified time becomes 0.
            it.name?.let { name -> WebDavBackupResource(name = name, it.modifiedTime?.time ?: 0L) }
        }
        // only the backups beyond remainMaxSize are removed
        val outdateCount = backups.size - remainMaxSize
        // With 23 backups, outdateCount is 3 and the first 3 after sorting are deleted; with 20 or
        // fewer, none are.
        val outdateBackups = if (outdateCount <= 0) {
            emptyList()
        } else {
            backups.sortedWith(SortComparator(21)).take(outdateCount)
        }
        val files = outdateBackups.map {
            var address = service.serverAddress
            if (!address.endsWith("/")) {
                address = "$address/"
            }
            val url = address.toHttpUrl().newBuilder()
                .addPathSegment("\u7eb8\u95f4\u4e66\u6458\u5907\u4efd")
                .addPathSegment(it.name)
                .build()
                .toString()
            UrlFileName(url)
        }
        // Each URL is deleted in turn, in sorted order.
        files.forEach { service.deleteFile(it) }
    }
}
