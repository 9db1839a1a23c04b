package com.lorrovik.common.helper.export.content.book

import androidx.lifecycle.lifecycleScope
import com.lorrovik.data.repository.BookRepository
import com.lorrovik.solnoro.ui.data.activity.export.BookBatchExportActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.rx2.awaitSingle
import kotlinx.coroutines.withContext
import org.koin.java.KoinJavaComponent

class BookBatchExporter(val activity: BookBatchExportActivity) {

    val scope = { activity.lifecycleScope }

    /**
     * Runs the field export on the IO dispatcher, so callers may call this from the main thread.
     */
    suspend fun export(list: List<Long>) =
        withContext(Dispatchers.IO) {
            bookFieldsExportCoroutine(list)
        }
}

/**
 * The books of [bookIds], loaded in that order, as the CSV of the book fields the export settings
 * enable (a header line, then one line per book).
 */
private suspend fun BookBatchExporter.bookFieldsExportCoroutine(bookIds: List<Long>): String {
    val repository = KoinJavaComponent.get<BookRepository>(BookRepository::class.java)
    return CSVGenerator(activity).generate(bookIds.map { repository.loadById(it).awaitSingle() })
}
