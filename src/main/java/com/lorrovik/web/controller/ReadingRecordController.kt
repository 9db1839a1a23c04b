/*
 * Exposes one book's reading records as methods that return JSON strings. Each method blocks its
 * caller with runBlocking and runs a service call inside the coroutine. It wraps the result in
 * ApiResponse.success before serializing it. No method catches exceptions, so any service failure
 * reaches the caller.
 */
package com.lorrovik.web.controller

import com.lorrovik.web.dto.UpsertReadingRecordRequest
import com.lorrovik.web.model.ApiResponse
import com.lorrovik.web.service.DeleteRecordCoroutine
import com.lorrovik.web.service.GetReadingRecordSuspend
import com.lorrovik.web.service.UpsertReadingRecordContinuation
import com.lorrovik.web.service.UpsertReadingRecordService
import com.lorrovik.web.service.loadReadingRecords
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking

class ReadingRecordController {

    fun getBookReadingRecords(bookId: Long, sortOrder: String): String = runBlocking(
        Dispatchers.IO
    ) {
        // Anything other than "asc"/"desc" falls back to "desc"
        val normalizedSortOrder = sortOrder.lowercase()
            .takeIf { it == "asc" || it == "desc" } ?: "desc"
        // Only "asc" or "desc" arrive here: "ASC" becomes "asc", and "newest" becomes "desc".
        val records = loadReadingRecords(bookId, normalizedSortOrder)
        ApiResponse.success(records).toJson()
    }

    fun getBookReadingRecord(bookId: Long, recordId: Long): String = runBlocking(
        Dispatchers.IO
    ) {
        // The GetReadingRecordSuspend object is invoked as a function, so its invoke operator
        // supplies the record that is wrapped.
        ApiResponse.success(GetReadingRecordSuspend(bookId, recordId)()).toJson()
    }

    fun createBookReadingRecord(bookId: Long, request: UpsertReadingRecordRequest): String = runBlocking(
        Dispatchers.IO
    ) {
        ApiResponse.success(UpsertReadingRecordService(bookId, request).upsert()).toJson()
    }

    fun updateBookReadingRecord(
        bookId: Long,
        recordId: Long,
        request: UpsertReadingRecordRequest
    ): String = runBlocking(
        Dispatchers.IO
    ) {
        ApiResponse.success(UpsertReadingRecordContinuation(bookId, recordId, request).upsert()).toJson()
    }

    fun deleteBookReadingRecord(bookId: Long, recordId: Long): String = runBlocking {
        // Unlike the other methods, this runs without Dispatchers.IO, on the runBlocking thread.
        // The value of this call is not used, and the response carries null data whenever no
        // exception is thrown.
        DeleteRecordCoroutine(bookId, recordId)
        ApiResponse.success<Nothing?>(null).toJson()
    }

}
