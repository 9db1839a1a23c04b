package com.lorrovik.web.controller

import com.lorrovik.web.dto.UpsertReadingRecordRequest
import com.lorrovik.web.model.ApiResponse
import com.lorrovik.web.service.ReadingRecordService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking

class ReadingRecordController {

    /**
     * Blocks the calling thread while the service call runs on the IO dispatcher. Sort order is
     * matched case-insensitively, so "ASC" becomes "asc".
     */
    fun getBookReadingRecords(bookId: Long, sortOrder: String): String = runBlocking(
        Dispatchers.IO
    ) {
        // Anything other than "asc"/"desc" falls back to "desc"
        val normalizedSortOrder = sortOrder.lowercase()
            .takeIf { it == "asc" || it == "desc" } ?: "desc"
        val records = ReadingRecordService.getReadingRecords(bookId, normalizedSortOrder)
        ApiResponse.success(records).toJson()
    }

    fun getBookReadingRecord(bookId: Long, recordId: Long): String = runBlocking(
        Dispatchers.IO
    ) {
        ApiResponse.success(ReadingRecordService.getReadingRecord(bookId, recordId)).toJson()
    }

    fun createBookReadingRecord(bookId: Long, request: UpsertReadingRecordRequest): String = runBlocking(
        Dispatchers.IO
    ) {
        ApiResponse.success(ReadingRecordService.createReadingRecord(bookId, request)).toJson()
    }

    fun updateBookReadingRecord(
        bookId: Long,
        recordId: Long,
        request: UpsertReadingRecordRequest
    ): String = runBlocking(
        Dispatchers.IO
    ) {
        ApiResponse.success(ReadingRecordService.updateReadingRecord(bookId, recordId, request)).toJson()
    }

    /**
     * Unlike the other handlers, this runBlocking has no dispatcher argument, so the delete runs
     * on the calling thread's own event loop.
     */
    fun deleteBookReadingRecord(bookId: Long, recordId: Long): String = runBlocking {
        ReadingRecordService.deleteReadingRecord(bookId, recordId)
        // Success carries a null payload. Service exceptions are not caught and reach the caller.
        ApiResponse.success<Nothing?>(null).toJson()
    }

}
