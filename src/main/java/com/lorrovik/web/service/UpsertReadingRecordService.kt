/*
 * Builds a reading-time record for a book from the request and saves it through the
 * read-statistics repository. It then signals that records changed and returns the stored record,
 * read back by its new id.
 */
package com.lorrovik.web.service

import android.app.Application
import com.lorrovik.data.repository.ReadStatisticsRepository
import com.lorrovik.data.repository.SaveReadTimeRecordCoroutine
import com.lorrovik.web.dto.UpsertReadingRecordRequest
import com.lorrovik.web.dto.WebReadingRecordDto
import provider.DatabaseProvider

internal class UpsertReadingRecordService(
    private val bookId: Long,
    private val request: UpsertReadingRecordRequest,
) {

    suspend fun upsert(): WebReadingRecordDto {
        val book = ReadingRecordFacade.getBook(bookId)
        val record = ReadingRecordFacade.buildRecord(request, bookId, book, null, 0L, 0L)
        val context = DatabaseProvider.context
            ?: throw IllegalStateException("DatabaseProvider not initialized")
        // If the provider's context is not an Application, this cast throws ClassCastException.
        val repository = ReadStatisticsRepository(context as Application)
        // Invoking the save coroutine returns the new record's id.
        val recordId = SaveReadTimeRecordCoroutine(repository, record, null)()
        ReadingRecordFacade.notifyRecordChanged()
        return ReadingRecordFacade.getReadingRecord(bookId, recordId)
    }
}
