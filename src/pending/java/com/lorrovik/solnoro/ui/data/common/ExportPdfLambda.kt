/*
 * Writes each listed book to its own PDF file, one at a time and in order. PDF options are read
 * once, while per-book settings choose which notes, related items and reviews are loaded for the
 * content builder. A book with empty content, no file or a failed write is reported to
 * errCallback, and the loop moves on.
 */
package com.lorrovik.solnoro.ui.data.common

import android.content.Context
import com.lorrovik.common.helper.export.content.pdf.BookPdfExportContentBuilder
import com.lorrovik.common.helper.StorageFile
import com.lorrovik.common.helper.export.content.pdf.NotePdfWriter
import com.lorrovik.common.helper.export.content.pdf.writePdf
import com.lorrovik.common.helper.export.content.pdf.PdfOptions
import com.lorrovik.common.utils.CacheDirCompletable
import io.reactivex.Completable
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.isActive
import kotlinx.coroutines.withContext
import io.reactivex.schedulers.Schedulers
import app.threads.ScreenUtils

private suspend fun CoroutineScope.exportPdf(
    bookIds: List<Long>,
    callback: ((currentPosition: Int, totalCount: Int) -> Unit)?,
    errCallback: ((bookName: String) -> Unit)?,
    dir: StorageFile,
    appContext: Context
) {
    val pdfOptions = PdfOptions(
        fontSettings = settingHelper.getPdfFontMode(),
        layoutSettings = settingHelper.getPdfLayoutMode(),
        paginationSettings = settingHelper.getPdfPaginationMode(),
        showReviewNoStarContent = settingHelper.isExcludeBookInfo().not()
    )
    bookIds.forEachIndexed { index, bookId ->
        if (isActive.not()) {
            return
        }
        // Progress is 1-based and sent before loading: the third of five books reports (3, 5).
        callback?.invoke(index + 1, bookIds.size)
        val book = getNoteRepository().loadHistorySuspend(bookId)
        val isExportNote = settingHelper.isExportNote()
        val isExportRelevantItem = settingHelper.isExportRelevant()
        val isExportReview = settingHelper.isExportReview()
        val reviewList = if (isExportReview) getBookRepository().loadBook(bookId) else emptyList()
        val relevantList = if (isExportRelevantItem) getRelevantRepository().loadRelevantItems(book.id) else emptyList()
        val chapterNotes = if (isExportNote) chapterRepository.queryChapterNotes(bookId) else emptyList()

        val pdfExport = BookPdfExportContentBuilder.build(
            book,
            isExportNote,
            isExportRelevantItem,
            relevantList,
            isExportReview,
            reviewList,
            chapterNotes
        )
        // A book with no sections is reported and skipped, so no PDF file is created for it.
        if (pdfExport.buildSectionSummaries().isEmpty()) {
            errCallback?.invoke(book.name)
            return@forEachIndexed
        }

        val dirName = getStorage(appContext, book.name)
        val pdfFile = ScreenUtils.createPdfFile(dir = dir, dirName = dirName, suffix = "pdf")
        if (pdfFile == null) {
            errCallback?.invoke(book.name)
            return@forEachIndexed
        }
        var written = false
        try {
            // If cancelled after the file was created, nothing is written and no error is
            // reported; finally still deletes the file.
            if (isActive) {
                val writer = NotePdfWriter(appContext = appContext.applicationContext, options = pdfOptions)
                withContext(Dispatchers.IO) {
                    writer.writePdf(pdfExport, pdfFile)
                }
                written = true
            }
        } catch (cause: CancellationException) {
            throw cause
        } catch (e: Exception) {
            errCallback?.invoke(book.name)
        } finally {
            if (!written) {
                pdfFile.delete()
            }
            // Runs for every book that got a file, whether or not writing succeeded; its errors
            // are ignored.
            Completable.fromAction(CacheDirCompletable(appContext, 1))
                .subscribeOn(Schedulers.io())
                .subscribe({}, {})
        }
    }
}
