/*
 * Builds paged list queries for books, notes and reviews as raw SQL, and batch lookups of tags,
 * groups and collections by id. Each page method collects WHERE fragments and their bound
 * arguments in two parallel lists. It then counts rows with that filter and appends ORDER BY and
 * LIMIT/OFFSET to a fixed SELECT. It returns the page rows together with the total. The DAO is
 * fetched from DatabaseProvider on every access to `dao`, so each call needs the provider's
 * database to be available.
 */
package com.lorrovik.web.repository

import androidx.sqlite.db.SimpleSQLiteQuery
import provider.DatabaseProvider
import pelrebex.BookTagQueries
import pelrebex.PelreBexOwnedTagRow
import pelrebex.countBooks
import pelrebex.countNotes
import pelrebex.countReviews
import pelrebex.queryBookPage
import pelrebex.queryCollectionsForBooks
import pelrebex.queryGroupsForBooks
import pelrebex.queryNotePage
import pelrebex.queryReviewPage
import pelrebex.queryTagsForNotes

/**
 * 书籍数据仓库。
 */
object BookDataRepository {
    /**
     * 获取书籍 DAO。从 DatabaseProvider 获取 Room 数据库实例。
     */
    private val dao: BookTagQueries
        get() = DatabaseProvider.requireDatabase().bookTagQueries()

    // 书籍分页查询的 SELECT 部分，WHERE / ORDER BY / LIMIT 在调用处拼接
    private const val BOOK_PAGE_SELECT_SQL = """
        SELECT
            b.id,
            b.name,
            b.author,
            b.author_intro AS authorIntro,
            b.translator,
            b.isbn,
            b.press,
            b.pub_date AS pubDate,
            b.summary,
            b.cover,
            b.type AS bookType,
            b.purchase_date AS purchaseDate,
            b.price,
            b.word_count AS wordCount,
            b.source_id AS sourceId,
            IFNULL(s.name, '') AS sourceName,
            b.read_status_id AS readStatusId,
            b.read_position AS readPosition,
            b.total_position AS totalPosition,
            b.total_pagination AS totalPagination,
            b.current_position_unit AS currentPositionUnit,
            b.position_unit AS positionUnit,
            b.score,
            b.created_date AS createdDate,
            b.updated_date AS updatedDate,
            (SELECT COUNT(*) FROM note n WHERE n.book_id = b.id AND n.is_deleted = 0) AS noteCount,
            (SELECT COUNT(*) FROM review r WHERE r.book_id = b.id AND r.is_deleted = 0) AS reviewCount,
            (SELECT COUNT(*) FROM category_content cc WHERE cc.book_id = b.id AND cc.is_deleted = 0) AS relatedCount,
            (SELECT COUNT(*) FROM check_in_record ci WHERE ci.book_id = b.id AND ci.is_deleted = 0) AS checkInCount,
            (SELECT COUNT(*) FROM chapter c WHERE c.book_id = b.id AND c.id != 0 AND c.is_deleted = 0) AS chapterCount,
            (SELECT IFNULL(SUM(rt.elapsed_seconds), 0) FROM read_time_record rt
             WHERE rt.book_id = b.id AND rt.is_deleted = 0 AND rt.status = 3 AND rt.elapsed_seconds > 0) AS readingSeconds,
            (SELECT IFNULL(MAX(CASE
                WHEN rt.fuzzy_read_date != 0 THEN rt.fuzzy_read_date
                WHEN rt.weread_read_date != 0 THEN rt.weread_read_date
                WHEN rt.end_time != 0 THEN rt.end_time
                WHEN rt.start_time != 0 THEN rt.start_time
                ELSE rt.created_date END), 0)
             FROM read_time_record rt
             WHERE rt.book_id = b.id AND rt.is_deleted = 0 AND rt.status = 3 AND rt.elapsed_seconds > 0) AS latestReadEventAt,
            (SELECT IFNULL(MAX(CASE WHEN rt.end_time != 0 THEN rt.end_time ELSE rt.start_time END), 0)
             FROM read_time_record rt
             WHERE rt.book_id = b.id AND rt.is_deleted = 0 AND rt.status = 3 AND rt.elapsed_seconds > 0
               AND rt.fuzzy_read_date = 0 AND rt.weread_read_date = 0 AND rt.start_time > 0) AS latestExactReadAt,
            (SELECT IFNULL(MAX(CASE
                WHEN rt.fuzzy_read_date != 0 THEN rt.fuzzy_read_date
                ELSE rt.weread_read_date END), 0)
             FROM read_time_record rt
             WHERE rt.book_id = b.id AND rt.is_deleted = 0 AND rt.status = 3 AND rt.elapsed_seconds > 0
               AND (rt.fuzzy_read_date != 0 OR rt.weread_read_date != 0)) AS latestDateOnlyReadAt
        FROM book b
        LEFT JOIN source s ON s.id = b.source_id AND s.is_deleted = 0
    """

