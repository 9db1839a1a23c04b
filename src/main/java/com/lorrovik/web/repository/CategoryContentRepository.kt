/*
 * Read-only paging queries over the note database, each returning one page of rows and a total
 * count. Each method builds a WHERE clause as a list of SQL fragments plus a matching list of bind
 * arguments. It counts with COUNT(*) over the same FROM/WHERE, then reads rows with LIMIT and
 * OFFSET bound as the last two arguments, and wraps rows and total in a page object. Every query
 * goes through the dao getter, which reads DatabaseProvider.database on each call and throws while
 * it is null, so the provider must be set up first. searchContents instead builds a UNION ALL of
 * one SELECT per result type and reuses it for the rows, the total and the per-type counts.
 */
package com.lorrovik.web.repository

import com.lorrovik.data.db.NoteDatabase
import provider.DatabaseProvider
import pelrebex.BookTagQueries
import androidx.sqlite.db.SimpleSQLiteQuery
import androidx.room.util.performSuspending
import androidx.room.RoomSQLiteQuery
import pelrebex.OverviewRow
import pelrebex.ReadingQueryTask
import pelrebex.RoomQueryCallable
import pelrebex.categoryPage
import pelrebex.count
import pelrebex.countGroups
import pelrebex.queryGroupsPaged
import pelrebex.queryPaged
import pelrebex.PelreBexGroupRow
import pelrebex.PelreBexMediaRow
import pelrebex.PelreBexSearchFacetRow
import pelrebex.PelreBexSearchRow
import pelrebex.countCategories
import pelrebex.countByRawQuery
import pelrebex.countCollections
import pelrebex.countReadTargets
import pelrebex.countSql
import pelrebex.listSources
import pelrebex.loadReadTargets
import pelrebex.queryCheckInRecordsByRawQuery
import pelrebex.queryCollections
import pelrebex.queryMaps
import pelrebex.tagFilteredCount
import pelrebex.tagFilteredList

/**
 * 只读内容仓储，跨 book/note/review/category_content 等表查询内容并整理为页面 DTO。
 */
object CategoryContentRepository {
    /**
     * Holds the same six type names, in the same order, as ALL_RESULT_TYPES.
     */
    val contentTypes = listOf("book", "note", "review", "related", "chapter", "reading_insight")

    // 值非空时记录参数，并返回对应的过滤条件；否则返回空串
    private fun appendOptionalFilter(value: Long?, args: ArrayList<Any>, column: String): String =
        value?.let {
            // The book id is pushed before the caller adds its LIKE patterns, because in every
            // search branch the returned fragment sits before the LIKE group, so argument order
            // matches placeholder order.
            args += it
            " AND $column = ?"
        } ?: ""

    /**
     * count must equal the number of LIKE ? placeholders in the branch being built, for example 6
     * for the book branch; a wrong count shifts every later argument onto the wrong placeholder.
     */
    private fun addRepeatedParams(count: Int, value: String, args: ArrayList<Any>) = repeat(count) { args.add(value) }

    /**
     * Chooses the media SELECT by owner type: note, review and related images come from their
     * image tables joined to a live owner and a live book, and any other value falls through to
     * the book cover. singleRow moves the one placeholder between the image id and the owner id,
     * so each variant takes exactly one bind argument. Rows whose source is blank after trim are
     * dropped. mediaId gets a per-type prefix, for example note image 7 gives note-image-7, so ids
     * from different tables do not collide.
     */
    internal fun buildMediaQuery(ownerType: String, singleRow: Boolean): String = when (ownerType) {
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

    /**
     * Nothing is cached: each access reads DatabaseProvider.database again, and error() throws
     * IllegalStateException while that is null.
     */
    private val dao: BookTagQueries
        get() {
            val database: NoteDatabase = DatabaseProvider.database ?: error("DatabaseProvider not initialized")
            return database.bookTagQueries()
        }

    /**
     * The rename is needed because the getter of the dao property already compiles to getDao on
     * the JVM; without it the two signatures would clash.
     */
    @JvmName("daoQueries")
    private fun getDao(): BookTagQueries = dao

    /** The queries the media rows are read through (the image proxy looks up one media row by id). */
    internal fun mediaDao(): BookTagQueries = dao

    /**
     * Backslash is replaced first; doing it after % and _ would double the backslashes those
     * replacements add. It pairs with ESCAPE '\' in the LIKE clauses, so 50%_off becomes 50\%\_off
     * and matches only literally.
     */
    internal fun escapeLike(value: String): String = value.replace("\\", "\\\\").replace("%", "\\%").replace("_", "\\_")

    suspend fun queryTagsPage(
        tagType: String, page: Int, size: Int
    ): TagPage {
        // book keeps tag types 2 and 3, note keeps 1 and 3, and any other tagType keeps 1, 2 and
        // 3, so type 3 appears under both book and note.
        val typeFilter = "t.is_deleted = 0 AND ${
            when (tagType) {
                "book" -> "t.type IN (2, 3)"
                "note" -> "t.type IN (1, 3)"
                else -> "t.type IN (1, 2, 3)"
            }
        }"

        // The count uses the same typeFilter as the list, so total matches the rows that can be
        // paged. It needs no bind arguments because typeFilter is built only from literals.
        val count = dao.tagFilteredCount(SimpleSQLiteQuery("SELECT COUNT(*) FROM tag t WHERE $typeFilter"))
        // page is 1-based: page 1 with size 20 gives offset 0, and page 3 gives 40.
        val offset = (page - 1) * size
        // Both counts are correlated subqueries using DISTINCT, so a tag linked twice to one book
        // or note counts it once. Links that are deleted, or that point at deleted notes or books,
        // are skipped.
        val selectSql = """
            SELECT t.id, COALESCE(t.name, '') AS name, t.type AS tagType,
                   (SELECT COUNT(DISTINCT tb.book_id) FROM tag_book tb INNER JOIN book b ON b.id = tb.book_id
                    WHERE tb.tag_id = t.id AND tb.is_deleted = 0 AND b.id != 0 AND b.is_deleted = 0) AS bookCount,
                   (SELECT COUNT(DISTINCT tn.note_id) FROM tag_note tn INNER JOIN note n ON n.id = tn.note_id
                    INNER JOIN book b ON b.id = n.book_id
                    WHERE tn.tag_id = t.id AND tn.is_deleted = 0 AND n.is_deleted = 0 AND b.id != 0 AND b.is_deleted = 0) AS noteCount
            FROM tag t WHERE $typeFilter
        """.trimIndent()

        // t.id breaks ties so the order stays stable across pages when tag_order values repeat.
        return TagPage(
            dao.tagFilteredList(
                SimpleSQLiteQuery("$selectSql ORDER BY t.tag_order ASC, t.id ASC LIMIT ? OFFSET ?", arrayOf(size, offset))
            ),
            count
        )
    }

