/*
 * Loads all books through ReadingMapper and resets each created time from three lookups split
 * between the statistics DAO and the helper. It then sorts the list in place with
 * SortComparator(2) and returns it.
 */
package com.lorrovik.data.repository

import com.lorrovik.common.model.vo.Book
import app.mapper2.ReadingMapper

suspend fun BookRepository2.SetCreatedTimeCoroutine(): List<Book> {
    val list = ReadingMapper.convertList(getRecordDao().getAllBooks())
    list.forEach { book ->
        // the earliest time found in the related records becomes the book's created time
        val listOf = mutableListOf<Long>()
        val note = getStatisticsDao().getNoteTimeRecord(book.id)
        if (note != null) {
            listOf.add(note.createdDateTime)
        }
        val metrics = getHelper().getPlaybackMetrics(book.id)
        if (metrics != null) {
            listOf.add(metrics.createdDateTime)
        }
        val metrics1 = getHelper().getEarliestSourcePlayback(book.id)
        if (metrics1 != null) {
            listOf.add(metrics1.createdDateTime)
        }
        // A book with none of the three records keeps the created time set by the mapper.
        listOf.minOrNull()?.let { book.createdDateTime = it }
    }
    list.sortWith(SortComparator(2))
    return list
}
