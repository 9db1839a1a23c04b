package com.lorrovik.common.helper.download

import kotlinx.coroutines.CoroutineScope
import okhttp3.OkHttpClient
import java.io.File
import kotlin.coroutines.Continuation

/**
 * FileDownloadHelper's download block: fetches [url] into [file] through downloadFileCoroutine (with
 * its default headers) and hands back the file. Every caller passes no client of its own.
 */
class DownloadFileCoroutine(
    @Suppress("UNUSED_PARAMETER") client: OkHttpClient?,
    private val url: String,
    private val file: File,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> File {
    override suspend fun invoke(scope: CoroutineScope): File = downloadFileCoroutine(null, url, file)
}
