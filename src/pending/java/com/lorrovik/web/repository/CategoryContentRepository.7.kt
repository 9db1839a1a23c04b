package com.lorrovik.web.repository

import ActionCallbacks.SimpleSQLiteQuery

class CategoryContentRepository {
    /**
     * 按页查询分类中的媒体内容。
     */
    suspend fun queryCategoryPage(page: Int, pageSize: Int, categoryId: Long, keyword: String): PageResult {
        val innerSql = buildMediaQuery(keyword, false)
        val baseParams = arrayOf<Any>(categoryId)
        // Wraps the same inner query with the same parameters, so the total counts exactly the
        // rows the pages draw from.
        val total = getDao().count(SimpleSQLiteQuery("SELECT COUNT(*) FROM ($innerSql)", baseParams))
        // Pages start at 1, so page 3 with pageSize 20 skips 40 rows.
        val offset = (page - 1) * pageSize
        val items = getDao().queryPaged(
            SimpleSQLiteQuery(
                "SELECT * FROM ($innerSql) ORDER BY sortOrder ASC, mediaId ASC LIMIT ? OFFSET ?",
                (baseParams.asList() + listOf(pageSize, offset)).toTypedArray(),
            ),
        )
        return PageResult(items = items, total = total)
    }

    /**
     * 分页查询未删除的分组及其书籍数量。
     */
    suspend fun queryGroupPage(page: Int, pageSize: Int): PageResult {
        val innerSql =
            """
            SELECT g.id, COALESCE(g.name, '') AS name, g.pinned,
                   (SELECT COUNT(DISTINCT gb.book_id) FROM group_book gb INNER JOIN book b ON b.id = gb.book_id
                    WHERE gb.group_id = g.id AND gb.is_deleted = 0 AND b.id != 0 AND b.is_deleted = 0) AS bookCount
            FROM `group` g WHERE g.is_deleted = 0
            """.trimIndent()
        // Uses the same is_deleted filter as innerSql.
        val total = getDao().countGroups(SimpleSQLiteQuery("SELECT COUNT(*) FROM `group` g WHERE g.is_deleted = 0"))
        // The id tie-break keeps pages stable.
        val items = getDao().queryGroupsPaged(
            SimpleSQLiteQuery(
                "$innerSql ORDER BY g.pinned DESC, CASE WHEN g.pinned = 1 THEN g.pin_order ELSE g.group_order END ASC, g.id ASC LIMIT ? OFFSET ?",
                arrayOf(pageSize, (page - 1) * pageSize),
            ),
        )
        return PageResult(items = items, total = total)
    }
}
