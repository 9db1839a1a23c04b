package com.lorrovik.data.repository

import com.lorrovik.common.model.vo.Book
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope

internal class ChunkedBookImporter(
    private val repository: BookImportRepository,
    private val chunkCookie: String,
    private val isImportReadingTime: Boolean,
    private val onOccurError: ((String) -> Unit)?,
) {
    /**
     * Starts one coroutine per book and waits for all of them; results keep the input order.
     */
    suspend fun importChunks(chunkedBooks: List<Book>): List<Any?> = coroutineScope {
        chunkedBooks.map { book ->
            async {
                try {
                    repository.refreshReadingInfo(book, chunkCookie, isImportReadingTime, 0L)
                } catch (exception: Exception) {
                    // A failing book is reported and skipped, so one error does not cancel the
                    // remaining imports.
                    onOccurError?.invoke("发生错误，跳过《${book.name}》导入")
                }
            }
        }.awaitAll()
    }
}
