/*
 * Loads one page of books. Page and size are clamped to at least 1, and the database supplies the
 * page's book ids and the total count. The ids are then resolved to books in the same order,
 * sorted with defaults and wrapped with pagination numbers.
 */
package com.lorrovik.web.service

import androidx.room.util.performSuspending
import com.lorrovik.data.dao.DaoQueryFunction
import com.lorrovik.web.dto.WebBookDto
import com.lorrovik.web.model.PageResult
import com.lorrovik.web.model.Pagination
import com.lorrovik.web.repository.BookCountRepository
import provider.DatabaseProvider
import app.database.query.QueryDispatcher

/**
 * 书籍列表分页加载。
 */
/** 加载书籍分页数据。 */
internal suspend fun loadBookPage(page: Int, size: Int): PageResult<WebBookDto> {
    val safePage = if (page < 1) 1 else page
    val safeSize = if (size < 1) 1 else size
    val pageIndex = safePage - 1
    // Multiplies as Long and caps at Int.MAX_VALUE so large pages cannot overflow; page 3 with
    // size 20 gives index 2 and offset 40.
    val offset = (pageIndex.toLong() * safeSize.toLong())
        .coerceAtMost(Int.MAX_VALUE.toLong())
        .toInt()
    val database = DatabaseProvider.database ?: error("DatabaseProvider not initialized")
    @Suppress("UNCHECKED_CAST")
    val bookIds = performSuspending(database.queryHelper().db, true, false, DaoQueryFunction(size, offset, 10)) as List<Long>
    val total = (performSuspending(database.queryHelper().db, true, false, QueryDispatcher(26)) as Number).toInt()
    val books = BookCountRepository.queryBooksByIds(bookIds)
    // 按分页查询得到的 ID 顺序排列书籍，找不到的 ID 跳过
    val orderedBooks = bookIds.mapNotNull { id -> books.firstOrNull { it.id == id } }
    val sortedBooks = BookGroupSorter.sortBooksWithDefaults(orderedBooks)
    // An empty result gives 0 pages; otherwise the count rounds up, so 45 books at size 20 give 3.
    val totalPages = if (total == 0) 0 else Math.ceil(total.toDouble() / size).toInt()
    return PageResult(
        items = sortedBooks,
        pagination = Pagination(
            page = page,
            pageSize = size,
            total = total.toLong(),
            totalPages = totalPages
        )
    )
}
