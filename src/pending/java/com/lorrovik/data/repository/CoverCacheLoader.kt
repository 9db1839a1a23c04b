/*
 * Downloads a book's cover into a timestamped jpg file, runs it through ImageCompressor, and saves
 * the result as the book's cover URL; the downloaded file is deleted afterwards.
 */
package com.lorrovik.data.repository

import com.lorrovik.common.helper.download.FileDownloadHelper
import com.lorrovik.common.utils.PathUtils
import io.reactivex.internal.operators.maybe.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2
import kotlinx.coroutines.rx2.awaitSingleOrNull

internal class CoverCacheLoader(
  private val bookRepository: BookRepository2,
  private val bookId: Long,
  private val coverUrl: String
) {
  suspend operator fun invoke() {
    try {
      // The timestamp keeps repeated downloads for one book from reusing a file name.
      val coverFile = PathUtils.getFileInDatabaseDir(
        bookRepository.context,
        "cover_${bookId}_${System.currentTimeMillis()}",
        "jpg"
      )
      val downloadFile = FileDownloadHelper.download(coverUrl, coverFile, null)
      try {
      val imageResult = Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2(
        ImageCompressor.CaptureSessionTask(
          bookRepository.context,
          downloadFile.path,
          "book_cover"
        )
      ).awaitSingleOrNull()
      // A null result throws here and, like any exception, is silently dropped by the outer catch.
      bookRepository.recordDao.updateCoverUrl(imageResult!!, bookId)
      } finally {
        downloadFile.delete()
      }
    } catch (e: Exception) {
    }
  }
}
