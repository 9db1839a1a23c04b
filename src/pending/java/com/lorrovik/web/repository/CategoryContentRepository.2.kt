package com.lorrovik.web.repository

import androidx.sqlite.db.SimpleSQLiteQuery

class CategoryContentRepository {

    // Counts the matching sources, then loads one page of them ordered by source_order.
    suspend fun querySourcePage(includeHidden: Boolean, page: Int, pageSize: Int): SourcePage {
        val whereCondition = if (includeHidden) "s.is_deleted = 0" else "s.is_deleted = 0 AND s.is_hide = 0"
        val listSql = """
            SELECT s.id, COALESCE(s.name, '') AS name, s.is_hide AS hidden,
                   (SELECT COUNT(*) FROM book b WHERE b.source_id = s.id AND b.id != 0 AND b.is_deleted = 0) AS bookCount
            FROM source s WHERE $whereCondition
        """

        // The count reuses the list's filter, so total matches the rows being paged.
        val total = getDao().countSql(SimpleSQLiteQuery("SELECT COUNT(*) FROM source s WHERE $whereCondition"))
        val items = getDao().listSources(
            SimpleSQLiteQuery(
                listSql + " ORDER BY s.source_order ASC, s.id ASC LIMIT ? OFFSET ?",
                arrayOf<Any?>(pageSize, (page - 1) * pageSize)
            )
        )

        return SourcePage(items = items, total = total)
    }

}
