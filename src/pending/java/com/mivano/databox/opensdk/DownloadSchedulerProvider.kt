/*
 * Lazily supplies a DownloadScheduler for the configured group, and is called like a plain
 * function.
 */
package com.mivano.databox.opensdk

import app.download.DownloadScheduler
import kotlin.Function0 as Provider

internal class DownloadSchedulerProvider(private val authors: Authors) : Provider<DownloadScheduler?> {
    override operator fun invoke(): DownloadScheduler? {
        val groupName: String = authors.config.groupName
        // An empty group name yields null instead of a scheduler.
        return if (groupName.length == 0) null else DownloadScheduler(authors, groupName)
    }
}