    // Counts the matching sources, then loads one page of them ordered by source_order.
    suspend fun querySourcePage(includeHidden: Boolean, page: Int, pageSize: Int): SourcePage {
        // includeHidden only drops the is_hide check; deleted sources stay excluded either way.
        val whereCondition = if (includeHidden) "s.is_deleted = 0" else "s.is_deleted = 0 AND s.is_hide = 0"
        // bookCount counts live books with a non-zero id per source.
        val listSql = """
            SELECT s.id, COALESCE(s.name, '') AS name, s.is_hide AS hidden,
                   (SELECT COUNT(*) FROM book b WHERE b.source_id = s.id AND b.id != 0 AND b.is_deleted = 0) AS bookCount
            FROM source s WHERE $whereCondition
        """

        // whereCondition contains no placeholders, so the count binds nothing and the list binds
        // only LIMIT and OFFSET.
        val total = getDao().countSql(SimpleSQLiteQuery("SELECT COUNT(*) FROM source s WHERE $whereCondition"))
        // The offset uses the 1-based page rule, for example page 2 with pageSize 10 gives OFFSET
        // 10.
        val items = getDao().listSources(
            SimpleSQLiteQuery(
                listSql + " ORDER BY s.source_order ASC, s.id ASC LIMIT ? OFFSET ?",
                arrayOf<Any?>(pageSize, (page - 1) * pageSize)
            )
        )

        return SourcePage(items = items, total = total)
    }

    /**
     * 标签内容数据访问
     */

    suspend fun queryCategoryContents(
        bookId: Long?,
        categoryId: Long?,
        keyword: String?,
        contentType: String?,
        page: Int,
        pageSize: Int,
        order: String?,
    ): CategoryContentPage {
        // where and args grow in step. A fragment with ? adds its values to args at the same
        // moment, and joining keeps that order, so placeholders and values line up. The fixed
        // content_book_id condition keeps a row only if it has no content book (0), or if the LEFT
        // JOINed book exists, is non-zero and is live.
        val where = ArrayList<String>()
        val args = ArrayList<Any>()
        where += "cc.is_deleted = 0"
        where += "b.id != 0"
        where += "b.is_deleted = 0"
        where += "c.is_deleted = 0"
        where += "(cc.content_book_id = 0 OR (cb.id IS NOT NULL AND cb.id != 0 AND cb.is_deleted = 0))"
        // A null bookId or categoryId adds no condition, so rows from all books or categories are
        // returned.
        if (bookId != null) {
            where += "cc.book_id = ?"
            args += bookId
        }
        if (categoryId != null) {
            where += "cc.category_id = ?"
            args += categoryId
        }
        // note keeps rows without a content book and book keeps rows with one; null or any other
        // value adds no condition.
        when (contentType) {
            "note" -> where += "cc.content_book_id = 0"
            "book" -> where += "cc.content_book_id != 0"
        }
        // A null or blank keyword adds no filter. Otherwise the trimmed keyword is escaped and
        // wrapped in %, so " a_b " becomes %a\_b%. It is matched case-insensitively against title,
        // content and the content book's name.
        keyword?.trim()?.takeIf { it.isNotEmpty() }?.let {
            val pattern = "%${escapeLike(it)}%"
            where += "(COALESCE(cc.title, '') LIKE ? ESCAPE '\\' COLLATE NOCASE OR COALESCE(cc.content, '') LIKE ? ESCAPE '\\' COLLATE NOCASE OR COALESCE(cb.name, '') LIKE ? ESCAPE '\\' COLLATE NOCASE)"
            // Three copies, one for each LIKE placeholder in the fragment above.
            repeat(3) { _ -> args += pattern }
        }
        // Shared by the count and the row query so both use the same joins and filters.
        val fromWhere = """
            FROM category_content cc
            INNER JOIN book b ON b.id = cc.book_id
            INNER JOIN category c ON c.id = cc.category_id
            LEFT JOIN book cb ON cb.id = cc.content_book_id
            WHERE ${where.joinToString(" AND ")}
        """
        // imageCount counts non-deleted category images per content row.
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
        // The count binds only the filter args. The row query adds pageSize and offset after them
        // to fill the trailing LIMIT ? OFFSET ?.
        val total = dao.count(SimpleSQLiteQuery("SELECT COUNT(*) $fromWhere", args.toTypedArray()))
        // Only the exact string asc sorts oldest first; null or any other value sorts newest
        // first. cc.id breaks ties in the same direction.
        val direction = if (order == "asc") "ASC" else "DESC"
        val rows = dao.queryMaps(
            SimpleSQLiteQuery(
                "$selectPart ORDER BY cc.created_date $direction, cc.id $direction LIMIT ? OFFSET ?",
                (args + listOf(pageSize, (page - 1) * pageSize)).toTypedArray(),
            )
        )
        return CategoryContentPage(rows, total)
    }

