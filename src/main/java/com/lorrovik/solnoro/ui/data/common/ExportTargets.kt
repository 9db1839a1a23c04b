package com.lorrovik.solnoro.ui.data.common

import android.app.Application
import android.content.Context
import com.lorrovik.common.helper.StorageFile
import com.lorrovik.common.helper.export.content.note.YuQueGenerator
import com.lorrovik.common.helper.export.content.pdf.BookPdfExportContentBuilder
import com.lorrovik.common.helper.export.content.pdf.PdfExportOptions
import com.lorrovik.common.helper.export.content.pdf.render
import com.lorrovik.common.helper.setting.SpSettingHelper
import com.lorrovik.common.model.vo.Book
import com.lorrovik.data.repository.ReadingRepository
import com.lorrovik.web.dto.NoteExportContentSelectionDto
import com.lorrovik.web.repository.ChapterRepository
import com.lorrovik.web.service.BookExportBundle
import com.lorrovik.web.service.NoteExportService
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.cancellation.CancellationException

/** What the batch note export sends of each book: its notes. */
private val notesOnly = NoteExportContentSelectionDto(note = true, relevant = false, review = false)

/**
 * The batch note export's PDF target: each book's notes, with its chapters, become one PDF in [folder], as the web
 * tier's PDF export builds and renders them (BookPdfExportContentBuilder, NoteExportService.exportPdf, the export
 * settings' PDF options). A book with nothing to export, or whose file fails, is handed to [onError] by name;
 * [onProgress] gets (1-based book, total).
 */
suspend fun exportPdf(
    context: Context,
    books: List<Book>,
    folder: StorageFile,
    onError: (String) -> Unit,
    onProgress: (Int, Int) -> Unit
) {
    val app = context.applicationContext as Application
    val settings = SpSettingHelper.getInstance(app)
    val options = PdfExportOptions(
        contentMode = settings.getReadingStatus(),
        fontMode = settings.getPdfLayoutMode(),
        paginationMode = settings.getPdfPaginationMode(),
        includeBookInfo = !settings.isExcludeBookInfo
    )
    val dir = File(folder.getPath())
    books.forEachIndexed { index, listed ->
        onProgress(index + 1, books.size)
        try {
            withContext(Dispatchers.IO) {
                val book = ReadingRepository(app).loadBook(listed.id)
                val content = BookPdfExportContentBuilder.build(
                    book, true, false, emptyList(), false, emptyList(), ChapterRepository(app).queryChapterNotes(book.id)
                )
                if (content.buildSectionSummaries().isEmpty()) {
                    throw IllegalArgumentException("《${book.name}》暂无可导出的内容")
                }
                NoteExportService.exportPdf(app, dir, "《${book.name.ifBlank { "未命名书籍" }}》") { target ->
                    options.render(app, target, content)
                }
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            onError(listed.name)
        }
    }
}

/**
 * The batch note export's Yuque target: each book's notes become a document in the knowledge base [repoId] of the
 * account of [token] (NoteExportService.exportToYuque, over the Yuque client of the setting's address). A book that
 * fails is handed to [onError] by name; [onProgress] gets (1-based book, total).
 */
suspend fun exportToYuque(
    context: Context,
    token: String,
    repoId: String,
    books: List<Book>,
    onError: (String) -> Unit,
    onProgress: (Int, Int) -> Unit
) {
    val app = context.applicationContext as Application
    books.forEachIndexed { index, listed ->
        onProgress(index + 1, books.size)
        try {
            withContext(Dispatchers.IO) {
                val bundle = BookExportBundle(ReadingRepository(app).loadBook(listed.id), emptyList(), emptyList(), emptyList())
                NoteExportService.exportToYuque(bundle, notesOnly, token, repoId, YuQueGenerator(context))
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            onError(listed.name)
        }
    }
}
