/*
 * Fetches read-status records for the given book ids in batches and joins the results in chunk
 * order.
 */
package com.lorrovik.data.repository

import app.bookref.BookIdWithReadStatusRecord

suspend fun BookRepository2.QueryBookChunksCoroutine(bookIds: List<Long>): List<BookIdWithReadStatusRecord> {
    // An empty id list returns at once without calling the DAO.
    if (bookIds.isEmpty()) return emptyList()
    val result = mutableListOf<BookIdWithReadStatusRecord>()
    // ids are queried in chunks of at most 999
    bookIds.chunked(999).forEach { chunk -> result += getCalendarDao().queryReadStatusRecords(chunk) }
    return result
}