    // Below: the suspend loadCategories
    // function, which builds the filtered category query for a book and reads one page of it together with the total count.
    // Used here, declared elsewhere in the class:
    // fun getDao(): BookTagQueries
    /**
     * 读取分类目录的一页，同时返回符合条件的总数。
     */
    internal suspend fun loadCategories(bookId: Long?, includeHidden: Boolean, pageIndex: Int, pageSize: Int): PagedResult<CategoryRow> {
        // 只统计未删除的分类，并排除无效或已删除的书籍。
        val conditions = mutableListOf("c.is_deleted = 0", "b.id != 0", "b.is_deleted = 0")
        val args = mutableListOf<Any?>()
        // A null bookId lists categories from every live book.
        if (bookId != null) {
            conditions.add("c.book_id = ?")
            args.add(bookId)
        }
        // Hidden categories are dropped unless includeHidden is true; deleted ones are always
        // dropped.
        if (!includeHidden) {
            conditions.add("c.is_hide = 0")
        }
        val where = conditions.joinToString(" AND ")
        // The count and the page share this FROM/WHERE, so total matches the rows that can be
        // paged.
        val base = "FROM category c INNER JOIN book b ON b.id = c.book_id WHERE $where"
        // itemCount counts non-deleted contents in the category; unlike the outer query, it does
        // not check the contents' books.
        val select = """
            SELECT c.id, c.book_id AS bookId, COALESCE(c.title, '') AS title, c.is_hide AS hidden,
                   (SELECT COUNT(*) FROM category_content cc WHERE cc.category_id = c.id AND cc.is_deleted = 0) AS itemCount
            $base
        """
        val total = getDao().countCategories(SimpleSQLiteQuery("SELECT COUNT(*) $base", args.toTypedArray()))
        // Rows are ordered by book, then category order, then id. The offset is (pageIndex - 1) *
        // pageSize, so pageIndex is 1-based.
        val rows = getDao().categoryPage(
            SimpleSQLiteQuery(
                "$select ORDER BY c.book_id ASC, c.`order` ASC, c.id ASC LIMIT ? OFFSET ?",
                (args + listOf(pageSize, (pageIndex - 1) * pageSize)).toTypedArray()
            )
        )
        return PagedResult(rows, total)
    }

    suspend fun queryTargetPage(
        year: String,
        targetQueryType: Int?,
        dailyWindowStart: Long?,
        dailyWindowEndExclusive: Long?,
        page: Int,
        pageSize: Int
    ): ReadTargetPage {
        // rt.type IN (0, 1) keeps only the two target types handled here. year then narrows this:
        // yearly_books keeps type 0, daily_time keeps type 1, and any other value keeps both.
        val conditions = arrayListOf("rt.is_deleted = 0", "rt.type IN (0, 1)")
        val args = arrayListOf<Any>()
        when (year) {
            "yearly_books" -> conditions += "rt.type = 0"
            "daily_time" -> conditions += "rt.type = 1"
        }
        // The value is bound as the time of a type-0 row. Because the fragment also requires
        // rt.type = 0, combining it with year daily_time matches nothing.
        targetQueryType?.let {
            conditions += "rt.type = 0 AND rt.time = ?"
            args += it
        }
        // Each window bound applies only to type-1 rows, because the condition is true for any
        // other type. Start is inclusive and end is exclusive: start 100 and end 200 keep daily
        // rows with time from 100 to 199.
        dailyWindowStart?.let {
            conditions += "(rt.type != 1 OR rt.time >= ?)"
            args += it
        }
        dailyWindowEndExclusive?.let {
            conditions += "(rt.type != 1 OR rt.time < ?)"
            args += it
        }
        val whereSql = conditions.joinToString(" AND ")
        val fromSql = "FROM read_target rt WHERE $whereSql"
        // The count binds the same filter args as the rows, without LIMIT and OFFSET.
        val total = getDao().countReadTargets(
            SimpleSQLiteQuery("SELECT COUNT(*) $fromSql", args.toTypedArray())
        )
        // LIMIT and OFFSET are bound after the filter arguments.
        val rows = getDao().loadReadTargets(
            SimpleSQLiteQuery(
                "SELECT rt.id, rt.time AS targetTime, rt.target AS targetValue, rt.type AS targetType, 0 AS actualValue $fromSql ORDER BY rt.type ASC, rt.time DESC, rt.id DESC LIMIT ? OFFSET ?",
                (args + listOf(pageSize, (page - 1) * pageSize)).toTypedArray()
            )
        )
        // Rows are ordered type 0 first, then latest time first, then highest id. Every row has
        // actualValue 0 from the SELECT.
        return ReadTargetPage(rows, total)
    }