    // 书摘分页查询的 SELECT 部分
    private const val NOTE_PAGE_SELECT_SQL = """
        SELECT
            n.id,
            n.book_id AS bookId,
            b.name AS bookName,
            n.chapter_id AS chapterId,
            IFNULL(c.title, '') AS chapterTitle,
            IFNULL(n.content, '') AS content,
            IFNULL(n.idea, '') AS idea,
            IFNULL(n.position, '') AS position,
            n.position_unit AS positionUnit,
            n.include_time AS includeTime,
            n.created_date AS createdDate,
            n.updated_date AS updatedDate,
            (SELECT COUNT(*) FROM attach_image ai WHERE ai.note_id = n.id AND ai.is_deleted = 0) AS imageCount
        FROM note n
        INNER JOIN book b ON b.id = n.book_id
        LEFT JOIN chapter c ON c.id = n.chapter_id AND c.is_deleted = 0
    """

    // 书评分页查询的 SELECT 部分
    private const val REVIEW_PAGE_SELECT_SQL = """
        SELECT
            r.id,
            r.book_id AS bookId,
            b.name AS bookName,
            IFNULL(r.title, '') AS title,
            IFNULL(r.content, '') AS content,
            r.created_date AS createdDate,
            r.updated_date AS updatedDate,
            (SELECT COUNT(*) FROM review_image ri WHERE ri.review_id = r.id AND ri.is_deleted = 0) AS imageCount
        FROM review r
        INNER JOIN book b ON b.id = r.book_id
    """

