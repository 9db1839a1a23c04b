package com.lorrovik.web.service

import app.model2.ReadStatusRecord
import com.lorrovik.web.dto.WebYearlyBookItemDto
import com.lorrovik.web.repository.BookCountRepository

/**
 * The statistics pages' book lists: the books of reading records as the yearly list's items.
 */
object WebStatisticsService {

    /**
     * The books of [records], each once, as yearly book items: the fields of the book list's
     * [BookGroupSorter.buildBookDtos] (counts, groups, tags, source) that the yearly item holds.
     */
    suspend fun toBookItems(records: List<ReadStatusRecord>): List<WebYearlyBookItemDto> {
        val books = BookCountRepository.queryBooksByIds(records.map { it.bookId }.distinct())
        return BookGroupSorter.buildBookDtos(books, emptyMap(), emptyMap(), emptyMap(), emptyMap()).map { book ->
            WebYearlyBookItemDto(
                id = book.id,
                name = book.name,
                rawName = book.rawName,
                coverView = book.coverView,
                author = book.author,
                translator = book.translator,
                isbn = book.isbn,
                press = book.press,
                pubDate = book.pubDate,
                doubanId = book.doubanId,
                readStatus = book.readStatus,
                readStatusChangedTime = book.readStatusChangedTime,
                readDoneCount = book.readDoneCount,
                score = book.score,
                readPosition = book.readPosition,
                totalPosition = book.totalPosition,
                totalPagination = book.totalPagination,
                currentPositionUnit = book.currentPositionUnit,
                positionUnit = book.positionUnit,
                type = book.type,
                sourceId = book.sourceId,
                sourceName = book.sourceName,
                purchaseDate = book.purchaseDate,
                price = book.price,
                isPinned = book.isPinned,
                pinOrder = book.pinOrder,
                order = book.order,
                wordCount = book.wordCount,
                totalReadingTime = book.totalReadingTime,
                createdTime = book.createdTime,
                updatedTime = book.updatedTime,
                noteCount = book.noteCount,
                reviewCount = book.reviewCount,
                relevantCount = book.relevantCount,
                readDoneTime = book.readDoneTime,
                bookmarkModifiedTime = book.bookmarkModifiedTime,
                groups = book.groups,
                tags = book.tags,
                isDeleted = book.isDeleted,
            )
        }
    }
}