  suspend fun queryReadPlans(bookId: Long?, pageIndex: Int, pageSize: Int): ReadPlanPage {
    // Only live plans whose book is live and non-zero are listed; a null bookId covers all books.
    val where = ArrayList<String>()
    val filterArgs = ArrayList<Any?>()
    where += "rp.is_deleted = 0"
    where += "b.id != 0"
    where += "b.is_deleted = 0"
    bookId?.let {
      where += "rp.book_id = ?"
      filterArgs += it
    }
    val from = "FROM read_plan rp INNER JOIN book b ON b.id = rp.book_id WHERE ${where.joinToString(" AND ")}"

    // The nextReminderAt subquery holds the first ? in this statement, ahead of the WHERE
    // placeholders in from, so its value must be bound first. scheduledDays counts live reminder
    // events and completedDays the done ones. nextReminderAt is the earliest undone event at or
    // after that bound value, and endDate is the latest event; both are 0 when no event matches.
    val rowSql =
      """
            SELECT rp.id, rp.book_id AS bookId, COALESCE(b.name, '') AS bookTitle,
                   rp.total_page_number AS totalPageNumber, rp.read_page_number AS readPageNumber,
                   rp.position_type AS positionType, rp.read_start_date AS readStartDate,
                   rp.day_read_number AS dayReadNumber, rp.read_interval AS readInterval,
                   rp.reminder_time AS reminderTime, COALESCE(rp.description, '') AS description,
                   (SELECT COUNT(*) FROM reminder_event re WHERE re.read_plan_id = rp.id AND re.is_deleted = 0) AS scheduledDays,
                   (SELECT COUNT(*) FROM reminder_event re WHERE re.read_plan_id = rp.id AND re.is_deleted = 0 AND re.is_done = 1) AS completedDays,
                   (SELECT COALESCE(MIN(re.reminder_date_time), 0) FROM reminder_event re
                    WHERE re.read_plan_id = rp.id AND re.is_deleted = 0 AND re.is_done = 0 AND re.reminder_date_time >= ?) AS nextReminderAt,
                   (SELECT COALESCE(MAX(re.reminder_date_time), 0) FROM reminder_event re
                    WHERE re.read_plan_id = rp.id AND re.is_deleted = 0) AS endDate
            $from
        """

    // The count has no nextReminderAt subquery, so it binds only filterArgs.
    val countSpec = SimpleSQLiteQuery("SELECT COUNT(*) $from", filterArgs.toTypedArray())
    // Copies the SimpleSQLiteQuery into a RoomSQLiteQuery and converts it to Room's raw query; its
    // SQL text and the query go to RoomQueryCallable together.
    val countAdapter = RoomSQLiteQuery.copyFrom(countSpec).toRoomRawQuery()
    val countQuery = countAdapter.sql
    // The result is cast to Int, so the callable must produce an Int here.
    val total = performSuspending(getDao().database, true, false, RoomQueryCallable(countQuery, countAdapter, 9)) as Int

    // Read once so every row in the page is compared against the same instant.
    val nowTime = System.currentTimeMillis()
    // The order follows the placeholders in the final SQL: now for the SELECT-list subquery, then
    // the WHERE arguments, then LIMIT and OFFSET. For example, bookId 5, pageIndex 2 and pageSize
    // 10 give [now, 5, 10, 10].
    val queryArgs = ArrayList<Any?>().apply {
      add(nowTime)
      addAll(filterArgs)
      add(pageSize)
      add((pageIndex - 1) * pageSize)
    }
    val rowSpec =
      SimpleSQLiteQuery(
        rowSql + " ORDER BY rp.read_start_date DESC, rp.id DESC LIMIT ? OFFSET ?",
        queryArgs.toTypedArray(),
      )
    val rowAdapter = RoomSQLiteQuery.copyFrom(rowSpec).toRoomRawQuery()
    val rowQuery = rowAdapter.sql
    // The result is cast to List<*>; the element type is not checked here.
    val rows = performSuspending(getDao().database, true, false, ReadingQueryTask(rowQuery, rowAdapter, 17)) as List<*>
    return ReadPlanPage(rows, total)
  }

