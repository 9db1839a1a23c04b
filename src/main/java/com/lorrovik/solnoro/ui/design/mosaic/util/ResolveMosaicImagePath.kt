/*
 * Turns an image URL into a local file path when possible, trying in order an existing file under
 * filesDir/mosaic, a copy from Coil's disk cache, the remote image cache helper, then a direct
 * download; if every step fails it returns the URL itself, so callers get either a path or the
 * original URL.
 */
package com.lorrovik.solnoro.ui.design.mosaic.util

import android.content.Context
import app.camera.CommonUtils
import coil.ImageLoader
import com.lorrovik.common.helper.download.FileDownloadHelper
import java.io.File

/**
 * 解析马赛克图片路径：优先复用 mosaic 本地缓存，
 * 不存在时尝试从 Coil 磁盘缓存复制，最终回退到远程 URL。
 */
internal suspend fun resolveMosaicImagePath(
  context: Context,
  url: String,
  imageLoader: ImageLoader
): String {
  val cacheFileName = CommonUtils.cacheKeyFor(url)
  val mosaicCacheDir = File(context.filesDir, "mosaic")
  if (!mosaicCacheDir.exists()) mosaicCacheDir.mkdirs()
  val destFile = File(mosaicCacheDir, cacheFileName)
  // A file already present under the cache key is returned as is.
  if (destFile.exists()) return destFile.absolutePath
  val coilPath = try {
    imageLoader.diskCache
      ?.get(url)
      ?.use { snapshot ->
        val target = CommonUtils.mosaicCacheFile(context, url)
        // The snapshot is closed by use after copying, and overwrite replaces any earlier file at
        // the target.
        snapshot.data.toFile().copyTo(target, overwrite = true)
        target.absolutePath
      }
  } catch (e: Exception) {
    // A failed read or copy falls through to the next source.
    null
  }
  if (coilPath != null) return coilPath
  val cachedRemote = MosaicImageCache.cacheRemoteImage(context, imageLoader, url)
  if (cachedRemote != null) return cachedRemote
  return try {
    val cacheFile = CommonUtils.mosaicCacheFile(context, url)
    FileDownloadHelper.download(url, cacheFile, null)
    cacheFile.absolutePath
  } catch (e: Exception) {
    // Returning the URL still lets the caller load the image remotely.
    url
  }
}
