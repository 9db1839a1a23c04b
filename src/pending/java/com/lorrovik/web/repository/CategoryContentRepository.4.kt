package com.lorrovik.web.repository

import androidx.sqlite.db.SimpleSQLiteQuery

// This file holds part of the CategoryContentRepository class. It shows the suspend loadCategories
// function, which builds the filtered category query for a book and reads one page of it together with the total count.
// Used here, declared in other parts:
// fun getDao(): BookTagQueries
class CategoryContentRepository {

    /**
     * 读取分类目录的一页，同时返回符合条件的总数。
     */
    suspend fun loadCategories(bookId: Long?, includeHidden: Boolean, pageIndex: Int, pageSize: Int): PageResult<CategoryRow> {
        // 只统计未删除的分类，并排除无效或已删除的书籍。
        val conditions = mutableListOf("c.is_deleted = 0", "b.id != 0", "b.is_deleted = 0")
        // Arguments are appended in the order their ? marks appear, so LIMIT and OFFSET values go
        // last.
        val args = mutableListOf<Any?>()
        if (bookId != null) {
            conditions.add("c.book_id = ?")
            args.add(bookId)
        }
        if (!includeHidden) {
            conditions.add("c.is_hide = 0")
        }
        val where = conditions.joinToString(" AND ")
        val base = "FROM category c INNER JOIN book b ON b.id = c.book_id WHERE $where"
        val select = """
            SELECT c.id, c.book_id AS bookId, COALESCE(c.title, '') AS title, c.is_hide AS hidden,
                   (SELECT COUNT(*) FROM category_content cc WHERE cc.category_id = c.id AND cc.is_deleted = 0) AS itemCount
            $base
        """
        // The count reuses the same FROM/WHERE text and arguments, so the total matches the paged
        // rows.
        val total = getDao().countCategories(SimpleSQLiteQuery("SELECT COUNT(*) $base", args.toTypedArray()))
        // pageIndex is 1-based: page 3 with pageSize 20 skips 40 rows. Ordering ends on c.id so
        // ties stay stable across pages.
        val rows = getDao().categoryPage(
            SimpleSQLiteQuery(
                "$select ORDER BY c.book_id ASC, c.`order` ASC, c.id ASC LIMIT ? OFFSET ?",
                (args + listOf(pageSize, (pageIndex - 1) * pageSize)).toTypedArray()
            )
        )
        return PageResult(rows, total)
    }
}