  suspend fun loadOverview(startTime: Long?, endTime: Long?): OverviewRow {
    // Builds the optional date range filter for the given column
    val dateClause: (String) -> String = { column ->
      if (startTime != null && endTime != null) " AND $column BETWEEN $startTime AND $endTime" else ""
    }

    // The bounds are Long values written into the SQL text, not bound, and BETWEEN includes both
    // ends. If only one bound is non-null, no range applies at all.
    val noteDateClause = dateClause("n.created_date")
    // An idea is a note with non-blank idea text, so its range also uses the note creation date.
    val ideaDateClause = dateClause("n.created_date")
    val reviewDateClause = dateClause("r.created_date")
    val relevantDateClause = dateClause("cc.created_date")
    val checkInDateClause = dateClause("ci.checkin_date")
    // The book counts per read_status_id ignore the date range. All reading-time and latest-read
    // columns are literal 0 in this query.
    val sql =
      """
            SELECT
              (SELECT COUNT(*) FROM book b WHERE b.id != 0 AND b.is_deleted = 0) AS bookCount,
              (SELECT COUNT(*) FROM book b WHERE b.id != 0 AND b.is_deleted = 0 AND b.read_status_id = 1) AS wantReadBookCount,
              (SELECT COUNT(*) FROM book b WHERE b.id != 0 AND b.is_deleted = 0 AND b.read_status_id = 2) AS readingBookCount,
              (SELECT COUNT(*) FROM book b WHERE b.id != 0 AND b.is_deleted = 0 AND b.read_status_id = 3) AS finishedBookCountAll,
              (SELECT COUNT(*) FROM book b WHERE b.id != 0 AND b.is_deleted = 0 AND b.read_status_id = 4) AS abandonedBookCount,
              (SELECT COUNT(*) FROM book b WHERE b.id != 0 AND b.is_deleted = 0 AND b.read_status_id = 5) AS onHoldBookCount,
              (SELECT COUNT(*) FROM note n INNER JOIN book b ON b.id = n.book_id WHERE n.is_deleted = 0 AND b.id != 0 AND b.is_deleted = 0$noteDateClause) AS noteCount,
              (SELECT COUNT(*) FROM note n INNER JOIN book b ON b.id = n.book_id WHERE n.is_deleted = 0 AND b.id != 0 AND b.is_deleted = 0 AND trim(COALESCE(n.idea, '')) != ''$ideaDateClause) AS ideaCount,
              (SELECT COUNT(*) FROM review r INNER JOIN book b ON b.id = r.book_id WHERE r.is_deleted = 0 AND b.id != 0 AND b.is_deleted = 0$reviewDateClause) AS reviewCount,
              (SELECT COUNT(*) FROM category_content cc INNER JOIN book b ON b.id = cc.book_id WHERE cc.is_deleted = 0 AND b.id != 0 AND b.is_deleted = 0$relevantDateClause) AS relatedCount,
              (SELECT COUNT(*) FROM check_in_record ci INNER JOIN book b ON b.id = ci.book_id WHERE ci.is_deleted = 0 AND b.id != 0 AND b.is_deleted = 0$checkInDateClause) AS checkInCount,
              0 AS readingSeconds, 0 AS exactReadingSeconds, 0 AS dateOnlyReadingSeconds,
              0 AS exactEventCount, 0 AS dateOnlyEventCount, 0 AS readingDays, 0 AS finishedBookCount,
              0 AS latestReadEventAt, 0 AS latestExactReadAt, 0 AS latestDateOnlyReadAt
        """
        .trimIndent()
    // Needs no bind arguments, because the date range is already inlined into sql.
    val spec = SimpleSQLiteQuery(sql)
    val overviewAdapter = RoomSQLiteQuery.copyFrom(spec).toRoomRawQuery()
    val normalizedSql = overviewAdapter.sql
    val overviewResult = performSuspending(getDao().database, true, false, ReadingQueryTask(normalizedSql, overviewAdapter, 15))
    // A null result throws IllegalStateException instead of returning an empty overview.
    val query = overviewResult as OverviewRow?
    return query ?: error("Overview query returned no row")
  }

    /**
     * 按页查询分类中的媒体内容。
     */
    suspend fun queryCategoryPage(page: Int, pageSize: Int, categoryId: Long, keyword: String): PagedResult<PelreBexMediaRow> {
        val innerSql = buildMediaQuery(keyword, false)
        val baseParams = arrayOf<Any>(categoryId)
        // Counting over the same derived table that the page query wraps keeps total in line with
        // the paged rows.
        val total = getDao().count(SimpleSQLiteQuery("SELECT COUNT(*) FROM ($innerSql)", baseParams))
        val offset = (page - 1) * pageSize
        // mediaId breaks ties between rows with the same sortOrder, for example book covers, which
        // all use 0.
        val items = getDao().queryPaged(
            SimpleSQLiteQuery(
                "SELECT * FROM ($innerSql) ORDER BY sortOrder ASC, mediaId ASC LIMIT ? OFFSET ?",
                (baseParams.asList() + listOf(pageSize, offset)).toTypedArray(),
            ),
        )
        return PagedResult(items = items, total = total)
    }

    /**
     * 分页查询未删除的分组及其书籍数量。
     */
    suspend fun queryGroupPage(page: Int, pageSize: Int): PagedResult<PelreBexGroupRow> {
        val innerSql =
            """
            SELECT g.id, COALESCE(g.name, '') AS name, g.pinned,
                   (SELECT COUNT(DISTINCT gb.book_id) FROM group_book gb INNER JOIN book b ON b.id = gb.book_id
                    WHERE gb.group_id = g.id AND gb.is_deleted = 0 AND b.id != 0 AND b.is_deleted = 0) AS bookCount
            FROM `group` g WHERE g.is_deleted = 0
            """.trimIndent()
        // The count uses the same g.is_deleted = 0 filter as innerSql and binds nothing.
        val total = getDao().countGroups(SimpleSQLiteQuery("SELECT COUNT(*) FROM `group` g WHERE g.is_deleted = 0"))
        // Pinned groups come first. Pinned groups sort by pin_order and the rest by group_order,
        // then by id. For example, pin_order 2 comes before pin_order 5, and all unpinned groups
        // follow.
        val items = getDao().queryGroupsPaged(
            SimpleSQLiteQuery(
                "$innerSql ORDER BY g.pinned DESC, CASE WHEN g.pinned = 1 THEN g.pin_order ELSE g.group_order END ASC, g.id ASC LIMIT ? OFFSET ?",
                arrayOf(pageSize, (page - 1) * pageSize),
            ),
        )
        return PagedResult(items = items, total = total)
    }

