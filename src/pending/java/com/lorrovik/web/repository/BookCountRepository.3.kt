package com.lorrovik.web.repository

import pelrebex.BookDao
import javax.inject.Inject

/**
 * Web 书籍读取仓库。
 *
 * 仓库只负责调用 DAO 并返回行数据。
 */
class BookCountRepository @Inject constructor(
    private val bookDao: BookDao
) {
    suspend fun countGroupBooks(groupId: Long): Int {
        // A null count from the DAO is reported as zero.
        return bookDao.countGroupBooks(groupId) ?: 0
    }
    /** 按每批 500 个 ID 分批查询分组摘要并合并结果 */
    suspend fun queryGroupSummaries(groupIds: List<Long>): List<GroupWithBooks> {
        if (groupIds.isEmpty()) return emptyList()
        // Each DAO call gets at most 500 IDs; batch results are concatenated in input order.
        return groupIds.chunked(500).flatMap { idBatch ->
            bookDao.queryGroupSummaries(idBatch)
        }
    }
}
