package com.lorrovik.solnoro.mvp.presenter.data.export

import com.lorrovik.App
import com.lorrovik.common.utils.ExportPathProvider
import com.lorrovik.solnoro.ui.data.common.NoteExporter
import com.lorrovik.solnoro.ui.data.common.NotionExportResult
import com.lorrovik.solnoro.viewmodel.data.export.NoteBookExportViewModel
import kotlin.coroutines.cancellation.CancellationException

/**
 * Exports the books' notes to text files in the note export folder, one book after another. The
 * ids of books that fail come back among the result's failures; none needs further action.
 */
suspend fun NoteBookExportViewModel.exportBooks(bookIds: List<Long>): NotionExportResult {
    val context = App.instance
    val failed = ArrayList<Long>()
    for (bookId in bookIds) {
        try {
            NoteExporter.toPureText(listOf(bookId), null, context, ExportPathProvider(context).noteTextDir()) {
                failed.add(bookId)
            }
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