    // Searches books, notes, reviews, chapters, related contents and reading insights for the keyword:
    // the requested page of hits, the total count and the count per result type.
    suspend fun searchContents(
        keyword: String,
        typeFilter: String,
        bookId: Long?,
        page: Int,
        pageSize: Int,
        sortOrder: String
    ): AgentSearchResult {
        // all expands to ALL_RESULT_TYPES, and any other value becomes a one-item list. A value
        // other than review, book, note, chapter or related takes the reading-insight branch.
        val activeTypes = if (typeFilter == "all") ALL_RESULT_TYPES else listOf(typeFilter)
        // The keyword is escaped but not trimmed. An empty keyword gives %%, which matches every
        // COALESCEd column, so only the non-LIKE filters limit the hits.
        val likeKeyword = "%${escapeLike(keyword)}%"
        // Arguments are added branch by branch in the order the SELECTs are joined. Within a
        // branch the book id comes before the LIKE patterns, matching the placeholder order in
        // that branch's text.
        val queryArgs = ArrayList<Any>()
        // UNION ALL matches columns by position, so every branch must list the same 15 columns in
        // the same order. CAST(NULL AS ...) fills the columns a type does not have.
        val unionSubquerySQL = buildList {
            activeTypes.forEach { resultType ->
                when (resultType) {
                    "review" -> {
                        val bookFilter = appendOptionalFilter(bookId, queryArgs, "r.book_id")
                        addRepeatedParams(2, likeKeyword, queryArgs)
                        add("""
                            SELECT 'review-' || r.id AS resultId, 'review' AS resultType, r.id AS entityId, r.book_id AS bookId,
                                   COALESCE(b.name, '') AS bookTitle, COALESCE(b.author, '') AS author,
                                   COALESCE(b.press, '') AS publisher, COALESCE(r.title, '个人书评') AS title,
                                   COALESCE(r.content, '') AS snippet, CAST(NULL AS TEXT) AS secondarySnippet,
                                   CAST(NULL AS INTEGER) AS categoryId, CAST(NULL AS TEXT) AS categoryTitle,
                                   CAST(NULL AS INTEGER) AS contentBookId, r.created_date AS eventTime, 'exact' AS timePrecision
                            FROM review r INNER JOIN book b ON b.id = r.book_id
                            WHERE r.id != 0 AND r.is_deleted = 0 AND b.id != 0 AND b.is_deleted = 0$bookFilter AND
                              (COALESCE(r.title, '') LIKE ? ESCAPE '\' COLLATE NOCASE OR COALESCE(r.content, '') LIKE ? ESCAPE '\' COLLATE NOCASE)
                        """.trimIndent())
                    }
                    "book" -> {
                        // The book is itself the hit here, so the optional filter is on b.id
                        // instead of a book_id column.
                        val bookFilter = bookId?.let { queryArgs += it; " AND b.id = ?" }.orEmpty()
                        // Six patterns, one each for name, author, translator, press, isbn and
                        // summary.
                        addRepeatedParams(6, likeKeyword, queryArgs)
                        add("""
                            SELECT 'book-' || b.id AS resultId, 'book' AS resultType, b.id AS entityId, b.id AS bookId,
                                   COALESCE(b.name, '') AS bookTitle, COALESCE(b.author, '') AS author,
                                   COALESCE(b.press, '') AS publisher, COALESCE(b.name, '') AS title,
                                   trim(COALESCE(b.author, '') || CASE WHEN trim(COALESCE(b.press, '')) = '' THEN '' ELSE ' · ' || b.press END) AS snippet,
                                   CAST(NULL AS TEXT) AS secondarySnippet, CAST(NULL AS INTEGER) AS categoryId,
                                   CAST(NULL AS TEXT) AS categoryTitle, CAST(NULL AS INTEGER) AS contentBookId,
                                   b.updated_date AS eventTime, 'exact' AS timePrecision
                            FROM book b WHERE b.id != 0 AND b.is_deleted = 0$bookFilter AND
                              (COALESCE(b.name, '') LIKE ? ESCAPE '\' COLLATE NOCASE OR COALESCE(b.author, '') LIKE ? ESCAPE '\' COLLATE NOCASE OR
                               COALESCE(b.translator, '') LIKE ? ESCAPE '\' COLLATE NOCASE OR COALESCE(b.press, '') LIKE ? ESCAPE '\' COLLATE NOCASE OR
                               COALESCE(b.isbn, '') LIKE ? ESCAPE '\' COLLATE NOCASE OR COALESCE(b.summary, '') LIKE ? ESCAPE '\' COLLATE NOCASE)
                        """.trimIndent())
                    }
                    "note" -> {
                        // Two patterns for content and idea. A missing or deleted chapter leaves
                        // the title as the literal fallback.
                        val bookFilter = appendOptionalFilter(bookId, queryArgs, "n.book_id")
                        addRepeatedParams(2, likeKeyword, queryArgs)
                        add("""
                            SELECT 'note-' || n.id AS resultId, 'note' AS resultType, n.id AS entityId, n.book_id AS bookId,
                                   COALESCE(b.name, '') AS bookTitle, COALESCE(b.author, '') AS author,
                                   COALESCE(b.press, '') AS publisher, COALESCE(c.title, '书摘') AS title,
                                   COALESCE(n.content, '') AS snippet, NULLIF(COALESCE(n.idea, ''), '') AS secondarySnippet,
                                   CAST(NULL AS INTEGER) AS categoryId, CAST(NULL AS TEXT) AS categoryTitle,
                                   CAST(NULL AS INTEGER) AS contentBookId, n.created_date AS eventTime, 'exact' AS timePrecision
                            FROM note n INNER JOIN book b ON b.id = n.book_id LEFT JOIN chapter c ON c.id = n.chapter_id AND c.is_deleted = 0
                            WHERE n.id != 0 AND n.is_deleted = 0 AND b.id != 0 AND b.is_deleted = 0$bookFilter AND
                              (COALESCE(n.content, '') LIKE ? ESCAPE '\' COLLATE NOCASE OR COALESCE(n.idea, '') LIKE ? ESCAPE '\' COLLATE NOCASE)
                        """.trimIndent())
                    }
                    "chapter" -> {
                        // Two patterns, one for the chapter title and one for its remark.
                        val bookFilter = appendOptionalFilter(bookId, queryArgs, "c.book_id")
                        addRepeatedParams(2, likeKeyword, queryArgs)
                        add("""
                            SELECT 'chapter-' || c.id AS resultId, 'chapter' AS resultType, c.id AS entityId, c.book_id AS bookId,
                                   COALESCE(b.name, '') AS bookTitle, COALESCE(b.author, '') AS author,
                                   COALESCE(b.press, '') AS publisher, COALESCE(c.title, '') AS title,
                                   COALESCE(c.remark, '') AS snippet, CAST(NULL AS TEXT) AS secondarySnippet,
                                   CAST(NULL AS INTEGER) AS categoryId, CAST(NULL AS TEXT) AS categoryTitle,
                                   CAST(NULL AS INTEGER) AS contentBookId, c.created_date AS eventTime, 'exact' AS timePrecision
                            FROM chapter c INNER JOIN book b ON b.id = c.book_id
                            WHERE c.id != 0 AND c.is_deleted = 0 AND b.id != 0 AND b.is_deleted = 0$bookFilter AND
                              (COALESCE(c.title, '') LIKE ? ESCAPE '\' COLLATE NOCASE OR COALESCE(c.remark, '') LIKE ? ESCAPE '\' COLLATE NOCASE)
                        """.trimIndent())
                    }
                    "related" -> {
                        // Three patterns, for title, content and the content book's name. NULLIF
                        // turns a content_book_id of 0 into a NULL contentBookId.
                        val bookFilter = appendOptionalFilter(bookId, queryArgs, "cc.book_id")
                        addRepeatedParams(3, likeKeyword, queryArgs)
                        add("""
                            SELECT 'related-' || cc.id AS resultId, 'related' AS resultType, cc.id AS entityId, cc.book_id AS bookId,
                                   COALESCE(b.name, '') AS bookTitle, COALESCE(b.author, '') AS author,
                                   COALESCE(b.press, '') AS publisher, COALESCE(cc.title, COALESCE(cb.name, '关联笔记')) AS title,
                                   COALESCE(cc.content, '') AS snippet, NULLIF(COALESCE(cc.url, ''), '') AS secondarySnippet,
                                   cc.category_id AS categoryId, COALESCE(c.title, '') AS categoryTitle,
                                   NULLIF(cc.content_book_id, 0) AS contentBookId, cc.created_date AS eventTime, 'exact' AS timePrecision
                            FROM category_content cc INNER JOIN book b ON b.id = cc.book_id
                            INNER JOIN category c ON c.id = cc.category_id AND c.is_deleted = 0
                            LEFT JOIN book cb ON cb.id = cc.content_book_id
                            WHERE cc.id != 0 AND cc.is_deleted = 0 AND b.id != 0 AND b.is_deleted = 0$bookFilter
                              AND (cc.content_book_id = 0 OR (cb.id != 0 AND cb.is_deleted = 0)) AND
                              (COALESCE(cc.title, '') LIKE ? ESCAPE '\' COLLATE NOCASE OR COALESCE(cc.content, '') LIKE ? ESCAPE '\' COLLATE NOCASE OR COALESCE(cb.name, '') LIKE ? ESCAPE '\' COLLATE NOCASE)
                        """.trimIndent())
                    }
                    else -> {
                        // Only rows with status 3 and a non-blank insight match. eventTime takes
                        // the first non-zero value of fuzzy_read_date, weread_read_date, end_time
                        // and start_time, else created_date, and the first two make the precision
                        // date_only. For example, fuzzy 0, weread 0 and end_time 500 give
                        // eventTime 500, exact.
                        val bookFilter = appendOptionalFilter(bookId, queryArgs, "rr.book_id")
                        addRepeatedParams(1, likeKeyword, queryArgs)
                        add("""
                            SELECT 'reading-insight-' || rr.id AS resultId, 'reading_insight' AS resultType, rr.id AS entityId, rr.book_id AS bookId,
                                   COALESCE(b.name, '') AS bookTitle, COALESCE(b.author, '') AS author,
                                   COALESCE(b.press, '') AS publisher, '阅读感想' AS title, COALESCE(rr.insight, '') AS snippet,
                                   CAST(NULL AS TEXT) AS secondarySnippet, CAST(NULL AS INTEGER) AS categoryId,
                                   CAST(NULL AS TEXT) AS categoryTitle, CAST(NULL AS INTEGER) AS contentBookId,
                                   CASE WHEN rr.fuzzy_read_date != 0 THEN rr.fuzzy_read_date WHEN rr.weread_read_date != 0 THEN rr.weread_read_date
                                        WHEN rr.end_time != 0 THEN rr.end_time WHEN rr.start_time != 0 THEN rr.start_time ELSE rr.created_date END AS eventTime,
                                   CASE WHEN rr.fuzzy_read_date != 0 OR rr.weread_read_date != 0 THEN 'date_only' ELSE 'exact' END AS timePrecision
                            FROM read_time_record rr INNER JOIN book b ON b.id = rr.book_id
                            WHERE rr.id != 0 AND rr.is_deleted = 0 AND rr.status = 3 AND b.id != 0 AND b.is_deleted = 0$bookFilter
                              AND trim(COALESCE(rr.insight, '')) != '' AND COALESCE(rr.insight, '') LIKE ? ESCAPE '\' COLLATE NOCASE
                        """.trimIndent())
                    }
                }
            }
        }.joinToString(" UNION ALL ")
        // Built once so the same filter arguments feed all three queries below.
        val querySQL = arrayOf<Any?>(*queryArgs.toTypedArray())
        // Only the exact string asc sorts oldest first; anything else sorts newest first.
        val order = if (sortOrder == "asc") "ASC" else "DESC"
        // pageSize and the offset are added after all branch arguments, because the outer LIMIT ?
        // OFFSET ? follows every placeholder in the union. resultType and then resultId break ties
        // in eventTime.
        val rows = getDao().execSQLQueryToResultModel(
            sql = "SELECT * FROM ($unionSubquerySQL) ORDER BY eventTime $order, resultType ASC, resultId ASC LIMIT ? OFFSET ?",
            bindArgs = arrayOf(*querySQL, pageSize, (page - 1) * pageSize),
            resultModelClass = PelreBexSearchRow::class
        )
        // The total covers the whole union, without paging.
        val total = getDao().execSQLQueryToResultModel(
            sql = "SELECT COUNT(*) FROM ($unionSubquerySQL)",
            bindArgs = querySQL,
            resultModelClass = Int::class
        )
        // GROUP BY gives one row for each type that has at least one hit; a type with no hits is
        // absent, not zero.
        val countSQL = "SELECT resultType, COUNT(*) AS resultCount FROM ($unionSubquerySQL) GROUP BY resultType ORDER BY resultType ASC"
        val countDbs = getDao().execSQLQueryToResultModel(
            sql = countSQL,
            bindArgs = querySQL,
            resultModelClass = PelreBexSearchFacetRow::class
        )
        return AgentSearchResult(
            items = rows,
            facets = countDbs,
            total = total
        )
    }

