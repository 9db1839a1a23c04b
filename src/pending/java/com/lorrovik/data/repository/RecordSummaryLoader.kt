/*
 * Lists the books that have read-time records, ordered by ReadRecordComparator over each book's
 * largest elapsed seconds.
 */
package com.lorrovik.data.repository

import com.lorrovik.common.model.vo.Book

class RecordSummaryLoader(
    private val repo: ReadingBookRepository,
) {
    suspend fun load(): List<Book> {
        val readTimeRecords = repo.readTimeRepository.readTimeRecordDao.queryReadTimeRecords()
        // With no records at all, the book query is skipped.
        if (readTimeRecords.isEmpty()) return emptyList()

        // Records without a valid book id are ignored.
        val maxElapsedSecondsByBookId = readTimeRecords
            .asSequence()
            .filter { it.bookId > 0 }
            .groupBy { it.bookId }
            .mapValues { (_, records) -> records.maxOf { it.elapsedSeconds } }
        val books = repo.queryBooksInChunks(maxElapsedSecondsByBookId.keys.toList())
        val bookMap = books.associateBy { it.id }

        return maxElapsedSecondsByBookId
            .entries
            .sortedWith(ReadRecordComparator)
            .mapNotNull { (bookId, _) -> bookMap[bookId] }
    }
}
