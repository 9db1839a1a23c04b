package com.lorrovik.web.repository

import dao.BookDao
import model.MoveRangeParams

// Suspend routines that move a book into a group and out of one.
object WebBookRepository {

    /**
     * 将书籍移动至指定的书籍分组中
     *
     * @param bookId  被移动的书籍
     * @param count  目标分组ID
     * @param stopAt 目标分组排序号
     */
    suspend fun moveToGroup(bookId: Long, count: Long, stopAt: Long) {
        // A count of zero or less returns before any DAO call.
        if (count <= 0) {
            return
        }
        if (stopAt == count) {
            return
        }
        // Every DAO call below gets this one timestamp.
        val now = System.currentTimeMillis()
        getBookDao().updateSortOrderRange(bookId, 0, 0, now)
        val targetOrder = now
        // A null count is read as an empty group, giving order 1.
        val lastGroupMemberOrder = getBookDao().countGroupBooks(count) ?: 0
        // With 5 books already in the group, the moved book gets order 6, after every current
        // member.
        val movedOrder = lastGroupMemberOrder + 1
        getBookDao().shiftOrders(bookId, targetOrder)

        getBookDao().moveBooks(MoveRangeParams().apply {
            this.bookId = bookId
            this.count = count
            this.stopAt = targetOrder.toLong()
        })
        getBookDao().updateGroupOrder(movedOrder, bookId, targetOrder)
    }

    /**
     * 把书籍从分组中移除
     *
     * @param bookId    被移动的书籍
     * @param keepOrder 是否保留原始的序号
     */
    suspend fun moveOutFromGroup(bookId: Long, keepOrder: Boolean) {
        val now = System.currentTimeMillis()
        getBookDao().updateSortOrderRange(bookId, 0, 0, now)
        // 计算出移动的目标顺序号
        val targetOrder = calcTopLevelBoundaryOrder(keepOrder)
        getBookDao().shiftOrders(bookId, now)
        getBookDao().updateGroupOrder(targetOrder, bookId, now)
    }

}
