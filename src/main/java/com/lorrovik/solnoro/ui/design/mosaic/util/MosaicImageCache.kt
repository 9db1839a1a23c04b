/*
 * Fetches the image at path through the given Coil ImageLoader at full size, writes it as a
 * quality-100 JPEG to the cache file that CommonUtils.mosaicCacheFile picks for that path, and
 * returns the file's absolute path. It returns null if the request fails, if the result is not a
 * BitmapDrawable, or if any non-cancellation exception is thrown.
 */
package com.lorrovik.solnoro.ui.design.mosaic.util

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable

import app.camera.CommonUtils

import coil.ImageLoader
import coil.request.ImageRequest
import coil.request.SuccessResult

import reading2.SourceNames

import kotlin.coroutines.cancellation.CancellationException

/** 远程图片缓存：下载图片并保存到本地 */
object MosaicImageCache {

    /** 下载远程图片并以 JPEG 保存到本地缓存文件，返回文件路径；失败时返回 null */
    suspend fun cacheRemoteImage(context: Context, imageLoader: ImageLoader, path: String): String? {
        return try {
            val request = ImageRequest.Builder(context)
                .data(path)
                .size(coil.size.Size.ORIGINAL)
                .apply {
                    // 豆瓣图片附加请求头
                    if (path.contains("douban")) {
                        SourceNames.defaultHeaders.forEach { (k, v) -> addHeader(k, v) }
                    }
                }
                .build()
            when (val result = imageLoader.execute(request)) {
                is SuccessResult -> {
                    // Only a BitmapDrawable exposes a Bitmap to compress, so any other drawable
                    // returns null and no file is written.
                    val bitmap = (result.drawable as? BitmapDrawable)?.bitmap ?: return null
                    val cacheFile = CommonUtils.mosaicCacheFile(context, path)
                    cacheFile.outputStream().use { out ->
                        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out)
                    }
                    cacheFile.absolutePath
                }

                else -> null
            }
        } catch (e: CancellationException) {
            // Cancellation is rethrown so the generic catch below cannot swallow the caller's
            // coroutine cancellation.
            throw e
        } catch (e: Exception) {
            // Any other thrown exception yields null, the same as a failed request.
            null
        }
    }
}
