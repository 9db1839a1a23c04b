package com.lorrovik.web.repository

import model.Book
import kotlin.math.max

object WebBookRepository {

    suspend fun collectMaxReadTimes(list: List<Book>): Any {
        // Empty input returns an empty list, not a map.
        if (list.isEmpty()) {
            return emptyList<Any>()
        }
        // 按图书 id 分批查询记录，记录每个图书最大的时间，最后再与图书表中的时间比较取最大值
        val ids = mutableListOf<Long>().also { outIds ->
            list.forEach { book ->
                outIds.add(book.id)
            }
        }
        val resultList = hashMapOf<Long, Long>()
        // Keeps the largest time seen per book id. An id with no entry yet starts from 0, so
        // negative times are stored as 0.
        val countOfMaxTime = { bookId: Long, time: Long ->
            resultList[bookId] = max(resultList.getOrDefault(bookId, 0L), time)
        }
        val size = 500
        // Ceiling division so a partial last batch is still queried. For example, 1201 ids give 3
        // batches of 500, 500 and 201.
        val batches = (ids.size + size - 1) / size

        for (i in 0 until batches) {
            val fromIndex = i * size
            val toIndex = minOf(fromIndex + size, ids.size)
            val subList = ids.subList(fromIndex, toIndex)
            getBookDao().queryReadTimeRecords1(subList).forEach { record ->
                countOfMaxTime(record.bookId, record.readTime)
            }
            getBookDao().queryReadTimeRecords2(subList).forEach { record ->
                countOfMaxTime(record.bookId, record.readTime)
            }
            getBookDao().queryReadTimeRecords3(subList).forEach { record ->
                countOfMaxTime(record.bookId, record.readTime)
            }
            getBookDao().queryReadTimeRecords4(subList).forEach { record ->
                countOfMaxTime(record.bookId, record.readTime)
            }
            getBookDao().queryReadTimeRecords5(subList).forEach { record ->
                countOfMaxTime(record.bookId, record.readTime)
            }
            getBookDao().queryReadTimeRecords6(subList).forEach { record ->
                countOfMaxTime(record.bookId, record.readTime)
            }
            getBookDao().queryReadTimeRecords7(subList).forEach { record ->
                countOfMaxTime(record.bookId, record.readTime)
            }
        }

        // Folds in each book's own times, so every book gets an entry even with no matching
        // records.
        list.forEach {
            val readTime = it.readTime
            val lastModifyTime = it.lastModifiedTime
            countOfMaxTime(it.id, max(readTime, lastModifyTime))
        }
        return resultList
    }
}
