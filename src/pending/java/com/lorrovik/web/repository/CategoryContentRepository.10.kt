package com.lorrovik.web.repository

import androidx.sqlite.db.SimpleSQLiteQuery

object CategoryContentRepository {
    // Builds the collection filter, counts all matching rows, then loads the requested page.
    suspend fun loadCollections(type: String, year: Int?, page: Int, pageSize: Int): CollectionPage {
        val conditions = mutableListOf("c.is_deleted = 0")
        val args = mutableListOf<Any>()
        // Any other type adds no annual filter, so both kinds are returned.
        when (type) {
            "regular" -> conditions += "c.is_annual = 0"
            "annual" -> conditions += "c.is_annual = 1"
        }
        year?.let {
            conditions += "c.year = ?"
            args += it
        }
        val where = conditions.joinToString(" AND ")
        val baseSql = """
            SELECT c.id, COALESCE(c.title, '') AS title, COALESCE(c.`desc`, '') AS description,
                   c.is_annual AS annual, c.year,
                   (SELECT COUNT(DISTINCT cb.book_id) FROM collection_book cb INNER JOIN book b ON b.id = cb.book_id
                    WHERE cb.collection_id = c.id AND cb.is_deleted = 0 AND b.id != 0 AND b.is_deleted = 0) AS bookCount
            FROM collection c WHERE $where
        """
        // Uses the same WHERE and args but no LIMIT, so total counts every matching collection,
        // not just this page.
        val total = getDao().countCollections(
            SimpleSQLiteQuery(
                "SELECT COUNT(*) FROM collection c WHERE $where",
                args.toTypedArray(),
            ),
        )
        // Year binds first, then LIMIT and OFFSET, matching placeholder order; page is 1-based, so
        // page 3 with pageSize 20 skips 40 rows.
        val items = getDao().queryCollections(
            SimpleSQLiteQuery(
                "$baseSql ORDER BY c.is_annual DESC, c.year DESC, c.`order` ASC, c.id ASC LIMIT ? OFFSET ?",
                (args + listOf(pageSize, (page - 1) * pageSize)).toTypedArray(),
            ),
        )
        return CollectionPage(items, total)
    }
}
