/*
 * Creates or updates a book's reading-status record from the selected status and date held in
 * Compose state, then marks the book and reports through callbacks. A null record leads to a new
 * record saved on the IO dispatcher; otherwise the given record is changed in place and updated.
 * Any Exception raised while saving is reported through onErrorMessage, with a fallback string
 * when it carries no message.
 */
package com.lorrovik.solnoro.ui.compose.bottomsheet

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.State
import com.lorrovik.common.model.vo.Book
import com.lorrovik.common.model.vo.BookReadStatusRecord
import com.lorrovik.data.repository.BookRepository2
import com.lorrovik.solnoro.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.network2.StringResources

internal suspend fun updateReadingStatus(
    onErrorMessage: (String) -> Unit,
    readingStatusRecord: BookReadStatusRecord?,
    bookRepo: BookRepository2,
    book: Book,
    onReadingStatusChanged: (Book, Boolean) -> Unit,
    selectedStatus: State<ReadingStatus?>,
    readingStatusChangedDateTime: MutableLongState,
    ratingScore: MutableIntState,
) {
    // With no status selected, only the error is reported; nothing is saved and the book is left
    // unchanged.
    if (selectedStatus.value == null) {
        onErrorMessage(StringResources.getString(R.string.string_read_status_not_specified))
        return
    }
    // Captured before saving so the callback learns whether a record was created (true) or an
    // existing one updated (false).
    val isNewReadingStatus = readingStatusRecord == null
    try {
        if (readingStatusRecord == null) {
            // One timestamp fills both fields, so a new record starts with equal created and
            // updated times.
            val nowTimestamp = System.currentTimeMillis()
            val newReadingStatusRecord = BookReadStatusRecord()
            newReadingStatusRecord.bookId = book.id
            newReadingStatusRecord.statusId = selectedStatus.value!!.statusId
            newReadingStatusRecord.changedDate = readingStatusChangedDateTime.longValue
            newReadingStatusRecord.createdDateTime = nowTimestamp
            newReadingStatusRecord.updatedDateTime = nowTimestamp
            withContext(Dispatchers.IO) {
                bookRepo.saveBookReadStatusRecord(newReadingStatusRecord)
            }
        } else {
            // The caller's record object is mutated before the repository call, so it holds the
            // new values even if that call fails.
            readingStatusRecord.statusId = selectedStatus.value!!.statusId
            readingStatusRecord.changedDate = readingStatusChangedDateTime.longValue
            readingStatusRecord.updatedDateTime = System.currentTimeMillis()
            withContext(Dispatchers.IO) {
                bookRepo.updateReadingStatusRecord(readingStatusRecord)
            }
        }
        // Only status 3 also stores the rating score.
        if (selectedStatus.value!!.statusId == 3) {
            // Runs on the caller's dispatcher, not inside withContext(Dispatchers.IO).
            bookRepo.saveReadingProgress(book.id, ratingScore.intValue)
        }
        // The book is marked only after the saves succeed, then handed to the callback.
        book.readStatusId = selectedStatus.value!!.statusId
        onReadingStatusChanged(book, isNewReadingStatus)
    } catch (throwable: Exception) {
        onErrorMessage(throwable.message ?: StringResources.getString(R.string.http_exception))
    }
}
