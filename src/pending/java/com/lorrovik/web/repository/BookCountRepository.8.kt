package com.lorrovik.web.repository

import app.model2.BookProgress
import app.model2.CollectionEntity

object BookCountRepository {

    /**
     * 检查指定时间范围内是否有书籍添加记录
     */
    suspend fun hasBooksBetween(startTime: Long, endTime: Long): Boolean {
        return getBookDao().hasBooksAddedBetween(startTime, endTime) > 0
    }

    /**
     * 加载年度阅读书单关联
     * 自动创建年度阅读书单（如果不存在），并关联书籍
     *
     * @param bookId 书籍 ID
     * @param year 要加入的年份（如果该年的年度书单不存在会自动创建）
     */
    suspend fun loadAnnualReadList(bookId: Long, year: Int) {
        val bookDao = getBookDao()
        // 检查该年的年度书单是否已存在
        val collection = bookDao.findCollectionByType2AndYear(year)
        val collectionId = collection?.id ?: run {
            // 自动创建年度阅读书单
            val newCollection = CollectionEntity().apply {
                title = "${year}年阅读书单"
                description = ""
                type = 1
                this.year = year
                annualYear = year
                createdDate = System.currentTimeMillis()
            }
            // The returned id becomes the collection id used for the book link below.
            bookDao.insertCollectionId(newCollection)
        }
        // 检查书籍是否已关联到该书单
        val existing = bookDao.findBookProgressByBookIdAndCollectionId(
            bookId = bookId,
            collectionId = collectionId
        )
        // Link only once, so repeated calls for the same book and year add no duplicate progress
        // row.
        if (existing == null) {
            bookDao.insertBookProgress(
                BookProgress().apply {
                    this.bookId = bookId
                    this.collectionId = collectionId
                    updateTime = System.currentTimeMillis()
                }
            )
        }
    }

    /**
     * 检查所有给定标签是否都在数据库中存在且未删除
     */
    suspend fun areAllTagsPresent(tagIds: List<Long>): Boolean {
        // An empty list counts as all present and skips the query.
        if (tagIds.isEmpty()) return true
        // A repeated id makes the list longer than the number of distinct tags, so the result can
        // be false.
        return getBookDao().countTagsByIds(tagIds) == tagIds.size
    }

}