    /**
     * This order sets only the order of the union branches and their arguments. Hit order comes
     * from the outer ORDER BY.
     */
    // Result types searched when the type filter is "all".
    @JvmField
    val ALL_RESULT_TYPES = listOf("book", "note", "review", "related", "chapter", "reading_insight")
    

    /** 分类候选内容类型。 */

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
        // Values are added in the same order as their fragments in where, so the placeholders line
        // up.
        val filterArgs = mutableListOf<Any?>()

        // 按书籍筛选（空 bookId 表示跨书）
        if (bookId != null) {
            where += "ci.book_id = ?"; filterArgs.add(bookId)
        }
        // 用半开区间覆盖给定日期区间。
        if (startDate != null) {
            where += "ci.checkin_date >= ?"; filterArgs.add(startDate)
        }
        // endDate is exclusive: a start of 100 and an end of 200 keep check-ins dated 100 to 199.
        if (endDate != null) {
            where += "ci.checkin_date < ?"; filterArgs.add(endDate)
        }
        // 跨书阅读记录搜索覆盖心得和位置；COLLATE NOCASE 保留原大小写，同时兼容英文大小写。
        keyword?.trim()?.takeIf { it.isNotEmpty() }?.let { normalizedKeyword ->
            val likePattern = "%${escapeLike(normalizedKeyword)}%"
            where += "(COALESCE(ci.remark, '') LIKE ? ESCAPE '\\' COLLATE NOCASE OR COALESCE(ci.position, '') LIKE ? ESCAPE '\\' COLLATE NOCASE)"
            // Two copies of the pattern, for the remark and position placeholders in that order.
            filterArgs.add(likePattern)
            filterArgs.add(likePattern)
        }
        val whereSql = "WHERE ${where.joinToString(" AND ")}"

