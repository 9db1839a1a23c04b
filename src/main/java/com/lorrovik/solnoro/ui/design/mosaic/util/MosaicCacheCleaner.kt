/*
 * Deletes files in the app's private "mosaic" folder that no saved book or draft still refers to.
 * It first gathers the referenced absolute paths into one set through collectBookImages and
 * collectDraftImages, then lists the folder and removes each plain file whose path is not in that
 * set. Any exception stops the pass without being reported.
 */
package com.lorrovik.solnoro.ui.design.mosaic.util

import android.content.Context
import com.lorrovik.App
import java.io.File

/**
 * @desc 清理 Mosaic 页面中不再使用的 URL 文件以及临时图片
 */
suspend fun cleanMosaicCache(context: Context) {
    try {
        // Absolute paths to keep; both collectors add to this shared set.
        val activeFiles = mutableSetOf<String>()
        val mosaicDir = File(context.filesDir, "mosaic")
        // The folder's absolute path is the prefix the collectors use to decide which local paths
        // count.
        if (!mosaicDir.exists()) mosaicDir.mkdirs()
        val mosaicDirPath = mosaicDir.absolutePath

        // 获取所有已转换的数据
        val books = com.lorrovik.data.repository.NoteRepository2(App.instance)
            .loadConvertedList()

        // 2. 收集图片路径
        collectBookImages(books, activeFiles, mosaicDirPath)
        collectDraftImages(context, activeFiles, mosaicDirPath)

        // 3. 遍历清理文件
        val mosaicDir2 = File(context.filesDir, "mosaic")
        if (!mosaicDir2.exists()) mosaicDir2.mkdirs()

        val files = mosaicDir2.listFiles()
        val now = System.currentTimeMillis()
        if (files != null) {
            for (file in files) {
                // Only direct plain files are checked, so subfolders are left alone; the match is
                // exact on the absolute path string.
                if (file.isFile && !activeFiles.contains(file.absolutePath)) {
                    // 不在活动列表中的文件
                    val fileAge = now - file.lastModified()
                    // A file whose modification time is now or later is kept; one modified 5000 ms
                    // ago has age 5000 and is deleted.
                    if (fileAge > 0) {
                        file.delete()
                    }
                }
            }
        }
    } catch (e: Exception) {
        // ignore general errors
    }
}