    /**
     * 查询书籍分页列表，并一次性带出评分、阅读进度、最近阅读时间以及各类内容的数量。
     */
    suspend fun loadBookPage(
        page: Int,
        pageSize: Int,
        keyword: String? = null,
        readStatusId: Int? = null,
        sourceId: Long? = null,
        tagId: Long? = null,
        groupId: Long? = null,
        collectionId: Long? = null,
        hasNotes: Boolean = false,
        sortField: String,
        sortOrder: String
    ): PagedResult<BookDataRecordDto> {
        // These base conditions drop the row with id 0 and soft-deleted books. Because the list is
        // never empty, joinToString always produces a valid WHERE clause.
        val conditions = arrayListOf("b.id != 0", "b.is_deleted = 0")
        // Arguments are bound by position, so each value must be added in the same order as the
        // `?` placeholders appended to conditions.
        val args = ArrayList<Any>()

        // A null, empty or whitespace-only keyword adds no filter. Otherwise the trimmed text is
        // wrapped for a substring match and bound six times, once per column. For example, "
        // Tolstoy " is bound as "%Tolstoy%".
        keyword?.trim()?.takeIf { it.isNotEmpty() }?.let { text ->
            conditions += "(b.name LIKE ? OR b.raw_name LIKE ? OR b.author LIKE ? OR b.translator LIKE ? OR b.isbn LIKE ? OR b.press LIKE ?)"
            repeat(6) { args += "%$text%" }
        }
        readStatusId?.let {
            conditions += "b.read_status_id = ?"
            args += it
        }
        sourceId?.let {
            conditions += "b.source_id = ?"
            args += it
        }
        tagId?.let {
            // EXISTS matches each book at most once, so a filtered book is never repeated in the
            // count or the page.
            conditions += "EXISTS (SELECT 1 FROM tag_book tb WHERE tb.book_id = b.id AND tb.tag_id = ? AND tb.is_deleted = 0)"
            args += it
        }
        groupId?.let {
            // Both the link row and the group itself must be live. The table name is quoted with
            // backticks because `group` is an SQL keyword.
            conditions += "EXISTS (SELECT 1 FROM group_book gb INNER JOIN `group` g ON g.id = gb.group_id AND g.is_deleted = 0 WHERE gb.book_id = b.id AND gb.group_id = ? AND gb.is_deleted = 0)"
            args += it
        }
        collectionId?.let {
            // Both the link row and the collection must be live for the book to match.
            conditions += "EXISTS (SELECT 1 FROM collection_book cb INNER JOIN collection c ON c.id = cb.collection_id AND c.is_deleted = 0 WHERE cb.book_id = b.id AND cb.collection_id = ? AND cb.is_deleted = 0)"
            args += it
        }
        // When true, this keeps only books with at least one live note or review. When false, it
        // adds no filter; it does not select books without notes.
        if (hasNotes) {
            conditions += "(EXISTS (SELECT 1 FROM note n WHERE n.book_id = b.id AND n.is_deleted = 0) OR EXISTS (SELECT 1 FROM review r WHERE r.book_id = b.id AND r.is_deleted = 0))"
        }

        val where = conditions.joinToString(" AND ")
        // The total is counted with the same WHERE text and arguments as the page query, so it
        // matches the filtered set regardless of the requested page.
        val count = dao.countBooks(
            SimpleSQLiteQuery("SELECT COUNT(*) FROM book b WHERE $where", args.toTypedArray())
        )

        // Only the exact string "asc" sorts ascending. Any other value, including "ASC", sorts
        // descending. Together with the fixed column choice below, only known SQL text is spliced
        // into ORDER BY.
        val normalizedSortOrder = if (sortOrder == "asc") "ASC" else "DESC"
        // "recent_read" sorts on the latestReadEventAt alias computed by the SELECT's subquery.
        // Unrecognised fields fall back to b.updated_date.
        val orderColumn = when (sortField) {
            "recent_read" -> "latestReadEventAt"
            "created" -> "b.created_date"
            "name" -> "b.name COLLATE NOCASE"
            else -> "b.updated_date"
        }
        // Adding b.id as a tiebreaker keeps the order deterministic when the primary values tie,
        // so rows do not shift between pages.
        val orderBy = "$orderColumn $normalizedSortOrder, b.id $normalizedSortOrder"
        // Pages are 1-based. For example, page 3 with pageSize 20 gives offset 40, and page 1
        // gives offset 0.
        val offset = (page - 1) * pageSize
        // LIMIT and OFFSET come last in the SQL, so their values are appended after all filter
        // arguments.
        val pageArgs = args + listOf(pageSize, offset)
        val sql = "$BOOK_PAGE_SELECT_SQL WHERE $where ORDER BY $orderBy LIMIT ? OFFSET ?"
        return PagedResult(
            dao.queryBookPage(SimpleSQLiteQuery(sql, pageArgs.toTypedArray())),
            count
        )
    }

    /**
     * 查询书摘分页列表，按创建时间与 id 稳定排序。
     */
    suspend fun loadNotePage(
        page: Int,
        pageSize: Int,
        bookId: Long?,
        chapterId: Long?,
        keyword: String?,
        tagId: Long?,
        hasIdea: Boolean?,
        sortOrder: String
    ): PagedResult<NoteRecordDto> {
        // A note is listed only if its parent book is live and is not the id-0 book. This requires
        // the join to book in both queries.
        val conditions = arrayListOf("n.is_deleted = 0", "b.is_deleted = 0", "b.id != 0")
        val args = ArrayList<Any>()

        bookId?.let {
            conditions += "n.book_id = ?"
            args += it
        }
        chapterId?.let {
            conditions += "n.chapter_id = ?"
            args += it
        }
        // The same pattern is bound twice, once for content and once for idea.
        keyword?.trim()?.takeIf { it.isNotEmpty() }?.let {
            conditions += "(n.content LIKE ? OR n.idea LIKE ?)"
            args += "%$it%"
            args += "%$it%"
        }
        tagId?.let {
            conditions += "EXISTS (SELECT 1 FROM tag_note tn WHERE tn.note_id = n.id AND tn.tag_id = ? AND tn.is_deleted = 0)"
            args += it
        }
        // A null hasIdea adds no filter. True keeps notes whose idea is non-blank after trimming.
        // False keeps notes whose idea is null, empty or whitespace-only.
        hasIdea?.let {
            conditions += if (it) "trim(IFNULL(n.idea, '')) != ''" else "trim(IFNULL(n.idea, '')) = ''"
        }

        val where = conditions.joinToString(" AND ")
        // The count joins book because the WHERE clause refers to b columns.
        val countSql = "SELECT COUNT(*) FROM note n INNER JOIN book b ON b.id = n.book_id WHERE $where"
        val count = dao.countNotes(SimpleSQLiteQuery(countSql, args.toTypedArray()))

        val offset = (page - 1) * pageSize
        val pageArgs = args + listOf(pageSize, offset)
        val normalizedSortOrder = if (sortOrder == "asc") "ASC" else "DESC"
        // Notes are ordered by creation time, with n.id breaking ties in the same direction.
        val sql = "$NOTE_PAGE_SELECT_SQL WHERE $where ORDER BY n.created_date $normalizedSortOrder, n.id $normalizedSortOrder LIMIT ? OFFSET ?"
        val list = dao.queryNotePage(SimpleSQLiteQuery(sql, pageArgs.toTypedArray()))
        return PagedResult(list, count)
    }

