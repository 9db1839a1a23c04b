package com.lorrovik.web.repository

import com.lorrovik.web.repository.SqlQuery.SqlWithArgs
import model.Book

object WebBookRepository {

    /**
     * 分页查询图书
     *
     * @param page 页码
     * @param pageSize 每页大小
     * @param filter 筛选条件
     * @param sortKey 排序字段
     * @param sortOrder 排序方向
     * @return 分页结果
     */
    suspend fun queryBooksPaged(
        page: Int,
        pageSize: Int,
        filter: BookFilter,
        sortKey: String,
        sortOrder: String
    ): PagedResult<Book> {
        // Both queries reuse the same where clause and args, so total covers exactly the set that
        // is fetched.
        val (whereClause, args) = buildQueryCondition(filter)

        // 构建查询 SQL
        val sql = """
            SELECT b.* FROM book b
            $whereClause
            ORDER BY b.pinned DESC, b.pin_order ASC
        """.trimIndent()

        // 构建计数 SQL
        val countSql = """
            SELECT COUNT(*) FROM book b
            $whereClause
        """.trimIndent()

        // 执行查询
        val books = getBookDao().queryBooks(
            SqlWithArgs(sql, args.toTypedArray())
        )

        val total = getBookDao().countBooks(
            SqlWithArgs(countSql, args.toTypedArray())
        )

        // With no fetched rows the reported total is 0, whatever the count query returned.
        if (books.isEmpty()) {
            return PagedResult(emptyList(), 0)
        }

        // 构建聚合数据（根据排序方式加载辅助数据）
        val sortData = buildSortAggregateData(sortKey, books)

        // 分离置顶和非置顶
        val (pinnedBooks, unpinnedBooks) = books.partition { it.pinned == 1 }

        // 对非置顶图书排序
        val sortedBooks = if (unpinnedBooks.isEmpty()) emptyList()
        else {
            // Any sortOrder other than "asc", including null-like or misspelled values, gives
            // descending order.
            val ascending = sortOrder == "asc"
            when (sortKey) {
                "name" -> {
                    if (ascending) unpinnedBooks.sortedWith(
                        compareBy<Book> { it.name }
                            .thenBy { it.createdDate }
                            .thenBy { it.id }
                    ) else unpinnedBooks.sortedWith(
                        compareByDescending<Book> { it.name }
                            .thenByDescending { it.createdDate }
                            .thenByDescending { it.id }
                    )
                }
                "total_reading_time" -> {
                    // 升序时按有无阅读时长分组，无阅读时长的在前，两组分别排序；降序时整体排序
                    if (ascending) {
                        // A book missing from readTimeMap counts as 0 and falls into the no-time
                        // group, ordered by lastReadTime.
                        val (noTime, hasTime) = unpinnedBooks.partition { (sortData.readTimeMap[it.id] ?: 0L) <= 0L }
                        val sorted = convertBookList(hasTime, { sortData.readTimeMap[it.id] ?: 0L }, true)
                        convertBookList(noTime, { it.lastReadTime }, true) + sorted
                    } else {
                        convertBookList(unpinnedBooks, { sortData.readTimeMap[it.id] ?: 0L }, false)
                    }
                }
                "reading_progress" -> {
                    // 按有无阅读进度分组，无阅读进度的在前，两组分别排序
                    val (noProgress, hasProgress) = unpinnedBooks.partition { !(calculateReadProgress(it) > 0.0) }
                    val progressSelector: (Book) -> Double = { calculateReadProgress(it) }
                    val sorted = if (ascending) hasProgress.sortedWith(
                        compareBy(progressSelector)
                            .thenBy { it.lastReadTime }
                            .thenBy { it.id }
                    ) else hasProgress.sortedWith(
                        compareByDescending(progressSelector)
                            .thenByDescending { it.lastReadTime }
                            .thenByDescending { it.id }
                    )
                    // Books without progress come first in both directions, ordered among
                    // themselves by lastReadTime.
                    convertBookList(noProgress, { it.lastReadTime }, ascending) + sorted
                }
                "note_count" -> {
                    // 升序时按有无笔记分组，无笔记的在前，两组分别排序；降序时整体排序
                    if (ascending) {
                        // A book missing from noteCountMap counts as 0 notes and is ordered by
                        // lastReadTime instead.
                        val (noNote, hasNote) = unpinnedBooks.partition { (sortData.noteCountMap[it.id] ?: 0L) <= 0L }
                        val sorted = convertBookList(hasNote, { sortData.noteCountMap[it.id] ?: 0L }, true)
                        convertBookList(noNote, { it.lastReadTime }, true) + sorted
                    } else {
                        convertBookList(unpinnedBooks, { sortData.noteCountMap[it.id] ?: 0L }, false)
                    }
                }
                "publish_date" -> {
                    // 按有无出版时间分组，无出版时间的在前，两组分别排序
                    val (noDate, hasDate) = unpinnedBooks.partition { parsePubDate(it.pubDate) == 0L }
                    // A pubDate that parses to 0 counts as having no date; those books fall back
                    // to creation time.
                    val sorted = convertBookList(hasDate, { parsePubDate(it.pubDate) }, ascending)
                    convertBookList(noDate, { it.createdDate.time }, ascending) + sorted
                }
                "create_time" -> convertBookList(unpinnedBooks, { it.createdDate.time }, ascending)
                "modify_time" -> convertBookList(unpinnedBooks, { getLastReadTime(it, sortData) }, ascending)
                "read_done_time" -> {
                    // 无阅读完成记录时，已读完的图书取 lastReadTime
                    val readDoneMap = unpinnedBooks.associate { book ->
                        book.id to (sortData.readDoneTimeMap[book.id] ?: 0L).let { endTime ->
                            if (endTime > 0L) endTime
                            else if (book.status == 3) book.lastReadTime.takeIf { it > 0L } ?: 0L
                            else 0L
                        }
                    }
                    // 按有无阅读完成时间分组，无阅读完成时间的在前，两组分别排序
                    val (noDoneTime, hasDoneTime) = unpinnedBooks.partition { (readDoneMap[it.id] ?: 0L) == 0L }
                    // readDoneMap holds the end time, or lastReadTime for status 3, so a done book
                    // with no record still gets a time.
                    val sorted = convertBookList(hasDoneTime, { readDoneMap[it.id] ?: 0L }, ascending)
                    convertBookList(noDoneTime, { it.lastReadTime }, ascending) + sorted
                }
                "rating" -> {
                    // 升序时按有无评分分组，无评分的在前，两组分别排序；降序时整体排序
                    if (ascending) {
                        // A rating of zero or below counts as unrated; those books are ordered by
                        // creation time.
                        val (noRating, hasRating) = unpinnedBooks.partition { it.rating <= 0 }
                        val sorted = convertBookList(hasRating, { it.rating }, true)
                        convertBookList(noRating, { it.createdDate.time }, true) + sorted
                    } else {
                        convertBookList(unpinnedBooks, { it.rating }, false)
                    }
                }
                "custom" -> {
                    // No id tiebreak here, so books with equal status and change time keep their
                    // fetched order.
                    if (ascending) unpinnedBooks.sortedWith(
                        compareBy(Book::status)
                            .thenBy(Book::readingStatusChangedTime)
                    ) else unpinnedBooks.sortedWith(
                        compareByDescending(Book::status)
                            .thenByDescending(Book::readingStatusChangedTime)
                    )
                }
                else -> convertBookList(unpinnedBooks, { it.lastReadTime }, false)
            }
        }

        // 合并结果
        val resultList = (sortedBooks + if (pinnedBooks.isEmpty()) emptyList() else pinnedBooks.sortedBy { it.pinOrder })
            .drop(calculateOffset(page, pageSize))
            .take(pageSize)

        // Paging happens in memory after sorting, so each call loads every matching row; total
        // counts all filtered books, pinned ones included.
        return PagedResult(resultList, total)
    }
}
