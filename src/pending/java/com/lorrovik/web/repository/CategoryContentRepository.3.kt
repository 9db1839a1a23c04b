package com.lorrovik.web.repository

import androidx.sqlite.db.SimpleSQLiteQuery

/**
 * 标签内容数据访问
 */
object CategoryContentRepository {

    @JvmField
    val contentTypes = listOf("book", "note", "review", "related", "chapter", "reading_insight")

    suspend fun queryCategoryContents(
        bookId: Long?,
        categoryId: Long?,
        keyword: String?,
        contentType: String?,
        page: Int,
        pageSize: Int,
        order: String?,
    ): CategoryContentPage {
        val where = ArrayList<String>()
        val args = ArrayList<Any>()
        where += "cc.is_deleted = 0"
        where += "b.id != 0"
        where += "b.is_deleted = 0"
        where += "c.is_deleted = 0"
        where += "(cc.content_book_id = 0 OR (cb.id IS NOT NULL AND cb.id != 0 AND cb.is_deleted = 0))"
        // Args must be appended in the same order as their placeholders in the WHERE clause.
        if (bookId != null) {
            where += "cc.book_id = ?"
            args += bookId
        }
        if (categoryId != null) {
            where += "cc.category_id = ?"
            args += categoryId
        }
        // Any other type, including null, adds no filter.
        when (contentType) {
            "note" -> where += "cc.content_book_id = 0"
            "book" -> where += "cc.content_book_id != 0"
        }
        keyword?.trim()?.takeIf { it.isNotEmpty() }?.let {
            val pattern = "%${escapeLike(it)}%"
            where += "(COALESCE(cc.title, '') LIKE ? ESCAPE '\\' COLLATE NOCASE OR COALESCE(cc.content, '') LIKE ? ESCAPE '\\' COLLATE NOCASE OR COALESCE(cb.name, '') LIKE ? ESCAPE '\\' COLLATE NOCASE)"
            // The same pattern is bound once for each of the three LIKE placeholders.
            repeat(3) { _ -> args += pattern }
        }
        val fromWhere = """
            FROM category_content cc
            INNER JOIN book b ON b.id = cc.book_id
            INNER JOIN category c ON c.id = cc.category_id
            LEFT JOIN book cb ON cb.id = cc.content_book_id
            WHERE ${where.joinToString(" AND ")}
        """
        val selectPart = """
            SELECT cc.id, cc.book_id AS bookId, COALESCE(b.name, '') AS bookTitle,
                   cc.category_id AS categoryId, COALESCE(c.title, '') AS categoryTitle,
                   COALESCE(cc.title, '') AS title, COALESCE(cc.content, '') AS content,
                   COALESCE(cc.url, '') AS url, cc.content_book_id AS contentBookId,
                   COALESCE(cb.name, '') AS contentBookTitle, COALESCE(cb.author, '') AS contentBookAuthor,
                   COALESCE(cb.press, '') AS contentBookPublisher,
                   (SELECT COUNT(*) FROM category_image ci WHERE ci.category_content_id = cc.id AND ci.is_deleted = 0) AS imageCount,
                   cc.created_date AS createdDate, cc.updated_date AS updatedDate
            $fromWhere
        """
        // The count reuses the same FROM/WHERE and args before the limit and offset values are
        // appended, so the total covers every match, not just one page.
        val total = dao.count(SimpleSQLiteQuery("SELECT COUNT(*) $fromWhere", args.toTypedArray()))
        // Any value other than "asc", including null, sorts newest first.
        val direction = if (order == "asc") "ASC" else "DESC"
        val rows = dao.queryMaps(
            SimpleSQLiteQuery(
                "$selectPart ORDER BY cc.created_date $direction, cc.id $direction LIMIT ? OFFSET ?",
                (args + listOf(pageSize, (page - 1) * pageSize)).toTypedArray(),
            )
        )
        return CategoryContentPage(rows, total)
    }

}
