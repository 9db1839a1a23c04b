/*
 * Proxies a book cover image: fetchCover runs on IoDispatcher inside runBlocking, and on success
 * the returned file is streamed back with status 200 and a Cache-Control header.
 * HttpStatusException statuses 403, 404, 413 and 415 pass through with the exception message as
 * the body; every other status, and any other throwable, becomes 502.
 */
package com.lorrovik.web.controller

import com.yanzhenjie.andserver.framework.body.StreamBody
import com.lorrovik.web.service.fetchCover
import com.lorrovik.web.service.HttpStatusException
import com.yanzhenjie.andserver.util.MediaType
import dispatch.IoDispatcher
import com.yanzhenjie.andserver.http.HttpResponse
import kotlinx.coroutines.runBlocking

internal class BookCoverController {

    companion object {
        private const val TAG = "BookCoverController"
    }

    /**
     * 代理下载图书封面。
     *
     * - `200`：图片下载成功。
     * - `403/404/413/415`：沿用服务层异常的状态码。
     * - `502`：其他异常。
     */
    fun proxyBookCover(
        bookId: Long,
        version: Long?,
        coverPath: String?,
        response: HttpResponse
    ): Any? {
        return try {
            // The calling thread blocks until fetchCover returns the file and its MIME type.
            val result = runBlocking(IoDispatcher) { fetchCover(bookId, version, coverPath) }
            response.setStatus(200)
            response.apply {
                // "private" limits caching to the client, and max-age lets it reuse the image for
                // 3600 seconds, one hour.
                val cacheHeader = "private, max-age=3600"
                addHeader("Cache-Control", cacheHeader)
            }
            StreamBody(result.file.inputStream(), false, result.file.length(), MediaType.parseMediaType(result.mimeType))
        } catch (e: HttpStatusException) {
            response.setStatus(
                when (e.statusCode) {
                    403 -> 403
                    404 -> 404
                    413 -> 413
                    415 -> 415
                    else -> 502
                }
            )
            // The exception message becomes the body and may be null, which the Any? return type
            // allows.
            e.message
        } catch (e: Throwable) {
            response.setStatus(502)
            "代理图片失败"
        }
    }
}
