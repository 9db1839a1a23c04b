package com.lorrovik.web.repository

import java.io.Serializable
import app.model2.TextFields

object BookCountRepository {

    // 批量查询每个书籍的最近更新时间
    suspend fun queryLatestTimes(list: List<TextFields>): Serializable {
        if (list.isEmpty()) {
            // Returns before any DAO call; the cast only satisfies the Serializable return type.
            return emptyMap<Long, Long>() as Serializable
        }

        // Duplicate ids are not removed; merge folds repeats into one max.
        val bookIds = list.map { it.bookId }
        val resultMap = HashMap<Long, Long>()

        // 保留每本书的最大时间
        val updateTime: (Long, Long) -> Unit = { bookId, time ->
            resultMap.merge(bookId, time) { old, new -> maxOf(old, new) }
        }

        // 分批处理
        bookIds.chunked(500).forEach { batchIds ->
            // 1. 笔记时间查询
            getBookDao().queryNoteLatestTimes(batchIds).forEach { updateTime(it.bookId, it.time) }

            // 2. 书籍类别时间查询
            getBookDao().queryCategoryLatestTimes(batchIds).forEach { updateTime(it.bookId, it.time) }

            // 3. 书评时间查询
            getBookDao().queryReviewLatestTimes(batchIds).forEach { updateTime(it.bookId, it.time) }

            // 4. 阅读计时时间查询
            getBookDao().queryReadTimeLatestTimes(batchIds).forEach { updateTime(it.bookId, it.time) }

            // 5. 簽到時間查询
            getBookDao().queryCheckInLatestTimes(batchIds).forEach { updateTime(it.bookId, it.time) }

            // 加上书籍本身的标记时间
            getBookDao().queryBookMarkTimes(batchIds).forEach { updateTime(it.bookId, it.time) }

            // 加上书籍本身的创建时间
            getBookDao().queryBookCreatedTimes(batchIds).forEach { updateTime(it.bookId, it.time) }
        }

        // 合并TextFields本身的时间
        list.forEach { book ->
            val textFieldsTime = maxOf(book.createdDate, book.updatedDate)
            // This gives every listed book an entry even when no query returned rows for it. Merge
            // keeps the max, so order does not matter.
            updateTime(book.bookId, textFieldsTime)
        }
        return resultMap
    }
}
