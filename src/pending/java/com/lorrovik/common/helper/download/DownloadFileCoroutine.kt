package com.lorrovik.common.helper.download

import config.SourceNames
import okhttp3.Headers
import okhttp3.Request
import util.StreamUtils
import java.io.File
import java.io.FileOutputStream
import java.io.IOException

suspend fun downloadFileCoroutine(headers: Headers?, url: String, file: File): File {
    return io {
        // Headers passed in by the caller replace the defaults entirely, so douban headers are
        // added only when headers is null.
        val downloadHeaders = headers ?: Headers.Builder()
            .apply {
                // 豆瓣链接附加 DOUBAN_HEADERS 请求头
                val headers = if (url.contains("douban", true)) {
                    SourceNames.DOUBAN_HEADERS.toMap()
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
        val response = okHttpClient.newCall(request).execute()
        if (response.isSuccessful) {
            val body = response.body ?: throw IOException("response.body is null.")
            val fileOutputStream = FileOutputStream(file)
            StreamUtils.copy(body.byteStream(), fileOutputStream)
            return@io file
        } else {
            // On a non-success status, any existing file at the target path is deleted before the
            // error is raised.
            file.takeIf { it.exists() }?.delete()
            throw IOException(response.toString())
        }
    }
}
