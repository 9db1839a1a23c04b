/*
 * Downloads a URL into a file on the IO dispatcher through one shared OkHttp client. On success
 * the body is written to the file. On failure any existing file is deleted and an IOException is
 * thrown.
 */
package com.lorrovik.common.helper.download

import reading2.SourceNames
import okhttp3.Headers
import okhttp3.Request
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import java.io.File
import java.io.FileOutputStream
import java.io.IOException

private val okHttpClient = OkHttpClient()

// Runs the block on the IO dispatcher and hands back its result.
private suspend fun <T> io(block: suspend CoroutineScope.() -> T): T = withContext(Dispatchers.IO, block)

suspend fun downloadFileCoroutine(headers: Headers?, url: String, file: File): File {
    return io {
        // Caller headers are used as given. Only when they are null is a set built: it holds
        // SourceNames.defaultHeaders if the URL case-insensitively contains the marker text, and
        // is empty otherwise.
        val downloadHeaders = headers ?: Headers.Builder()
            .apply {
                // 豆瓣链接附加 DOUBAN_HEADERS 请求头
                val headers = if (url.contains("douban", true)) {
                    SourceNames.defaultHeaders.entries.associate { "${it.key}" to "${it.value}" }
                } else {
                    emptyMap()
                }
                headers.forEach {
                    add(it.key, it.value)
                }
            }.build()
        val request = Request.Builder()
            .url(url)
            .get()
            .headers(downloadHeaders)
            .build()
        // execute blocks the calling thread, which is why the body runs inside io.
        val response = okHttpClient.newCall(request).execute()
        // use closes the response on both branches, including when an exception is thrown.
        response.use {
            if (response.isSuccessful) {
                val body = response.body ?: throw IOException("response.body is null.")
                val fileOutputStream = FileOutputStream(file)
                fileOutputStream.use { body.byteStream().copyTo(it) }
                return@io file
            } else {
                file.takeIf { it.exists() }?.delete()
                throw IOException(response.toString())
            }
        }
    }
}
