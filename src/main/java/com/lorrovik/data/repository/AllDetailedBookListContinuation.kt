/*
 * Loads every book, converts it to a view object and fills in per-book aggregates gathered from
 * many DAOs. Book ids are handled in chunks of up to 999. For each chunk, twelve queries start
 * concurrently and their results are awaited one after another. Each result is folded into a local
 * hash map keyed by book id. Once every chunk is done, a final pass copies each map value onto its
 * book, with defaults when a key is missing.
 */
package com.lorrovik.data.repository

import yb.BookMapper
import com.lorrovik.common.model.vo.Book
import com.lorrovik.common.model.vo.Tag
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import app.mapper.ItemVoMapper

/**
 * Because the queries run inside coroutineScope, a failure in any async query cancels its siblings
 * and is rethrown to the caller. In that case no book has been modified, since book fields are
 * written only in the final loop.
 */
suspend fun BookRepository.getAllDetailedBookList(): List<Book> = coroutineScope {
    /*
       获取所有同时返回详细信息的Book,主要是补充以下属性
       1. 书籍来源名称 -> Book.sourceName
       2. 笔记数量
       3. 已读完数量
       4. 书籍标签 -> Book.tags
       5. 累积阅读时长
       6. 读完时间
       7. 最后更新时间
    */
    val bookConverter = BookMapper
    val tagConverter = ItemVoMapper
    val bookList = bookConverter.toVoList(bookDao.getBookListSuspend())

    // 定义所有需要聚合的数据容器
    val sourceMap = bookSourceDao.getAllBookSource().associate { it.id to it.name }
    val noteCountMap = hashMapOf<Long, Int>()
    val readDoneCountMap = hashMapOf<Long, Int>()
    val tagMap = hashMapOf<Long, List<Tag>>()
    val totalTimeMap = hashMapOf<Long, Long>()
    val readDoneTimeMap = hashMapOf<Long, Long>()
    val lastModifiedMap = hashMapOf<Long, Long>()

    // 辅助函数：简化取最大值写入 Map 的逻辑
    fun HashMap<Long, Long>.putIfLarger(key: Long, value: Long) {
        // A missing key counts as 0, so a value of 0 or less is never stored. For example, with
        // 1700 already stored, offering 1500 keeps 1700 and offering 1800 replaces it.
        val curr = get(key) ?: 0L
        if (value > curr) put(key, value)
    }

    // 每批最多 999 个书籍 id
    bookList.chunked(999).forEach { chunk ->
        val bookIds = chunk.map { it.id }

        // 并发查询当前批次的各项数据
        val tagDeferred = async { bookTagFlowDao.getTagFlow(bookIds) }
        // Each chunk's awaits finish before the next chunk starts, so at most twelve queries are
        // in flight at a time.
        val noteCountDeferred = async { noteDao.getNoteNum(bookIds) }
        val readDoneCountDeferred = async { readRecordDao.getReadDoneCount(bookIds) }
        val readDurationDeferred = async { readTimeRecordDao.getReadDuration(bookIds) }
        val readDoneDeferred = async { readRecordDao.getReadDoneRecords(bookIds) }
        val readTimingModifiedDeferred = async { readTimeRecordDao.getBookReadTimingModified(bookIds) }
        val bookEditModifiedDeferred = async { bookEditDao.getBookLastModifiedDate(bookIds) }
        val checkInModifiedDeferred = async { checkInRecordDao.getBookCheckInModifiedDate(bookIds) }
        val reviewModifiedDeferred = async { bookReviewDao.getBookReviewModifiedList(bookIds) }
        val categoryModifiedDeferred = async { categoryDao.getCategoryModifiedList(bookIds) }
        val bookUrlModifiedDeferred = async { bookUrlDao.getBookUrlModifiedList(bookIds) }
        val noteModifiedDeferred = async { noteDao.getNoteModifiedList(bookIds) }

        // 标签相关
        tagDeferred.await().groupBy { it.bookId }.forEach { (bookId, rows) ->
            tagMap[bookId] = tagConverter.toVoList(rows.map { it.tag })
        }
        // The maps are written only in this outer block after await, never inside async, so no two
        // coroutines write them at once.
        noteCountDeferred.await().forEach {
            // A plain assignment is used here, so if a book id appears in more than one row, the
            // last row wins.
            noteCountMap[it.bookId] = it.noteCount
        }
        readDoneCountDeferred.await().forEach {
            readDoneCountMap[it.bookId] = it.readDoneCount
        }
        // 阅读相关
        readDurationDeferred.await().forEach {
            totalTimeMap[it.bookId] = it.totalReadingTime
        }
        // The grouped lists are never empty, so maxOf cannot throw here.
        readDoneDeferred.await().groupBy { it.bookId }.forEach { (bookId, rows) ->
            readDoneTimeMap[bookId] = rows.maxOf { it.readRecord.readDoneDate }
        }
        // 各项修改时间取最大值
        readTimingModifiedDeferred.await().forEach {
            lastModifiedMap.putIfLarger(it.bookId, it.lastTime)
        }
        bookEditModifiedDeferred.await().forEach {
            lastModifiedMap.putIfLarger(it.bookId, it.lastTime)
        }
        checkInModifiedDeferred.await().forEach {
            lastModifiedMap.putIfLarger(it.bookId, it.lastTime)
        }
        reviewModifiedDeferred.await().forEach {
            lastModifiedMap.putIfLarger(it.bookId, it.lastTime)
        }
        categoryModifiedDeferred.await().forEach {
            lastModifiedMap.putIfLarger(it.bookId, it.lastTime)
        }
        bookUrlModifiedDeferred.await().forEach {
            lastModifiedMap.putIfLarger(it.bookId, it.lastTime)
        }
        noteModifiedDeferred.await().forEach {
            lastModifiedMap.putIfLarger(it.bookId, it.lastTime)
        }
    }

    // 阅读状态变更时间和书籍更新时间也计入最后更新时间
    bookList.forEach {
        // For example, with readStatusChangedDate 1000, updatedDateTime 2000 and 1500 already
        // stored, the map ends at 2000.
        lastModifiedMap.putIfLarger(it.id, maxOf(it.readStatusChangedDate, it.updatedDateTime))
    }

    // 批量更新bookList细节
    bookList.forEach { book ->
        book.sourceName = sourceMap[book.source] ?: ""
        book.noteCount = noteCountMap[book.id] ?: 0
        book.readDoneCount = readDoneCountMap[book.id] ?: 0
        // The book keeps its own tags list object; only its contents are replaced.
        book.tags.also { tags ->
            tags.clear()
            tags.addAll(tagMap[book.id] ?: emptyList())
        }
        book.totalReadingTime = totalTimeMap[book.id] ?: 0

        val doneTime = readDoneTimeMap[book.id] ?: 0L
        // For example, with no done record, readStatusId 3 and readStatusChangedDate 5000, the
        // result is 5000.
        book.readDoneTime = when {
            // 有读完记录，以最后一次读完时间为准
            doneTime != 0L -> doneTime
            // 无读完记录但处于读完状态，使用阅读状态变更时间
            book.readStatusId == 3 -> book.readStatusChangedDate
            // 其他情况为0
            else -> 0
        }
        book.lastModifiedDateTime = lastModifiedMap[book.id] ?: 0
    }
    // The returned list holds the same Book objects that were mutated above.
    bookList
}
