/*
 * Builds the list of remote WebDAV backups as URL-named files, or an empty list when WebDAV is
 * disabled for the base URL. Resources are listed, a leading directory entry is dropped, the rest
 * are sorted, and each named resource becomes a URL under the server address with a fixed folder
 * segment and its name.
 */
package com.lorrovik.common.service.backup.service

import app.ui.calendar.SortComparator
import app.file.Named
import app.file.UrlFileName
import kotlinx.coroutines.CoroutineScope
import okhttp3.HttpUrl.Companion.toHttpUrl

class FetchBackupList(private val service: WebDavBackupService) {
    suspend operator fun invoke(scope: CoroutineScope): List<Named> {
        val files = mutableListOf<Named>()
        if (service.dao.isWebDavEnabled(service.baseUrl)) {
            val resources = service.dao.listResources(service.baseUrl)
            if (resources.isNotEmpty() && "httpd/unix-directory" == resources.first().contentType) {
                resources.removeAt(0)
            }
            // Sorting is skipped for zero or one resource, since the order cannot change.
            if (resources.size > 1) {
                // order the remote backups before listing them
                resources.sortWith(SortComparator(20))
            }
            resources.forEach {
                // Resources without a name produce no entry, so the result can be shorter than the
                // listing.
                it.name?.let { name ->
                    var address = service.serverAddress
                    if (!address.endsWith("/")) {
                        address = "$address/"
                    }
                    val url = address.toHttpUrl().newBuilder()
                        .addPathSegment("\u7eb8\u95f4\u4e66\u6458\u5907\u4efd")
                        .addPathSegment(name)
                        .build()
                        .toString()
                    files.add(UrlFileName(url))
                }
            }
        }
        return files
    }
}
