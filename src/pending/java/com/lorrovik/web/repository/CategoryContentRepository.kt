package com.lorrovik.web.repository

import com.lorrovik.data.db.NoteDatabase
import provider.DatabaseProvider
import pelrebex.BookTagQueries
import query.SqlQuery

/**
 * 只读内容仓储，跨 book/note/review/category_content 等表查询内容并整理为页面 DTO。
 */
object CategoryContentRepository {
    val contentTypes = listOf("book", "note", "review", "related", "chapter", "reading_insight")

    // 值非空时记录参数，并返回对应的过滤条件；否则返回空串
    private fun appendOptionalFilter(value: Long?, args: ArrayList<Any>, column: String): String =
        value?.let {
            // Arguments are added in the same order as their placeholders, so the ? bindings line
            // up.
            args += it
            " AND $column = ?"
        } ?: ""

    private fun addRepeatedParams(count: Int, value: String, args: ArrayList<Any>) = repeat(count) { args.add(value) }

    /**
     * singleRow filters by image id; otherwise it filters by owner id. Blank sources and book id 0
     * are excluded. Unknown owner types fall back to the book cover.
     */
    private fun buildMediaQuery(ownerType: String, singleRow: Boolean): String = when (ownerType) {
        "note" -> """
                    SELECT 'note-image-' || ai.id AS mediaId, 'note' AS ownerType, ai.note_id AS ownerId,
                           ai.id AS sortOrder, COALESCE(ai.image_url, '') AS source
                    FROM attach_image ai INNER JOIN note n ON n.id = ai.note_id INNER JOIN book b ON b.id = n.book_id
                    WHERE ${if (singleRow) "ai.id = ?" else "ai.note_id = ?"} AND ai.is_deleted = 0 AND n.is_deleted = 0 AND b.id != 0 AND b.is_deleted = 0 AND trim(COALESCE(ai.image_url, '')) != ''
                """.trimIndent()

        "review" -> """
                    SELECT 'review-image-' || ri.id AS mediaId, 'review' AS ownerType, ri.review_id AS ownerId,
                           ri.`order` AS sortOrder, COALESCE(ri.image, '') AS source
                    FROM review_image ri INNER JOIN review r ON r.id = ri.review_id INNER JOIN book b ON b.id = r.book_id
                    WHERE ${if (singleRow) "ri.id = ?" else "ri.review_id = ?"} AND ri.is_deleted = 0 AND r.is_deleted = 0 AND b.id != 0 AND b.is_deleted = 0 AND trim(COALESCE(ri.image, '')) != ''
                """.trimIndent()

        "related" -> """
                    SELECT 'related-image-' || ci.id AS mediaId, 'related' AS ownerType, ci.category_content_id AS ownerId,
                           ci.`order` AS sortOrder, COALESCE(ci.image, '') AS source
                    FROM category_image ci INNER JOIN category_content cc ON cc.id = ci.category_content_id
                    INNER JOIN book b ON b.id = cc.book_id
                    WHERE ${if (singleRow) "ci.id = ?" else "ci.category_content_id = ?"} AND ci.is_deleted = 0 AND cc.is_deleted = 0 AND b.id != 0 AND b.is_deleted = 0 AND trim(COALESCE(ci.image, '')) != ''
                """.trimIndent()

        else -> """
                    SELECT 'book-cover-' || b.id AS mediaId, 'book' AS ownerType, b.id AS ownerId,
                           0 AS sortOrder, COALESCE(b.cover, '') AS source
                    FROM book b WHERE b.id = ? AND b.id != 0 AND b.is_deleted = 0 AND trim(COALESCE(b.cover, '')) != ''
                """.trimIndent()
    }

    private val dao: BookTagQueries
        get() {
            // This is read again on every access and throws until DatabaseProvider has a database.
            val database: NoteDatabase = DatabaseProvider.databaseOrNull ?: error("DatabaseProvider not initialized")
            return database.bookTagQueries()
        }

    /**
     * Backslash is escaped first so the escapes added for % and _ are not doubled; "50%_a" becomes
     * "50\%\_a".
     */
    private fun escapeLike(value: String): String = value.replace("\\", "\\\\").replace("%", "\\%").replace("_", "\\_")

    suspend fun queryTagsPage(
        tagType: String, page: Int, size: Int
    ): TagPage {
        // Type 3 tags match both the book and the note filter; any other tagType value matches all
        // three types.
        val typeFilter = "t.is_deleted = 0 AND ${
            when (tagType) {
                "book" -> "t.type IN (2, 3)"
                "note" -> "t.type IN (1, 3)"
                else -> "t.type IN (1, 2, 3)"
            }
        }"

        // The count uses the same filter as the page query, so the total matches the listed rows.
        val count = dao.tagFilteredCount(SqlQuery("SELECT COUNT(*) FROM tag t WHERE $typeFilter"))
        // page is 1-based; page 3 with size 20 gives offset 40, and page 1 gives 0.
        val offset = (page - 1) * size
        val selectSql = """
            SELECT t.id, COALESCE(t.name, '') AS name, t.type AS tagType,
                   (SELECT COUNT(DISTINCT tb.book_id) FROM tag_book tb INNER JOIN book b ON b.id = tb.book_id
                    WHERE tb.tag_id = t.id AND tb.is_deleted = 0 AND b.id != 0 AND b.is_deleted = 0) AS bookCount,
                   (SELECT COUNT(DISTINCT tn.note_id) FROM tag_note tn INNER JOIN note n ON n.id = tn.note_id
                    INNER JOIN book b ON b.id = n.book_id
                    WHERE tn.tag_id = t.id AND tn.is_deleted = 0 AND n.is_deleted = 0 AND b.id != 0 AND b.is_deleted = 0) AS noteCount
            FROM tag t WHERE $typeFilter
        """.trimIndent()

        // Sorting on t.id after tag_order keeps the order stable, so rows do not shift between
        // pages.
        return TagPage(
            dao.tagFilteredList(
                SqlQuery("$selectSql ORDER BY t.tag_order ASC, t.id ASC LIMIT ? OFFSET ?", arrayOf(size, offset))
            ),
            count
        )
    }

}
