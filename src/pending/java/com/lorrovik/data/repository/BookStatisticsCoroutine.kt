package com.lorrovik.data.repository

import com.lorrovik.common.model.vo.Book
import reading2.SourceNames
import kotlinx.coroutines.CoroutineScope
import app.mapper2.ReadingMapper

class BookStatisticsCoroutine(
    private val repo: BookRepository2,
    private val bookId: Long,
) {
    suspend operator fun invoke(scope: CoroutineScope): Book {
        // query book
        val bookEntity = repo.bookDao.queryBookById(bookId)!!
        val book = ReadingMapper.toVo(bookEntity)

        // query book source, falling back to the first known source
        val sources = repo.database.sourceDao().queryAll()
        sources.firstOrNull { it.source == book.source }?.apply {
            book.sourceName = name
        } ?: run {
            // An unmatched source overwrites the book's own source id as well as its name, not
            // just the display name.
            book.source = 1
            book.sourceName = SourceNames.readingAppNames[0]
        }

        // query groups
        book.groups.clear()
        // Clearing first keeps the groups from duplicating what the mapped book already held.
        book.groups.addAll(repo.shelfMapper.toVoList(repo.groupBookDao().queryGroupsByBook(book.id)))

        // query tags
        book.tags.addAll(repo.tagRepository.loadTags(bookId))

        // query note and idea count
        book.noteCount = repo.statisticsDao.queryNoteCount(bookId)
        book.ideaCount = repo.statisticsDao.queryIdeaCount(bookId)

        // query review, relevant and reading statistics
        book.reviewCount = repo.database.reviewImageDao().queryCountBySource(bookId)
        book.relevantCount = repo.database.relevantDao().queryRelevantCount(bookId)
        book.totalReadingTime = repo.readTimeRecordRepository.getTotalReadingTime(bookId)
        // Zero stands for a book with no recorded read.
        book.lastReadingTime = repo.bookDao.queryLastReadTime(bookId) ?: 0L
        val readDoneCount = repo.database.readStatusDao().queryFinishReadCount(bookId)
        // a finished book counts as read at least once
        book.readDoneCount = when {
            readDoneCount != 0 -> readDoneCount
            book.readStatusId == 3 -> 1
            else -> readDoneCount
        }
        return book
    }
}
