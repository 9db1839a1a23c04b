/*
 * Refreshes reading info for one chunk of books, one async task per book in the caller's scope,
 * then awaits them all. Each finished task advances a counter shared through Ref.IntRef and
 * reports it against the whole list size.
 */
package com.lorrovik.data.repository

import com.lorrovik.common.model.vo.Book
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlin.jvm.internal.Ref

class BookChunkImporter(
    private val chunkedBooks: List<Book>,
    private val books: List<Book>,
    private val repository: BookRepository2,
    private val chunkCookie: String,
    private val isImportReadingTime: Boolean,
    private val currentProgress: Ref.IntRef,
    private val onProgress: ((Int, Int) -> Unit)?
) {

    suspend fun importAll(scope: CoroutineScope) = chunkedBooks.map { book ->
        scope.async { BookImportTask(book).execute() }
    }.awaitAll()

    private inner class BookImportTask(private val book: Book) {
        // Returns null when no progress callback is set.
        suspend fun execute(): Unit? {
            repository.refreshReadingInfo(book, chunkCookie, isImportReadingTime, 0L)
            // The counter is not reset per chunk, so with 25 books the tenth refresh reports (10,
            // 25) whichever chunk it falls in.
            val progress = ++currentProgress.element
            return onProgress?.invoke(progress, books.size)
        }
    }
}
