/*
 * Deletes a book's stored reading-status record on the IO dispatcher, then reports either the
 * changed book or an error message through the callbacks.
 */
package com.lorrovik.solnoro.ui.compose.bottomsheet

import com.lorrovik.common.model.vo.Book
import com.lorrovik.common.model.vo.BookReadStatusRecord
import com.lorrovik.data.repository.BookRepository2
import com.lorrovik.solnoro.R
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.network2.StringResources

internal suspend fun saveReadingStatus(
    readingStatusRecord: BookReadStatusRecord?,
    bookRepo: BookRepository2,
    onReadingStatusChanged: (Book, Boolean) -> Unit,
    book: Book,
    onErrorMessage: (String) -> Unit,
) {
    try {
        // A null record means nothing is stored, so the function returns without calling either
        // callback.
        val currentRecord = readingStatusRecord ?: return
        withContext(Dispatchers.IO) {
            bookRepo.deleteBookReadStatusRecord(currentRecord)
        }
        onReadingStatusChanged(book, false)
    } catch (cancellation: CancellationException) {
        throw cancellation
    } catch (throwable: Exception) {
        onErrorMessage(throwable.message ?: StringResources.getString(R.string.http_exception))
    }
}
