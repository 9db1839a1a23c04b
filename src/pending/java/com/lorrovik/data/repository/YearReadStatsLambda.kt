/*
 * Collects the books read done within one calendar year in the given zone, each carrying its
 * latest read-done time, total reading time and read-done count. Year events are queried between
 * the year's millisecond bounds, then reduced to each book's latest time. Those books and their
 * reading-time and count maps are then loaded in 900-id chunks, with cancellation checked between
 * queries.
 */
package com.lorrovik.data.repository

import androidx.room.util.performSuspending
import com.lorrovik.common.model.vo.Book
import com.lorrovik.data.dao.ReadTimeQuery
import java.time.LocalDate
import java.time.ZoneId
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive

internal suspend fun ChunkedNoteLoader.queryYearReadStats(
    year: Int,
    zoneId: ZoneId
): List<Book> {
    val yearStart = LocalDate.of(year, 1, 1)
    val startMillis = yearStart
        .atStartOfDay(zoneId)
        .toInstant()
        .toEpochMilli()
    // One millisecond before the next year's first midnight, so both bounds are inclusive and
    // adjacent years never share an instant.
    val endMillis = yearStart.plusYears(1L)
        .atStartOfDay(zoneId)
        .toInstant()
        .toEpochMilli() - 1L

    // Latest read-done time within the year, per book
    val latestReadDoneMap = performSuspending(
        readStatusRepository.readTimeMapDao.database,
        true,
        false,
        ReadTimeQuery(2, startMillis, endMillis)
    )
        .asSequence()
        .filter { it.isWithinRange(startMillis, endMillis) }
        .groupBy { it.bookId }
        .mapValues { (_, events) ->
            events.maxOf { it.changedDateMillis }
        }
    // With nothing read done in the year, the book and stat queries are skipped.
    if (latestReadDoneMap.isEmpty()) {
        return emptyList()
    }

    val bookIds = latestReadDoneMap.keys.toList()
    val books = queryNotesInChunks(bookIds)
    val totalReadingTimeMap = linkedMapOf<Long, Long>()
    val readDoneCountMap = linkedMapOf<Long, Int>()
    // Each chunk's results merge by putAll, so a book absent from either map falls back to zero
    // below.
    bookIds.chunked(900).forEach { chunkIds ->
        currentCoroutineContext().ensureActive()
        totalReadingTimeMap.putAll(readStatusRepository.queryReadTimeMap(chunkIds))
        currentCoroutineContext().ensureActive()
        readDoneCountMap.putAll(readStatusRepository.queryReadStatusCounts(chunkIds))
    }
    currentCoroutineContext().ensureActive()

    return buildList {
        books.forEach { book ->
            val latestReadDoneMillis = latestReadDoneMap[book.id] ?: return@forEach
            book.readDoneTime = latestReadDoneMillis
            book.readStatusChangedDate = latestReadDoneMillis
            book.totalReadingTime = totalReadingTimeMap[book.id] ?: 0
            val historicalReadDoneCount = readDoneCountMap[book.id] ?: 0
            // A finished book without a recorded count counts as read once
            book.readDoneCount = when {
                historicalReadDoneCount == 0 && book.readStatusId == 3 -> 1
                else -> historicalReadDoneCount
            }
            add(book)
        }
    }
}
