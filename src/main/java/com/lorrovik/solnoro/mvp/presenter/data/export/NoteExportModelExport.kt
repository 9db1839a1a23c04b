package com.lorrovik.solnoro.mvp.presenter.data.export

import android.content.Context
import app.export2.BookNoteExporter2
import com.lorrovik.App
import com.lorrovik.common.helper.StorageFile
import com.lorrovik.common.helper.export.content.note.TextGenerator
import com.lorrovik.common.utils.ExportPathProvider
import com.lorrovik.data.repository.ReadingRepository
import com.lorrovik.solnoro.ui.data.common.NotionExportResult
import com.lorrovik.solnoro.viewmodel.data.export.NoteBookExportViewModel
import com.lorrovik.web.service.NoteExportService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.cancellation.CancellationException

/**
 * Exports each book's notes to a text file in the note export folder (<app>/导出/Text), one book after
 * another, as the web tier's local text export writes them ([TextGenerator], [NoteExportService]'s names).
 * The ids of books that fail come back among the result's failures; none needs further action.
 */
suspend fun NoteBookExportViewModel.exportBooks(bookIds: List<Long>): NotionExportResult {
    val context = App.instance
    val failed = ArrayList<Long>()
    for (bookId in bookIds) {
        try {
            withContext(Dispatchers.IO) { writeBookNotes(context, bookId, ExportPathProvider(context).noteTextDir(), false) }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            failed.add(bookId)
        }
    }
    val done = bookIds.size - failed.size
    return NotionExportResult(done, bookIds.size, done, 0, 0, 0, failed, ArrayList<Long>())
}

/** Exports one book, as [exportBooks] does. */
suspend fun NoteBookExportViewModel.exportBook(bookId: Long): NotionExportResult = exportBooks(listOf(bookId))

/**
 * Writes the book's notes to a new file in [dir]: text ([TextGenerator]) or, with [markdown], Markdown
 * ([BookNoteExporter2]), named as the web tier's local export names them.
 */
suspend fun writeBookNotes(context: Context, bookId: Long, dir: StorageFile, markdown: Boolean) {
    val book = ReadingRepository(context.applicationContext as android.app.Application).loadBook(bookId)
    val title = NoteExportService.buildNoteName(book.name)
    val file = dir.createFile(NoteExportService.buildExportFileName(title) + if (markdown) ".md" else ".txt")
        ?: throw IllegalStateException("文件创建失败")
    val text = if (markdown) BookNoteExporter2(context, htmlMode = true).buildNoteExport(book, title)
    else TextGenerator(context).notesText(book, title)
    file.openOutputStream().bufferedWriter(Charsets.UTF_8).use { it.write(text) }
}
