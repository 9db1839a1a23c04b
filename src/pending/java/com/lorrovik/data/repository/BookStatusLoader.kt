/*
 * Reads every book and every source, then for each chunk of book ids starts twelve queries
 * concurrently in the caller's coroutine scope and folds their rows into maps keyed by book id.
 * Tags, counts, durations and read-done times each get their own map. Seven timestamp queries,
 * plus each book's own status-change and update times, are reduced to one latest-modified time per
 * book through a shared max-keeping lambda. A final pass copies the map values onto the book
 * objects the mapper produced, with empty or zero defaults, and returns those same objects.
 */
package com.lorrovik.data.repository

import com.lorrovik.common.model.vo.Book
import com.lorrovik.common.model.vo.Tag
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import app.mapper.ItemVoMapper
import app.mapper2.ReadingMapper

/**
 * Loads all books and fills in their source names, note and read-done counts, tags,
 * reading times, read-done times and last-modified times.
 */
class BookStatusLoader(private val bookRepository: BookRepository) {
    /**
     * Runs all async work in the given scope, so an await rethrows any query's failure here. The
     * maps are written only after awaiting, on the calling coroutine, never inside the async
     * blocks.
     */
    suspend operator fun invoke(scope: CoroutineScope): List<Book> {
        val readingMapper = ReadingMapper()
        val itemVoMapper = ItemVoMapper()
        val books = readingMapper.convertList(bookRepository.bookDao.getAllBooks())
        val bookTagsIDMap = HashMap<Long, List<Tag>>()
        val noteCountMap = HashMap<Long, Int>()
        val readDoneRecordCountMap = HashMap<Long, Int>()
        val totalReadingTimeMap = HashMap<Long, Long>()
        val readDoneTimeMap = HashMap<Long, Long>()
        val sourceNameMap = bookRepository.bookSourceDao.getAllSources().associate { it.id to it.name }
        val lastModifiedDateTimeMap = HashMap<Long, Long>()
        // keeps the latest date time seen for each book
        val updateLastModifiedDateTime: (Long, Long) -> Unit = { bookId, dateTime ->
            if (dateTime > (lastModifiedDateTimeMap[bookId] ?: 0L)) {
                // A missing entry counts as 0, so the first positive time is stored. Later smaller
                // times are ignored: with 100 stored, 80 leaves 100 and 120 replaces it.
                lastModifiedDateTimeMap[bookId] = dateTime
            }
        }
        // query per chunk of at most 999 book ids
        for (chunk in books.chunked(999)) {
            val bookIds = chunk.map { it.id }
            // All twelve queries of a chunk are started before the first await, so they run
            // concurrently. The chunks themselves run one after another.
            val tagsDeferred = scope.async { bookRepository.bookDao.getBookIdWithTags(bookIds) }
            val noteCountDeferred = scope.async { bookRepository.bookDao.getBookIdWithNoteCount(bookIds) }
            val readDoneCountDeferred = scope.async { bookRepository.bookDao.getBookIdWithReadStatusCount(bookIds) }
            val readDurationDeferred = scope.async { bookRepository.bookDao.getBookIdWithReadDuration(bookIds) }
            val readStatusRecordDeferred = scope.async { bookRepository.bookDao.getBookIdWithReadStatusRecord(bookIds) }
            val noteModifiedDeferred = scope.async { bookRepository.bookDao.getNoteLatestModifiedDateTime(bookIds) }
            val reviewModifiedDeferred = scope.async { bookRepository.bookDao.getReviewLatestModifiedDateTime(bookIds) }
            val bookMarkModifiedDeferred = scope.async { bookRepository.bookDao.getBookMarkLatestModifiedDateTime(bookIds) }
            val readTimeRecordDeferred = scope.async { bookRepository.bookDao.getLatestReadTimeRecordDateTime(bookIds) }
            val checkInRecordDeferred = scope.async { bookRepository.bookDao.getLatestCheckInRecordDateTime(bookIds) }
            val createDateTimeDeferred = scope.async { bookRepository.bookDao.getBookCreateDateTime(bookIds) }
            val relatedNoteDeferred = scope.async { bookRepository.bookDao.getRelatedNoteLatestModifiedDateTime(bookIds) }

            // Books with no tag rows get no entry here and fall back to an empty list in the final
            // pass.
            for ((bookId, rows) in tagsDeferred.await().groupBy { it.bookId }) {
                bookTagsIDMap[bookId] = itemVoMapper.convertList(rows.map { it.tag })
            }
            for (row in noteCountDeferred.await()) {
                // If a book id appears in more than one row, the last row overwrites the earlier
                // ones.
                noteCountMap[row.bookId] = row.noteCount
            }
            for (row in readDoneCountDeferred.await()) {
                readDoneRecordCountMap[row.bookId] = row.readDoneCount
            }
            for (row in readDurationDeferred.await()) {
                totalReadingTimeMap[row.bookId] = row.readDuration
            }
            for ((bookId, rows) in readStatusRecordDeferred.await().groupBy { it.bookId }) {
                // Every group from groupBy has at least one row, so maxOf always has a value to
                // return.
                readDoneTimeMap[bookId] = rows.maxOf { it.readStatusRecord.dateTime }
            }
            for (row in noteModifiedDeferred.await()) {
                updateLastModifiedDateTime(row.bookId, row.dateTime)
            }
            for (row in reviewModifiedDeferred.await()) {
                updateLastModifiedDateTime(row.bookId, row.dateTime)
            }
            for (row in bookMarkModifiedDeferred.await()) {
                updateLastModifiedDateTime(row.bookId, row.dateTime)
            }
            for (row in readTimeRecordDeferred.await()) {
                updateLastModifiedDateTime(row.bookId, row.dateTime)
            }
            for (row in checkInRecordDeferred.await()) {
                updateLastModifiedDateTime(row.bookId, row.dateTime)
            }
            for (row in createDateTimeDeferred.await()) {
                updateLastModifiedDateTime(row.bookId, row.dateTime)
            }
            for (row in relatedNoteDeferred.await()) {
                updateLastModifiedDateTime(row.bookId, row.dateTime)
            }
        }
        // Runs only after every chunk is merged, so the book's own times compete with all row
        // times. Rows giving 500 and book fields of 300 and 700 yield 700.
        for (book in books) {
            updateLastModifiedDateTime(book.id, maxOf(book.readStatusChangedDate, book.updatedDateTime))
        }
        for (book in books) {
            // An unknown source id gives an empty name. If several sources share an id, associate
            // keeps the last one.
            book.sourceName = sourceNameMap[book.source] ?: ""
            book.noteCount = noteCountMap[book.id] ?: 0
            book.readDoneCount = readDoneRecordCountMap[book.id] ?: 0
            val tags = book.tags
            // Clearing the list first and refilling it in place keeps repeated calls from
            // duplicating tags. This requires the tags list to be mutable.
            tags.clear()
            tags.addAll(bookTagsIDMap[book.id] ?: ArrayList())
            book.totalReadingTime = totalReadingTimeMap[book.id] ?: 0L
            val readDoneTime = readDoneTimeMap[book.id] ?: 0L
            // A stored 0 is treated as having no read-done record.
            if (readDoneTime != 0L) {
                book.readDoneTime = readDoneTime
            } else if (book.readStatusId == 3) {
                // no read-done record: use the time the read status last changed
                book.readDoneTime = book.readStatusChangedDate
            } else {
                book.readDoneTime = 0L
            }
            // A book with no positive time from any source ends up with 0.
            book.lastModifiedDateTime = lastModifiedDateTimeMap[book.id] ?: 0L
        }
        return books
    }
}