        // The count and the page share this FROM/WHERE, so total matches the rows that can be
        // paged.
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
        // ci.id breaks ties within a check-in date, in the same direction. LIMIT and OFFSET follow
        // the filter args.
        val items = dao.queryCheckInRecordsByRawQuery(
            SimpleSQLiteQuery(
                "$selectSql ORDER BY ci.checkin_date $order, ci.id $order LIMIT ? OFFSET ?",
                (filterArgs + listOf(pageSize, (page - 1) * pageSize)).toTypedArray(),
            ),
        )

        return CheckInRecordPage(items, total)
    }

    // Builds the collection filter, counts all matching rows, then loads the requested page.
    suspend fun loadCollections(type: String, year: Int?, page: Int, pageSize: Int): CollectionPage {
        // Deleted collections are always excluded.
        val conditions = mutableListOf("c.is_deleted = 0")
        val args = mutableListOf<Any>()
        // regular keeps non-annual collections, annual keeps annual ones, and any other type keeps
        // both.
        when (type) {
            "regular" -> conditions += "c.is_annual = 0"
            "annual" -> conditions += "c.is_annual = 1"
        }
        // A null year adds no condition.
        year?.let {
            conditions += "c.year = ?"
            args += it
        }
        val where = conditions.joinToString(" AND ")
        // bookCount counts each live, non-zero book once per collection, even if it is linked more
        // than once.
        val baseSql = """
            SELECT c.id, COALESCE(c.title, '') AS title, COALESCE(c.`desc`, '') AS description,
                   c.is_annual AS annual, c.year,
                   (SELECT COUNT(DISTINCT cb.book_id) FROM collection_book cb INNER JOIN book b ON b.id = cb.book_id
                    WHERE cb.collection_id = c.id AND cb.is_deleted = 0 AND b.id != 0 AND b.is_deleted = 0) AS bookCount
            FROM collection c WHERE $where
        """
        // The count has no subquery placeholders, so it binds the same args as the filter.
        val total = getDao().countCollections(
            SimpleSQLiteQuery(
                "SELECT COUNT(*) FROM collection c WHERE $where",
                args.toTypedArray(),
            ),
        )
        // Annual collections come first, then the newest year, then order and id.
        val items = getDao().queryCollections(
            SimpleSQLiteQuery(
                "$baseSql ORDER BY c.is_annual DESC, c.year DESC, c.`order` ASC, c.id ASC LIMIT ? OFFSET ?",
                (args + listOf(pageSize, (page - 1) * pageSize)).toTypedArray(),
            ),
        )
        return CollectionPage(items, total)
    }
}
