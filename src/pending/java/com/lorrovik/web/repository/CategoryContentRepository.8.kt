package com.lorrovik.web.repository

class CategoryContentRepository {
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
        // Any filter other than "all" searches that single type. A value not matched by a named
        // branch below runs the reading-insight query.
        val activeTypes = if (typeFilter == "all") ALL_RESULT_TYPES else listOf(typeFilter)
        // The keyword is wrapped in % for a substring match. It is escaped to pair with the ESCAPE
        // '\' on every LIKE, so its own % and _ match literally.
        val likeKeyword = "%${escapeLike(keyword)}%"
        // Arguments must be appended in the same order as their ? placeholders appear across the
        // joined union. In each branch the book filter precedes the LIKE clauses, so its id is
        // pushed first.
        val queryArgs = ArrayList<Any>()
        // Every branch must select the same fifteen columns in the same order for UNION ALL.
        // Absent fields use a typed CAST(NULL ...) instead.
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
                        // The id is pushed before the six LIKE arguments because " AND b.id = ?"
                        // sits ahead of them in the WHERE clause.
                        val bookFilter = bookId?.let { queryArgs += it; " AND b.id = ?" }.orEmpty()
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
                        // The chapter is a LEFT JOIN, so notes with no live chapter still match.
                        // Their title falls back to '书摘'.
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
                        // A content_book_id of 0 means no linked book. Otherwise the linked book
                        // must exist and not be deleted. Its name is both a match field and the
                        // title fallback.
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
                        // The event time prefers the fuzzy or weread read date, then end, start
                        // and created time. Either read date marks the hit 'date_only'. Blank
                        // insights are skipped.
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
        // One snapshot of the arguments is shared by all three queries, since each wraps the
        // identical union.
        val querySQL = arrayOf<Any?>(*queryArgs.toTypedArray())
        // Any value other than "asc" sorts newest first.
        val order = if (sortOrder == "asc") "ASC" else "DESC"
        // resultType and resultId break ties on equal eventTime so pages do not overlap or skip
        // rows. resultId compares as text, so 'book-10' sorts before 'book-9'. page is 1-based:
        // page 3 with pageSize 20 gives OFFSET 40.
        val rows = getDao().execSQLQueryToResultModel(
            sql = "SELECT * FROM ($unionSubquerySQL) ORDER BY eventTime $order, resultType ASC, resultId ASC LIMIT ? OFFSET ?",
            bindArgs = arrayOf(*querySQL, pageSize, (page - 1) * pageSize),
            resultModelClass = AgentSearchHitDb::class
        )
        // The total counts the whole union and ignores LIMIT and OFFSET.
        val total = getDao().execSQLQueryToResultModel(
            sql = "SELECT COUNT(*) FROM ($unionSubquerySQL)",
            bindArgs = querySQL,
            resultModelClass = Int::class
        )
        // Per-type counts cover all hits, not just the returned page. Types with no hits produce
        // no row.
        val countSQL = "SELECT resultType, COUNT(*) AS resultCount FROM ($unionSubquerySQL) GROUP BY resultType ORDER BY resultType ASC"
        val countDbs = getDao().execSQLQueryToResultModel(
            sql = countSQL,
            bindArgs = querySQL,
            resultModelClass = AgentSearchCountDb::class
        )
        return AgentSearchResult(
            hits = rows,
            counts = countDbs,
            total = total
        )
    }

    /**
     * This order sets only the order of the union branches and their arguments. Hit order comes
     * from the outer ORDER BY.
     */
    companion object {
        // Result types searched when the type filter is "all".
        @JvmField
        val ALL_RESULT_TYPES = listOf("book", "note", "review", "related", "chapter", "reading_insight")
    }

}
