package com.lorrovik.web.repository

import androidx.sqlite.db.SimpleSQLiteQuery

object CategoryContentRepository {

    /** 分类候选内容类型。 */
    val contentTypes = listOf("book", "note", "review", "related", "chapter", "reading_insight")

    // === 阅读记录内容读取 ===

    /** 分页查询阅读记录，空 bookId 表示跨书；分类内容页默认倒序。 */
    suspend fun queryCheckInRecordPage(
        bookId: Long?,
        startDate: Long?,
        endDate: Long?,
        keyword: String?,
        page: Int,
        pageSize: Int,
        sortOrder: String,
    ): CheckInRecordPage {
        // 阅读记录只允许未删除本体，并且必须能关联到仍可展示的书籍。
        val where = mutableListOf("ci.is_deleted = 0", "b.id != 0", "b.is_deleted = 0")
        // Argument order must follow the placeholder order in the where list; the count and page
        // queries both reuse this list.
        val filterArgs = mutableListOf<Any?>()

        // 按书籍筛选（空 bookId 表示跨书）
        if (bookId != null) {
            where += "ci.book_id = ?"; filterArgs.add(bookId)
        }
        // 用半开区间覆盖给定日期区间。
        if (startDate != null) {
            where += "ci.checkin_date >= ?"; filterArgs.add(startDate)
        }
        if (endDate != null) {
            where += "ci.checkin_date < ?"; filterArgs.add(endDate)
        }
        // 跨书阅读记录搜索覆盖心得和位置；COLLATE NOCASE 保留原大小写，同时兼容英文大小写。
        keyword?.trim()?.takeIf { it.isNotEmpty() }?.let { normalizedKeyword ->
            val likePattern = "%${escapeLike(normalizedKeyword)}%"
            where += "(COALESCE(ci.remark, '') LIKE ? ESCAPE '\\' COLLATE NOCASE OR COALESCE(ci.position, '') LIKE ? ESCAPE '\\' COLLATE NOCASE)"
            // The pattern is added twice because the keyword clause has two placeholders, one for
            // remark and one for position.
            filterArgs.add(likePattern)
            filterArgs.add(likePattern)
        }
        // The where list always has its three base conditions, so WHERE is never empty.
        val whereSql = "WHERE ${where.joinToString(" AND ")}"

        val fromSql = "FROM check_in_record ci INNER JOIN book b ON b.id = ci.book_id $whereSql"
        val selectSql = """
            SELECT ci.id, ci.book_id AS bookId, COALESCE(b.name, '') AS bookTitle, ci.amount,
                   COALESCE(ci.position, '') AS position, ci.position_unit AS positionUnit,
                   COALESCE(ci.remark, '') AS remark, ci.checkin_date AS checkInDate, ci.created_date AS createdDate
            $fromSql
        """

        // 先用独立 count 查询总数。
        val total = dao.countByRawQuery(
            SimpleSQLiteQuery("SELECT COUNT(*) $fromSql", filterArgs.toTypedArray()),
        )

        // 分页查询：WHERE 条件复用，ORDER BY 按 sortOrder 切换升降序
        val order = if (sortOrder == "asc") "ASC" else "DESC"
        // LIMIT and OFFSET come after the filter arguments, matching their placeholders at the
        // end. Page is 1-based: page 3 with pageSize 20 gives offset 40. The id tiebreak keeps
        // rows with equal dates in a fixed order across pages.
        val items = dao.queryCheckInRecordsByRawQuery(
            SimpleSQLiteQuery(
                "$selectSql ORDER BY ci.checkin_date $order, ci.id $order LIMIT ? OFFSET ?",
                (filterArgs + listOf(pageSize, (page - 1) * pageSize)).toTypedArray(),
            ),
        )

        return CheckInRecordPage(items, total)
    }
}
