package com.lorrovik.web.service

import com.lorrovik.web.dto.WebBookDto
import com.lorrovik.web.dto.WebGroupSimpleDto
import com.lorrovik.web.dto.WebTagDto
import com.lorrovik.web.repository.BookCountRepository
import com.lorrovik.web.util.BookCoverUtils
import model.Book

object BookGroupSorter {

    /**
     * Builds one DTO per book, in input order. Every map is keyed by book id, and a time of zero
     * or less counts as absent: an override of 0 falls back to the book's own value.
     */
    suspend fun buildBookDtos(
        books: List<Book>,
        lastModifiedTimeMap: Map<Long, Long>,
        readDoneTimeOverrides: Map<Long, Long>,
        readStatusChangedTimeOverrides: Map<Long, Long>,
        recentReadTimeMap: Map<Long, Long>
    ): List<WebBookDto> {
        // Returning early skips every repository query when there are no book ids.
        if (books.isEmpty()) return emptyList()
        // One id list feeds every batch query, so each query runs once for all books rather than
        // once per book.
        val bookIds = books.map { it.id }

        // 批量查标签
        val tagFlags = BookCountRepository.queryTagsByBookIds(bookIds)
        // A book with several tags collects all of them, in query order. A book with no tag gets
        // an empty list below.
        val tagsMap = mutableMapOf<Long, MutableList<WebTagDto>>()
        tagFlags.forEach { flag ->
            tagsMap.getOrPut(flag.bookId) { mutableListOf() }
                .add(WebTagDto(tagId = flag.tagId.toLong(), tagName = flag.tagName))
        }

        // 批量查统计计数
        val noteCountMap = BookCountRepository.queryNoteCounts(bookIds)
        // A book missing from a count map gets 0 below, and a read time missing from its map also
        // becomes 0.
        val reviewCountMap = BookCountRepository.queryReviewCounts(bookIds)
        val relevantCountMap = BookCountRepository.queryReadRecordCounts(bookIds)
        val readTimeMap = BookCountRepository.queryReadTimeByBookIds(bookIds)
        val readDoneCountMap = BookCountRepository.queryReadDoneCounts(bookIds)
        val readDoneTimeMap = BookCountRepository.queryLastReadTimeByBookIds(bookIds)

        // 批量查分组
        val groupFlags = BookCountRepository.queryGroupsByBookIds(bookIds)
        // A book with no group has no entry here and gets an empty list below.
        val groupsMap = groupFlags.groupBy(
            { it.bookId },
            {
                WebGroupSimpleDto(
                    groupId = it.groupId,
                    groupName = it.groupName
                )
            }
        ).mapValues { (_, groups) ->
            kotlin.collections.Wwwwwwwwwwwwwwwwwww_2.QQOOOOOO(groups, 1)
        }

        // 批量查书籍来源
        val sourceList = BookCountRepository.buildIdToTextMap()

        // An unknown source id is shown as "未知".
        return books.map { book ->
            WebBookDto(
                id = book.id,
                name = book.name.trim(),
                rawName = book.rawName,
                coverPath = BookCoverUtils.createCoverView(book.id, book.coverPath),
                author = book.author.trim(),
                authorIntro = book.authorIntro,
                translator = book.translator,
                summary = book.summary,
                isbn = book.isbn,
                press = book.press,
                pubDate = book.pubDate,
                pageCount = book.pageCount.takeIf { it != 0 },
                bookType = book.bookType,
                readStatusChangedTime = readStatusChangedTimeOverrides[book.id]?.takeIf { it > 0L }
                    ?: book.statusChangedTime,
                recentReadTime = recentReadTimeMap[book.id]?.takeIf { it > 0L },
                readDoneCount = readDoneCountMap[book.id]?.toInt() ?: 0,
                readStatus = book.readStatus,
                score = book.score,
                ebookType = book.ebookType,
                bookSource = book.bookSource,
                favorite = book.favorite,
                deleted = book.deleted,
                lockFlag = book.lockFlag,
                sourceId = book.sourceId,
                sourceName = sourceList[book.sourceId] ?: "未知",
                createTime = book.createTime.takeIf { it != 0L },
                rating = book.rating.takeIf { it > 0f },
                finishedFlag = book.finishedFlag == 1,
                progressType = book.progressType,
                sortIndex = book.sortIndex,
                latestGroupId = book.latestGroupId,
                readTime = readTimeMap[book.id] ?: 0L,
                createdTime = book.createdTime,
                updatedTime = book.updatedTime,
                lastModifiedTime = lastModifiedTimeMap[book.id]?.takeIf { it > 0L },
                noteCount = noteCountMap[book.id]?.toInt() ?: 0,
                reviewCount = reviewCountMap[book.id]?.toInt() ?: 0,
                relevantCount = relevantCountMap[book.id]?.toInt() ?: 0,
                // A positive override wins; otherwise the time is derived from the read-done records
                readDoneTime = (readDoneTimeOverrides[book.id]?.takeIf { it > 0L }
                    ?: resolveReadDoneTime(book, readDoneTimeMap)).takeIf { it > 0L },
                lastReadTime = book.lastReadTime.takeIf { it > 0L },
                groups = groupsMap[book.id].orEmpty(),
                labels = tagsMap[book.id].orEmpty(),
                archivedFlag = book.archivedFlag == 1
            )
        }
    }

}
