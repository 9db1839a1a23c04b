package com.lorrovik.web.repository

class BookCountRepository {

    /**
     * 状态 id 到对应数量的映射，保持查询结果的顺序。
     */
    suspend fun loadIntPairMap(): Map<Int, Int> {
        // A duplicate status keeps its last count; the map iterates in query order.
        return getBookDao().queryStatusCounts().associate { it.status to it.count }
    }

    suspend fun queryGroupsByBookIds(bookIds: List<Int>): List<WebReadingBookGroupResult> {
        // Empty input returns early without calling the DAO.
        if (bookIds.isEmpty()) return emptyList()
        return bookIds
            .chunked(500)
            // 每批最多 500 个 bookId 分批查询，再合并结果
            .flatMap { batch -> getBookDao().queryGroupsByBookIds(batch) }
    }
}