    /**
     * 查询书评分页列表。
     */
    suspend fun loadReviewPage(
        page: Int,
        pageSize: Int,
        bookId: Long?,
        keyword: String?,
        sortOrder: String
    ): PagedResult<ReviewRecordDto> {
        // Reviews follow the same rules as notes: the review and its book must be live, and the
        // id-0 book is excluded.
        val conditions = arrayListOf("r.is_deleted = 0", "b.is_deleted = 0", "b.id != 0")
        val args = ArrayList<Any>()

        bookId?.let {
            conditions += "r.book_id = ?"
            args += it
        }
        // A blank keyword is ignored. Otherwise one pattern is bound for title and one for
        // content.
        keyword?.trim()?.takeIf { it.isNotEmpty() }?.let {
            conditions += "(r.title LIKE ? OR r.content LIKE ?)"
            args += "%$it%"
            args += "%$it%"
        }

        val where = conditions.joinToString(" AND ")
        // As with notes, the count joins book so that the b conditions in the WHERE clause
        // resolve.
        val countSql = "SELECT COUNT(*) FROM review r INNER JOIN book b ON b.id = r.book_id WHERE $where"
        val count = dao.countReviews(SimpleSQLiteQuery(countSql, args.toTypedArray()))

        val offset = (page - 1) * pageSize
        val pageArgs = args + listOf(pageSize, offset)
        val normalizedSortOrder = if (sortOrder == "asc") "ASC" else "DESC"
        // Reviews are ordered by creation time, with r.id breaking ties in the same direction.
        val sql = "$REVIEW_PAGE_SELECT_SQL WHERE $where ORDER BY r.created_date $normalizedSortOrder, r.id $normalizedSortOrder LIMIT ? OFFSET ?"
        val list = dao.queryReviewPage(SimpleSQLiteQuery(sql, pageArgs.toTypedArray()))
        return PagedResult(list, count)
    }

    /**
     * 批量查询书摘的标签。
     * 只取 `id + name`，并按标签顺序稳定排序。
     */
    internal suspend fun queryTagsForNotes(noteIds: List<Long>): List<PelreBexOwnedTagRow> {
        // An empty id list returns at once, without calling the database.
        if (noteIds.isEmpty()) return emptyList()

        // The note ids are passed as given; unlike the book lookups below, they are not
        // deduplicated.
        return dao.queryTagsForNotes(noteIds)
    }

    /**
     * 批量查询书籍所属分组，按书籍 id、分组顺序稳定排序。
     */
    suspend fun queryGroupsForBooks(bookIds: List<Long>): List<WebBookRelationSummary> {
        // An empty id list returns at once, without calling the database.
        if (bookIds.isEmpty()) return emptyList()

        // Duplicate book ids are removed before the query, so each id is passed once.
        return dao.queryGroupsForBooks(bookIds.distinct())
    }

    /**
     * 批量查询书籍所属书单，并带出书单内的 recommend 值。
     */
    suspend fun queryCollectionsForBooks(bookIds: List<Long>): List<WebBookRelationSummary> {
        // An empty id list returns at once, without calling the database.
        if (bookIds.isEmpty()) return emptyList()

        // Duplicate book ids are removed before the query, so each id is passed once.
        return dao.queryCollectionsForBooks(bookIds.distinct())
    }

}
