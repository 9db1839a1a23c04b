/*
 * Updates a stored reading record for a book. It loads the book and the existing record, then
 * rebuilds the record from the request while keeping the stored id and creation time. The result
 * is persisted with its read status on the IO dispatcher, a change notification is sent, and the
 * record is read back and returned.
 */
package com.lorrovik.web.service

import android.app.Application
import com.lorrovik.data.repository.ReadStatisticsRepository
import com.lorrovik.data.repository.ReadStatusUpdateAction
import com.lorrovik.web.dto.UpsertReadingRecordRequest
import com.lorrovik.web.dto.WebReadingRecordDto
import com.lorrovik.web.service.ReadingRecordFacade.buildRecord
import com.lorrovik.web.service.ReadingRecordFacade.findReadingRecord
import com.lorrovik.web.service.ReadingRecordFacade.getBook
import com.lorrovik.web.service.ReadingRecordFacade.notifyRecordChanged
import mapper.ReadingSessionVoMapper
import provider.DatabaseProvider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext

internal class UpsertReadingRecordContinuation(
    private val bookId: Long,
    private val recordId: Long,
    private val request: UpsertReadingRecordRequest,
) {

    suspend fun upsert(): WebReadingRecordDto {
        val book = getBook(bookId)
        // The stored record supplies the id and creation time for the rebuilt record, so its
        // identity and original timestamp are carried over.
        val existing = ReadingSessionVoMapper.toVo(findReadingRecord(bookId, recordId))
        val record = buildRecord(
            request = request,
            bookId = bookId,
            book = book,
            existing = existing,
            recordId = existing.id,
            createdAt = existing.createdDateTime,
        )
        // Throws IllegalStateException before any write if the provider has no context; the
        // context is then cast to Application.
        val context = DatabaseProvider.context
            ?: throw IllegalStateException("DatabaseProvider not initialized")
        val repository = ReadStatisticsRepository(context as Application)
        // Persist the record together with its read status off the caller's thread
        withContext(Dispatchers.IO) {
            ReadStatusUpdateAction(repository, record, record.status, null).invoke()
        }
        // Runs only after withContext returns, so listeners are notified once the write has
        // finished.
        notifyRecordChanged()
        return runBlocking {
            // Reads the record back by the same ids, so the caller gets what was persisted rather
            // than the locally built value.
            GetReadingRecordSuspend(bookId = bookId, recordId = recordId)()
        }
    }
}
