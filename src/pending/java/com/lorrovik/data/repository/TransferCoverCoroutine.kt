/*
 * Downloads a book cover to a temporary file, copies it into the resource directory, saves the
 * path and a timestamp to the book, then deletes the temp file.
 */
package com.lorrovik.data.repository

import com.lorrovik.common.utils.FileUtils
import kotlinx.coroutines.rx2.await

/**
 * TransferCoverCoroutine.kt
 * 下载书籍封面，复制到资源目录并更新数据库中的封面
 */
internal suspend fun transferCoverCoroutine(
    repository: BookRepository,
    bookId: Long,
    coverUrl: String
) {
    try {
        // 生成临时文件名
        val tempFile = FileUtils.buildPath(
            repository.application,
            "cover_${bookId}_${System.currentTimeMillis()}",
            "jpg"
        )

        // 下载封面图片
        val downloadedFile = com.lorrovik.common.helper.download.FileDownloader.downloadService
            .download(coverUrl, tempFile)

        // 复制到资源目录
        val coverPath = Book.copy2ResDir(repository.application, downloadedFile.path, "book_cover").await()

        // 更新数据库
        repository.bookDao.updateCovers(bookId, System.currentTimeMillis(), coverPath!!)

        // 删除临时文件
        downloadedFile.delete()
    } catch (e: Exception) {
        // Errors end here without being rethrown, and a failed step skips the rest, so a failed
        // copy leaves the temp file and the database untouched.
        e.printStackTrace()
        // 封面传输失败时只打印异常，不向外抛出
    }
}
