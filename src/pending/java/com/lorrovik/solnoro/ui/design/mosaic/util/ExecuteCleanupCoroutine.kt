/*
 * Deletes orphaned files from the app's private mosaic folder. It first builds a keep set of
 * absolute paths from the image repository's paths and from MosaicImageCleaner's context-based
 * collection, then scans the folder. It deletes each plain file that is missing from that set and
 * whose modification time is earlier than the current time. Any exception is logged and swallowed,
 * so the caller never sees a failure.
 */
package com.lorrovik.solnoro.ui.design.mosaic.util

import android.content.Context
import android.util.Log
import com.lorrovik.App
import com.lorrovik.data.repository.ImageRepository
import java.io.File

/**
 * 执行具体的垃圾清理协程。
 */
private suspend fun executeCleanup(context: Context) {
    try {
        Log.i("MosaicImageCleaner", "Starting mosaic image cleanup...")
        
        // 1. 收集所有仍在使用的 URI/Path (Keep Set)
        val keepSet = mutableSetOf<String>()

        // 确保 mosaic 目录存在
        val mosaicDir = File(context.filesDir, "mosaic")
        if (!mosaicDir.exists()) mosaicDir.mkdirs()
        val mosaicPath = mosaicDir.absolutePath

        // 1.1 从 ImageRepository 获取
        val imageRepository = ImageRepository(App.instance())
        val dbPaths = imageRepository.getImagePaths()
        MosaicImageCleaner.collectRepositoryPaths(dbPaths, keepSet, mosaicPath)

        // 1.2 通过 context 收集
        MosaicImageCleaner.collectContextPaths(context, keepSet, mosaicPath)

        Log.i("MosaicImageCleaner", "Keep set collected, size: ${keepSet.size}")
        
        // 2. 遍历并删除
        val targetDir = File(context.filesDir, "mosaic")
        if (!targetDir.exists()) targetDir.mkdirs()

        // listFiles returns null if the folder cannot be read, and then the method ends without
        // the final summary log.
        val files = targetDir.listFiles() ?: return
        val currentTime = System.currentTimeMillis()
        var deletedCount = 0
        var skippedCount = 0

        files.forEach { file ->
            if (file.isFile) {
                // The check matches exact absolute-path strings, so a kept entry written in
                // another form, such as a relative path, would not protect its file.
                if (!keepSet.contains(file.absolutePath)) {
                    val lastModified = file.lastModified()
                    // A file whose timestamp equals or is later than currentTime is kept and
                    // counted in skippedCount. For example, a file stamped 5 ms in the future
                    // gives a negative difference and is skipped.
                    if ((currentTime - lastModified) > 0) {
                        if (file.delete()) {
                            Log.d("MosaicImageCleaner", "Deleted orphaned file: ${file.name}")
                            deletedCount++
                        }
                    } else {
                        // 这里记录被强制保留的文件（原本应该删的，但因为时间戳新，为了安全跳过）
                        androidx.compose.animation.core.Wwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwww(skippedCount)
                        skippedCount++
                    }
                }
            }
        }
        
        Log.i("MosaicImageCleaner", "Cleanup finished. Deleted: $deletedCount, Skipped (Safety): $skippedCount")
    } catch (e: Exception) {
        e.printStackTrace()
        Log.e("MosaicImageCleaner", "Cleanup failed", e)
    }
}
