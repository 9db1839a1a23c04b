/*
 * Provides the shelf's book queries and writes on top of the BookDaoImpl that DatabaseProvider
 * supplies, and that provider must hold a database before any call. A BookFilter becomes a WHERE
 * clause plus bound arguments in buildBookQuery. queryBooks and queryBookPage run that clause.
 * queryBookPage then fetches the aggregates for the chosen sort through queryStatsByKey, sorts
 * unpinned books in memory behind the pinned ones, and cuts out one page. The batch lookups split
 * id lists into chunks of 500, so no IN list binds more than 500 parameters, and they merge the
 * per-chunk rows into one list or a map keyed by book id. The remaining helpers write sort and pin
 * orders, attach books to groups and annual collections, and parseChapterTree turns an indented
 * outline into nested chapter rows.
 */
package com.lorrovik.web.repository

import com.lorrovik.data.db.NoteDatabase
import model.BookDTO
import pelrebex.BookDaoImpl
import provider.DatabaseProvider
import androidx.sqlite.db.SimpleSQLiteQuery
import pinyin.PinyinHelper
import java.util.Locale
import java.util.Calendar
import javax.inject.Inject
import androidx.room.util.performSuspending
import com.lorrovik.data.dao.BookQueryFunction
import com.lorrovik.data.dao.RoomTransactionBlock
import com.lorrovik.solnoro.ui.read_calendar.ReadCalendarLambda
import app.error2.CodedException
import app.error2.CodedException40001
import app.model2.ChapterEntity
import app.model2.GroupBookEntity
import app.model2.BookProgress
import app.model2.CollectionBookEntity
import app.model2.CollectionEntity
import app.settings.PreferenceStore
import app.model2.BookEntity as Book
import pelrebex.WebBookCountResult
import pelrebex.WebBookTimeResult
import java.io.Serializable

/**
 * This singleton keeps no state of its own. Every method fetches the DAO again, so it always works
 * on whatever database DatabaseProvider holds at call time.
 */
object BookCountRepository {

    /**
     * Looks up the database on every call instead of caching it. A call made before
     * DatabaseProvider has a database fails at once with IllegalStateException.
     */
    fun getBookDao(): BookDaoImpl {
        val database: NoteDatabase = DatabaseProvider.database
            ?: throw IllegalStateException("DatabaseProvider not initialized")
        return database.bookDaoImpl()
    }

    /**
     * Converts a 1-based page into a row offset. A page or size below 1 is raised to 1, and the
     * product is computed as Long and capped at Int.MAX_VALUE. For example, page 3 with size 20
     * gives 40, and page 0 gives 0.
     */
    fun calculateOffset(page: Int, pageSize: Int): Int {
        val safePage = maxOf(page, 1)
        val safeSize = maxOf(pageSize, 1)
        return ((safePage - 1L) * safeSize).coerceAtMost(Int.MAX_VALUE.toLong()).toInt()
    }

    /**
     * Suspends on the DAO lookup and passes through whatever the DAO returns for an id with no
     * row.
     */
    suspend fun getBookById(bookId: Long) = getBookDao().getBookById(bookId)

    // Parses "yyyy-M" (optionally followed by "-...") into the first day of that month.
    fun parsePubDate(input: String): Long {
        val raw = input.trim()
        // Blank input maps to 0. queryBookPage treats 0 as "no publish date".
        if (raw.isBlank()) return 0L

        // Matches only a four-digit year, a dash and a one- or two-digit month, and ignores
        // anything after a further dash. Input shaped like yyyy-MM-dd therefore yields midnight on
        // the first of that month in the default time zone. A bare year or a written-out month
        // name falls through to 0.
        val yyyyMM = Regex("^(\\d{4})-(\\d{1,2})(?:-.+)?$").matchEntire(raw)
        if (yyyyMM != null) {
            val year = yyyyMM.groupValues[1].toIntOrNull() ?: return 0L
            val month = yyyyMM.groupValues[2].toIntOrNull() ?: return 0L
            // Rejects month 0 or 13 here. Calendar is lenient by default and would otherwise roll
            // such a month into a neighbouring year.
            if (month !in 1..12) return 0L
            return Calendar.getInstance().apply {
                set(year, month - 1, 1, 0, 0, 0)
                set(Calendar.MILLISECOND, 0)
            }.timeInMillis
        }

        return 0L
    }

    /**
     * 查询 id 在给定列表中的书籍
     * ids 按 500 分批查询并合并结果
     */
    suspend fun queryBooksByIds(ids: List<Long>): List<BookDTO> {
        // Empty input returns without touching the database. The result follows chunk order, and
        // within each chunk it follows whatever order the DAO returns.
        if (ids.isEmpty()) return emptyList()
        val result = ArrayList<BookDTO>()
        for (chunk in ids.chunked(500)) {
            result.addAll(getBookDao().queryBooks(chunk))
        }
        return result
    }

    /**
     * 按筛选条件查询图书列表
     */
    suspend fun queryBooks(filter: BookFilter): List<BookDTO> {
        // The clause and its arguments come back as a pair whose placeholders and values are
        // already in matching order.
        val (whereClause, args) = buildBookQuery(filter)

        // 原样保留缩进，不做 trimIndent
        val sql = """
            SELECT b.* FROM book b
            $whereClause
        """

        // SimpleSQLiteQuery binds the arguments by position, so their order must match the ? order
        // that buildBookQuery emitted.
        val query = SimpleSQLiteQuery(sql, args.toTypedArray())
        return getBookDao().query(query)
    }

    /**
     * Grows two lists in lockstep. Each branch appends its SQL fragment and then exactly as many
     * arguments as that fragment has ? placeholders, in the same order, so the two must always be
     * edited together. All fragments are joined with AND. With no filter set, only the two base
     * conditions remain: WHERE b.is_deleted = 0 AND b.id != 0.
     */
    fun buildBookQuery(filter: BookFilter): Pair<String, List<Any>> {
        val conditions = mutableListOf<String>()
        val args = mutableListOf<Any>()

        // 基础：未删除、排除 id 为 0 的书籍
        conditions.add("b.is_deleted = 0")
        conditions.add("b.id != 0")

        // 读取 BookFilter 字段
        val keyword = filter.keyword
        val group = filter.groupId
        val readStatus = filter.status
        val sourceIds = filter.sourceIds
        val filterTagIds = filter.tagIds

        // 关键词：在书名、作者、出版社、ISBN 中模糊匹配
        if (keyword.isNotBlank()) {
            // The keyword is concatenated with % inside SQL. Any % or _ the user types therefore
            // still acts as a LIKE wildcard.
            conditions.add(
                """(b.name LIKE '%' || ? || '%'
 OR b.author LIKE '%' || ? || '%'
 OR b.press LIKE '%' || ? || '%'
 OR b.isbn LIKE '%' || ? || '%')"""
            )
            // Binds the untrimmed filter.keyword four times, once per LIKE. isNotBlank only
            // decides whether the clause is added, so leading and trailing spaces take part in the
            // match.
            repeat(4) { args.add(filter.keyword) }
        }

        // 阅读状态筛选
        if (readStatus != 0) {
            // Status 0 means no status filter. Any other value must equal read_status_id exactly.
            conditions.add("b.read_status_id = ?")
            args.add(readStatus)
        }

        // 来源筛选：属于任一指定且未删除的来源
        if (sourceIds.isNotEmpty()) {
            // Emits one placeholder per source id, so N ids add N arguments. The EXISTS also drops
            // books whose source is soft-deleted, even when that source id was requested.
            conditions.add(
                "\n                b.source_id IN (${sourceIds.joinToString(",") { "?" }})\n                AND EXISTS (\n                    SELECT 1 FROM source s\n                    WHERE s.id = b.source_id AND s.is_deleted = 0\n                )\n            ".trimIndent()
            )
            sourceIds.forEach { args.add(it) }
        }

        // 分组筛选
        if (group != 0L) {
            // Matches only a live membership in a live group. The name group is backquoted because
            // GROUP is an SQL keyword. A groupId of 0 leaves this branch out.
            conditions.add(
                """EXISTS (
    SELECT 1 FROM group_book gb
    INNER JOIN `group` g ON g.id = gb.group_id
    WHERE gb.book_id = b.id
      AND gb.is_deleted = 0
      AND g.is_deleted = 0
      AND gb.group_id = ?
)"""
            )
            args.add(group)
        }

        // 标签筛选
        if (filterTagIds.isNotEmpty()) {
            // Any tagMode other than the exact lowercase string "and" takes the OR branch.
            if (filter.tagMode == "and") {
                // AND: 书籍必须同时有所有指定标签（COUNT DISTINCT = N）
                conditions.add(
                    "\n                    (SELECT COUNT(DISTINCT tb.tag_id) FROM tag_book tb\n                     INNER JOIN tag t ON t.id = tb.tag_id\n                     WHERE tb.book_id = b.id AND tb.is_deleted = 0\n                     AND t.is_deleted = 0\n                     AND tb.tag_id IN (${filterTagIds.joinToString(",") { "?" }})) = ?\n                ".trimIndent()
                )
                filterTagIds.forEach { args.add(it) }
                // The last argument is the number of tags required. Tags [4, 7, 7] bind 4, 7, 7
                // and then 3, but COUNT(DISTINCT) can reach at most 2, so a repeated tag id makes
                // the AND branch match nothing.
                args.add(filterTagIds.size)
            } else {
                // OR: 书籍至少有一个指定标签
                conditions.add(
                    "\n                    EXISTS (\n                        SELECT 1 FROM tag_book tb\n                        INNER JOIN tag t ON t.id = tb.tag_id\n                        WHERE tb.book_id = b.id AND tb.is_deleted = 0\n                        AND t.is_deleted = 0\n                        AND tb.tag_id IN (${filterTagIds.joinToString(",") { "?" }})\n                    )\n                ".trimIndent()
                )
                // The OR form binds one argument per tag id and has no trailing count.
                filterTagIds.forEach { args.add(it) }
            }
        }

        // 排除置顶书籍
        if (filter.excludePinned) {
            conditions.add("b.pinned = 0")
        }

        // 未分组筛选：排除已加入任何未删除分组的书籍
        if (filter.ungroupedOnly) {
            // Binds no arguments. Combined with a group filter, it contradicts the group EXISTS
            // above, so that combination returns no books.
            conditions.add(
                """NOT EXISTS (
    SELECT 1 FROM group_book gb
    INNER JOIN `group` g ON g.id = gb.group_id
    WHERE gb.book_id = b.id AND gb.is_deleted = 0 AND g.is_deleted = 0
)"""
            )
        }

        val clause = if (conditions.isNotEmpty()) {
            "WHERE " + conditions.joinToString(" AND ")
        } else ""

        return clause to args
    }

    // ==================== 单本书操作 ====================

    /**
     * 将 BookDTO 的各字段传给 DAO，在事务中更新该书
     */
    suspend fun updateBookInfo(book: BookDTO) {
        // Copies every BookDTO field as it stands, including createTime, isDeleted and updateTime.
        // No timestamp is stamped here, so the row gets whatever updateTime the DTO carries.
        getBookDao().updateBookInfo(
            bookId = book.id,
            name = book.name,
            rawName = book.rawName,
            author = book.author,
            authorIntro = book.authorIntro,
            translator = book.translator,
            summary = book.summary,
            isbn = book.isbn,
            press = book.press,
            pubDate = book.pubDate,
            pageCount = book.pageCount,
            cover = book.cover,
            sourceId = book.sourceId,
            createTime = book.createTime,
            readStatus = book.readStatus,
            bookType = book.bookType,
            wordCount = book.wordCount,
            currentPositionUnit = book.currentPositionUnit,
            readPosition = book.readPosition,
            totalPosition = book.totalPosition,
            score = book.score,
            updateTime = book.updateTime,
            isDeleted = book.isDeleted,
            price = book.price,
            sortOrder = book.sortOrder,
            catalog = book.catalog,
            positionUnit = book.positionUnit,
            lastReadTime = book.lastReadTime,
            purchaseDate = book.purchaseDate
        )
    }

    // ==================== 排序 ====================

    /**
     * 按 selector 排序书籍列表，支持升序/降序。
     */
    fun <T> sortBooks(books: List<T>, ascending: Boolean, selector: (T) -> Comparable<*>?): List<T> {
        // sortedWith is stable, so books with equal keys keep their input order. compareBy ranks
        // null below any value, which puts null keys first ascending and last descending. The
        // selector must return values that are comparable with each other.
        if (ascending) {
            return books.sortedWith(compareBy { selector(it) })
        }
        return books.sortedWith(compareByDescending { selector(it) })
    }

    // ==================== 阅读进度 ====================

    /**
     * 按进度类型计算阅读进度，结果限定在 0..1，无法计算时为 0
     */
    fun calculateReadProgress(book: BookDTO): Double {
        // Picks the unit from currentPositionUnit. Unit 0 reads readPosition as a percentage, unit
        // 1 divides it by totalPosition, and every other unit divides it by pageCount. For
        // example, unit 0 with 45.0 gives 0.45, unit 2 at 120 of 300 pages gives 0.4, and 450 of
        // 300 is clamped to 1.0.
        when (book.currentPositionUnit) {
            0 -> {
                val progress = book.readPosition
                if (progress > 0.0) {
                    return (progress / 100.0).coerceIn(0.0, 1.0)
                }
            }
            1 -> {
                val total = book.totalPosition
                if (total > 0) {
                    val progress = book.readPosition
                    if (progress > 0.0) {
                        return (progress / total).coerceIn(0.0, 1.0)
                    }
                }
            }
            else -> {
                val total = book.pageCount
                if (total > 0) {
                    val progress = book.readPosition
                    if (progress > 0.0) {
                        return (progress / total).coerceIn(0.0, 1.0)
                    }
                }
            }
        }
        // Reached when the position is not positive or the relevant total is not positive.
        // queryBookPage sorts such books into its zero-progress tail.
        return 0.0
    }

    /**
     * 去除首尾空白后将字符串转换为全大写拼音
     * 非中文字符保留并转大写；中文字符转拼音大写
     */
    @JvmStatic
    fun toPinyinUpper(name: String): String {
        // Converts characters in the U+4E00..U+9FFF block one at a time through PinyinHelper.
        // Everything else, including ideographs outside that block, digits and punctuation, is
        // upper-cased unchanged. Locale.ROOT keeps the pinyin's case mapping independent of the
        // device locale.
        val trimmed = name.trim()
        if (trimmed.isEmpty()) return ""
        // Twice the trimmed length is only the builder's starting capacity, and it grows if the
        // pinyin runs longer.
        return buildString(trimmed.length * 2) {
            for (char in trimmed) {
                if (char in '\u4E00'..'\u9FFF') {
                    val py = PinyinHelper.toPinyin(char.toString())
                    append(py.uppercase(Locale.ROOT))
                } else {
                    append(char.uppercaseChar())
                }
            }
        }
    }

    /**
     * 为插入的记录设置置顶状态与 PIN_ORDER。
     * 置顶时排在分组内（无分组时为全局）当前最大值之后，未置顶时为 0。
     */
    suspend fun insertRecordWithDelay(insertedId: Long, isPin: Boolean, groupId: Long?) {
        // A pin inside a positive group id gets that group's count from countGroupBooks plus one.
        // Any other pin gets one past the global maximum over books and web books, and an unpinned
        // record gets 0. For example, book and web maxima of 5 and 8 give pin order 9.
        val pinOrder = if (isPin) {
            if (groupId != null && groupId > 0) {
                countGroupBooks(groupId) + 1
            } else {
                queryMaxPosition() + 1
            }
        } else {
            0
        }
        // Writes the pin flag as 1 or 0 together with the order and the current time in one DAO
        // call.
        getBookDao().updatePinState(insertedId, if (isPin) 1 else 0, pinOrder, System.currentTimeMillis())
    }

    /**
     * 按列表顺序统一重新设置书籍顺序 (book_order, which a group's custom order reads; the shelf's reorder
     * writes its items' the same way).
     */
    suspend fun processIdsWithDelay(groupId: Long, ids: List<Long>) {
        // Uses one timestamp for the whole batch and writes each id separately with its list
        // index. Duplicates are dropped first, so an id keeps the position of its first
        // occurrence: [7, 3, 7] writes 0 for 7 and 1 for 3.
        val modifiedTime = System.currentTimeMillis()
        ids.distinct().forEachIndexed { index, id ->
            getBookDao().updateCount(id, index, modifiedTime)
        }
    }

    /**
     * 查询排序列表，返回 id 到名称的映射
     */
    suspend fun fetchStatistics(): Map<Long, String> {
        // If querySort returns an id more than once, associate keeps the last name for it.
        return getBookDao().querySort().associate { it.id to it.name }
    }

    /**
     * 查询全局最大PIN_ORDER，综合考虑 Book 和 WebBook
     */
    suspend fun queryMaxPosition(): Int {
        // A null maximum from either DAO counts as 0. With no pinned items anywhere the result is
        // 0, so insertRecordWithDelay's next global pin gets order 1.
        val bookMax = getBookDao().queryGlobalMaxPinOrder() ?: 0
        // Fetches the database a second time to reach the web book DAO. It throws the same
        // IllegalStateException as getBookDao when uninitialized.
        val database = DatabaseProvider.database
            ?: throw IllegalStateException("DatabaseProvider not initialized")
        val webMax = database
            .webBookRepository()
            .queryGlobalMaxPinOrder() ?: 0
        return maxOf(bookMax, webMax)
    }

    /**
     * Web 书籍读取仓库。
     *
     * 仓库只负责调用 DAO 并返回行数据。
     */
    suspend fun countGroupBooks(groupId: Long): Int {
        // A null count from the DAO becomes 0.
        return getBookDao().countGroupBooks(groupId) ?: 0
    }
    /** 按每批 500 个 ID 分批查询分组摘要并合并结果 */
    suspend fun queryGroupSummaries(groupIds: List<Long>): List<GroupWithBooks> {
        // Empty input returns without touching the database. Otherwise the rows of each batch are
        // concatenated in batch order.
        if (groupIds.isEmpty()) return emptyList()
        return groupIds.chunked(500).flatMap { idBatch ->
            getBookDao().queryGroupSummaries(idBatch)
        }
    }

    /**
     * 分页查询书架图书。
     *
     * 先查询全部符合条件的图书及总数，置顶图书按置顶顺序排在最前，
     * 其余图书按排序字段在内存中排序，最后按页码截取。
     */
    suspend fun queryBookPage(
        filter: BookFilter,
        sortField: String,
        sortOrder: String,
        page: Int,
        size: Int
    ): PagedResult<BookDTO> {
        // The same clause and arguments feed both the row query and the count query. totalCount
        // therefore counts every match, not just the returned page.
        val (where, args) = buildBookQuery(filter)
        // SQL only puts pinned rows first by pin_order. Every other ordering is decided in Kotlin
        // below, because several sort keys come from aggregate maps.
        val sql = """
            SELECT b.* FROM book b
            $where
            ORDER BY b.pinned DESC, b.pin_order ASC
        """.trimIndent()

        val countSql = """
            SELECT COUNT(*) FROM book b
            $where
        """.trimIndent()

        // Loads every matching row, because sorting and paging both happen in memory after this
        // point.
        val books = getBookDao().query(SimpleSQLiteQuery(sql, args.toTypedArray()))
        val totalCount = getBookDao().rawQueryCount(SimpleSQLiteQuery(countSql, args.toTypedArray()))

        // An empty match returns total 0, whatever value the count query produced.
        if (books.isEmpty()) return PagedResult(emptyList(), 0)

        // 按排序字段查询聚合统计数据
        val stats = queryStatsByKey(sortField, books)
        // Only pinned == 1 counts as pinned. Pinned books ignore sortField and are ordered by
        // pinOrder alone, ahead of the sorted rest.
        val (pinnedList, unpinnedList) = books.partition { it.pinned == 1 }
        // Any sortOrder other than the exact string "asc" sorts descending. An unrecognised
        // sortField always sorts by createTime descending, whatever sortOrder says.
        val isAsc = sortOrder == "asc"
        val sortedUnpinned = if (unpinnedList.isEmpty()) emptyList()
        else when (sortField) {
            "read_done_time" -> {
                // The finish time is the latest status-3 record from stats. When there is none,
                // and only for a book whose readStatus is 3, it falls back to a positive
                // readStatusChangedTime; otherwise it is 0.
                val rdtMap = unpinnedList.associate { it.id to (stats.readDoneTimeMap[it.id]?.takeIf { t -> t > 0 } ?: if (it.readStatus == 3) it.readStatusChangedTime.takeIf { t -> t > 0 } ?: 0L else 0L) }
                // Books with a finish time come first, sorted by it. Books without one follow,
                // sorted by createTime in the same direction.
                val (withDate, noDate) = unpinnedList.partition { (rdtMap[it.id] ?: 0L) > 0L }
                val sortedWith = sortBooks(withDate, isAsc, w@{ item -> rdtMap[item.id] ?: 0L })
                val sortedNo = sortBooks(noDate, isAsc, w@{ item -> item.createTime })
                sortedWith + sortedNo
            }
            "total_reading_time" -> {
                // Ascending puts books with reading time first and zero-time books after, sorted
                // by createTime. Descending sorts all books by time, so zero-time books already
                // land last and keep their input order among themselves.
                if (isAsc) {
                    val (hasData, noData) = unpinnedList.partition { (stats.readTimeMap[it.id] ?: 0L) > 0L }
                    sortBooks(hasData, true, w@{ item -> stats.readTimeMap[item.id] ?: 0L }) +
                        sortBooks(noData, true, w@{ items -> items.createTime })
                } else sortBooks(unpinnedList, false, w@{ items -> stats.readTimeMap[items.id] ?: 0L })
            }
            "reading_progress" -> {
                // Recomputes calculateReadProgress inside each comparison. Ties break on
                // createTime and then id in the same direction, so equal progress still yields a
                // fixed order.
                val (progressPos, progressZero) = unpinnedList.partition { calculateReadProgress(it) > 0.0 }
                val progressSelector: (BookDTO) -> Double = { calculateReadProgress(it) }
                val sortedPos = progressPos.sortedWith(
                    if (isAsc) compareBy(progressSelector).thenBy { it.createTime }.thenBy { it.id }
                    else compareByDescending(progressSelector).thenByDescending { it.createTime }.thenByDescending { it.id }
                )
                // Books with no progress always follow the books with progress, sorted by
                // createTime.
                val sortedZero = sortBooks(progressZero, isAsc, w@{ item -> item.createTime })
                sortedPos + sortedZero
            }
            "note_count" -> {
                // Uses the same split as reading time. Ascending keeps books without notes at the
                // end, and descending leaves them last through the zero key.
                if (isAsc) {
                    val (hasNotes, noNotes) = unpinnedList.partition { (stats.noteCountMap[it.id] ?: 0L) > 0L }
                    sortBooks(hasNotes, true, w@{ item -> stats.noteCountMap[item.id] ?: 0L }) +
                        sortBooks(noNotes, true, w@{ items -> items.createTime })
                } else sortBooks(unpinnedList, false, w@{ item -> stats.noteCountMap[item.id] ?: 0L })
            }
            "modify_time" -> sortBooks(unpinnedList, isAsc, w@{ tf -> stats.lastModifiedTimeMap[tf.id] ?: 0L })
            "create_time" -> sortBooks(unpinnedList, isAsc, w@{ items -> items.createTime })
            "rating" -> {
                // Ascending lists positive scores first. Books scoring 0 or below follow and are
                // sorted among themselves by score.
                if (isAsc) {
                    val (pos, zero) = unpinnedList.partition { it.score > 0 }
                    sortBooks(pos, true, w@{ items -> items.score }) +
                        sortBooks(zero, true, w@{ it -> it.score })
                } else sortBooks(unpinnedList, false, w@{ item -> item.score })
            }
            "name" -> if (isAsc)
                // Names and authors are compared trimmed and lower-cased, with null treated as
                // empty, and id breaks ties. This is plain character order, not pinyin order.
                unpinnedList.sortedWith(
                    compareBy<BookDTO> { items -> items.name?.trim()?.lowercase() ?: "" }.thenBy { items -> items.author?.trim()?.lowercase() ?: "" }.thenBy { it.id }
                )
            else
                unpinnedList.sortedWith(
                    compareByDescending<BookDTO> { item -> item.name?.trim()?.lowercase() ?: "" }.thenByDescending { it.author?.trim()?.lowercase() ?: "" }.thenByDescending { it.id }
                )
            "publish_date" -> {
                // Books whose pubDate parses to 0 follow the dated ones. Their selector is always
                // 0, so they keep their input order.
                val (hasDate, noDate) = unpinnedList.partition { parsePubDate(it.pubDate) != 0L }
                sortBooks(hasDate, isAsc, w@{ items -> parsePubDate(items.pubDate) }) +
                    sortBooks(noDate, isAsc, w@{ tf -> parsePubDate(tf.pubDate) })
            }
            "custom" -> {
                // The custom order uses the stored sortOrder field, with id breaking ties in the
                // same direction.
                if (isAsc) unpinnedList.sortedWith(
                    compareBy<BookDTO> { it.sortOrder }.thenBy { it.id })
                else unpinnedList.sortedWith(
                    compareByDescending<BookDTO> { items -> items.sortOrder }.thenByDescending { it.id })
            }
            else -> sortBooks(unpinnedList, false, w@{ items -> items.createTime })
        }

        // 置顶始终排在最前
        val finalList = (pinnedList.takeIf { it.isNotEmpty() }?.sortedWith(compareBy<BookDTO> { tf -> tf.pinOrder }) ?: emptyList()) +
            sortedUnpinned

        // Computes the same offset as calculateOffset. Page 2 with size 20 drops 20 rows and takes
        // up to 20. A size of 0 yields an empty page, and a negative size makes take throw
        // IllegalArgumentException.
        val offset = ((page.coerceAtLeast(1) - 1).toLong() * size.coerceAtLeast(1)).coerceAtMost(Int.MAX_VALUE.toLong()).toInt()
        return PagedResult(finalList.drop(offset).take(size), totalCount)
    }

    /**
     * 状态 id 到对应数量的映射，保持查询结果的顺序。
     */
    suspend fun loadIntPairMap(): Map<Int, Int> {
        // associate builds a LinkedHashMap, so keys keep the query's order. A repeated statusId
        // keeps its last count.
        return getBookDao().queryStatusCounts().associate { it.statusId to it.count }
    }

    /**
     * Works in two passes. The first pass validates the whole outline and records each title with
     * its depth, so any CodedException40001 it throws comes before anything is written. The second
     * pass keeps the latest chapter id and path for each depth to find each line's parent. It then
     * reuses a chapter with the same book, parent and title, or inserts a new one after its
     * existing siblings.
     */
    suspend fun parseChapterTree(bookId: Long, text: String) {
        // Blank text writes nothing, and chapters already stored are left untouched.
        if (text.isBlank()) return
        val lines = mutableListOf<CatalogChapterLine>()
        // Holds the depths open on the current branch. A line at depth d is accepted only when d-1
        // is present.
        val activeDepths = mutableSetOf<Int>()
        // Splits only on \n. A trailing \r from CRLF text is removed by trimEnd, non-breaking
        // spaces become plain spaces, and zero-width joiners are dropped before indentation is
        // counted.
        text.split("\n").forEach { rawLine ->
            val line = rawLine.replace("\u00A0", " ").replace("\u200D", "").trimEnd()
            if (line.isBlank()) return@forEach
            // Each leading tab, double space or double full-width space adds one level
            var depth = 0
            var index = 0
            // For example, a tab followed by two spaces gives depth 2. A single leftover space
            // ends the count and is trimmed off the title.
            while (index < line.length) {
                when {
                    line[index] == '\t' -> {
                        depth++
                        index += 1
                    }

                    line.startsWith("  ", index) -> {
                        depth++
                        index += 2
                    }

                    // Two ideographic spaces (U+3000) count as one level, the same as two ASCII
                    // spaces.
                    line.startsWith("　　", index) -> {
                        depth++
                        index += 2
                    }

                    else -> break
                }
            }
            // Depth is zero-based, so levels 0 through 4 are allowed and depth 5 fails.
            if (depth >= 5) throw CodedException40001("章节层级不能超过 5 层")
            val title = line.trim()
            if (title.isBlank()) return@forEach
            // Rejects skipped levels. A top-level line followed directly by a line at depth 2
            // fails, because depth 1 is not open.
            if (depth > 0 && depth - 1 !in activeDepths) {
                throw CodedException40001("目录层级缺少上级章节：$title")
            }
            lines += CatalogChapterLine(title, depth)
            activeDepths += depth
            // Returning to depth d closes every deeper level, so a later line cannot attach under
            // a finished branch.
            activeDepths.removeAll { it > depth }
        }

        // Holds the latest chapter id and title path per depth. Deeper entries are cleared after
        // each line, which mirrors activeDepths from the first pass.
        val ids = mutableMapOf<Int, Long>()
        val paths = mutableMapOf<Int, List<String>>()
        // Each lookup and insert is its own database call with no enclosing transaction. A failure
        // partway through keeps the chapters already inserted.
        lines.forEach { line ->
            val parentId = if (line.depth == 0) 0L else {
                ids[line.depth - 1] ?: throw CodedException40001("目录层级缺少上级章节：${line.title}")
            }
            val parentPath = if (line.depth == 0) emptyList() else {
                paths[line.depth - 1] ?: throw CodedException40001("目录层级缺少上级章节：${line.title}")
            }
            val fullPath = parentPath + line.title
            // Room's performSuspending runs the block with read-only true and no transaction.
            // Finding a chapter by book, parent and title makes a re-import of the same outline
            // reuse its chapters instead of duplicating them.
            val existingId = performSuspending(
                getBookDao().db, true, false,
                getBookDao().findChapterIdBlock(bookId, parentId, line.title)
            ) as Long?
            val chapterId = existingId ?: run {
                // A new sibling is placed after the largest chapter order under the same parent,
                // starting at 1 when there is none.
                val maxOrder = performSuspending(
                    getBookDao().db, true, false,
                    getBookDao().maxChapterOrderBlock(bookId, parentId)
                ) as Int?
                val sortOrder = (maxOrder ?: 0) + 1
                val now = System.currentTimeMillis()
                val chapter = ChapterEntity()
                chapter.bookId = bookId
                chapter.parentId = parentId
                chapter.title = line.title
                chapter.chapterOrder = sortOrder.toLong()
                // chapterLevel is one-based, so a line at depth 0 gets level 1.
                chapter.chapterLevel = line.depth + 1
                // The path lists the titles from root to this chapter, separated by " / ", for
                // example Part A / Chapter 2.
                chapter.sourcePath = fullPath.joinToString(" / ")
                chapter.createdDate = now
                chapter.updatedDate = now
                // The insert runs writable inside a transaction, and the returned row id becomes
                // this chapter's id.
                val dao = getBookDao()
                (performSuspending(dao.db, false, true, dao.insertChapterBlock(chapter)) as Number).toLong()
            }
            // Records this chapter as the parent for the next deeper line and drops any deeper
            // state.
            ids[line.depth] = chapterId
            paths[line.depth] = fullPath
            ids.keys.removeAll { key -> key > line.depth }
            paths.keys.removeAll { key -> key > line.depth }
        }
    }

    /** 在本地插入分组记录并更新序号 */
    suspend fun pollRecordsUntil(bookId: Long, target: Long, current: Long) {
        // Does no writes when target is 0 or negative, or when it already equals current.
        if (target <= 0L || current == target) return
        // All four writes below share this one timestamp.
        val nowTime = System.currentTimeMillis()
        getBookDao().updatePinOrder(bookId, nowTime)
        // 分组内当前序号，没有时按 0 计
        val newIndex = (getBookDao().getGroupSortIndex(target) ?: 0) + 1
        getBookDao().updateBookTime(bookId, nowTime)
        getBookDao().insertGroupBook(GroupBookEntity().apply {
            this.bookId = bookId
            this.groupId = target
            this.createdDate = nowTime
        })
        // Written last, after the link row exists. The index is one past the group's current index
        // from getGroupSortIndex, or 1 when that is null.
        getBookDao().updateCount(bookId, newIndex, nowTime)
    }

    /** 在本地更新书籍的排序序号 */
    suspend fun insertRecordAndCount(bookId: Long, insertFirst: Boolean) {
        // insertFirst is passed to shiftSortOrder as atEnd. True therefore places the book one
        // past the largest order, and false one before the smallest.
        val nowTime = System.currentTimeMillis()
        getBookDao().updatePinOrder(bookId, nowTime)
        val newIndex = shiftSortOrder(insertFirst)
        getBookDao().updateBookTime(bookId, nowTime)
        getBookDao().updateCount(bookId, newIndex, nowTime)
    }

    /** 查询本地时间范围内是否有记录 */
    suspend fun hasRecordsInRange(startNanos: Long, endNanos: Long): Boolean {
        // True when the DAO count is positive. The bounds are passed through unchanged, so their
        // unit must match the stored column.
        return getBookDao().getBookCountInRange(startNanos, endNanos) > 0
    }

    /**
     * Whether the book has a live link to group [groupId] (the first commit's WebBookRepository.hasActiveGroupBook),
     * so that a pin asked for inside that group is a pin there (BookPinToggler, the batch pin).
     */
    suspend fun hasBooksBetween(bookId: Long, groupId: Long): Boolean {
        // Fetches the book's group records and checks membership in Kotlin. Any returned record
        // with that groupId counts.
        return getBookDao().listRecordsForGroupBook(bookId).any { it.groupId == groupId }
    }

    /**
     * 加载年度阅读书单关联
     * 自动创建年度阅读书单（如果不存在），并关联书籍
     *
     * @param bookId 书籍 ID
     * @param year 要加入的年份（如果该年的年度书单不存在会自动创建）
     */
    suspend fun loadAnnualReadList(bookId: Long, year: Int) {
        // Finds or creates the annual collection. It reuses the year's collection, or inserts one
        // and uses the id that insertCollectionId returns. It then links the book only when no
        // link exists, so a repeated call for the same book and year adds nothing.
        val bookDao = getBookDao()
        // 检查该年的年度书单是否已存在
        val collection = bookDao.findCollectionByType2AndYear(year)
        val collectionId = collection?.id ?: run {
            // 自动创建年度阅读书单
            val newCollection = CollectionEntity().apply {
                // The title is the year followed by the fixed suffix, and isAnnual marks the
                // collection as annual.
                title = "${year}年阅读书单"
                desc = ""
                isAnnual = 1
                this.year = year
                this.year = year
                createdDate = System.currentTimeMillis()
            }
            bookDao.insertCollectionId(newCollection)
        }
        // 检查书籍是否已关联到该书单
        val existing = bookDao.findBookProgressByBookIdAndCollectionId(
            bookId = bookId,
            collectionId = collectionId
        )
        if (existing == null) {
            bookDao.insertBookProgress(
                CollectionBookEntity().apply {
                    this.bookId = bookId
                    this.collectionId = collectionId
                    updatedDate = System.currentTimeMillis()
                }
            )
        }
    }

    /**
     * 检查所有给定标签是否都在数据库中存在且未删除
     */
    suspend fun areAllTagsPresent(tagIds: List<Long>): Boolean {
        // An empty list counts as all present. Otherwise the DAO's count of matching tags must
        // equal the list size exactly.
        if (tagIds.isEmpty()) return true
        return getBookDao().countTagsByIds(tagIds) == tagIds.size
    }

    /**
     * Returns a sort order just before the smallest existing one, or just after the
     * largest existing one when [atEnd] is true.
     */
    suspend fun shiftSortOrder(atEnd: Boolean): Int {
        // Looks at both books and notes, so the result falls outside the range of either. A
        // missing minimum or maximum counts as 0, so the front value is at most -1 and the end
        // value at least 1. For example, a book minimum of 3 and a note minimum of -2 give -3.
        return if (!atEnd) {
            minOf(
                getBookDao().getBooksMinSortOrder(isDeleted = false) ?: 0,
                getBookDao().getNoteMinSortOrder(isDeleted = false) ?: 0
            ) - 1
        } else {
            maxOf(
                getBookDao().getBooksMaxSortOrder(isDeleted = false) ?: 0,
                getBookDao().getNoteMaxSortOrder(isDeleted = false) ?: 0
            ) + 1
        }
    }

    /**
     * 根据需求构造排序号计算值
     */
    suspend fun getSortOrderOffset(id: Long): Int {
        // Also needs DatabaseProvider.context, and checkNotNull throws IllegalStateException when
        // it is null.
        val context = checkNotNull(DatabaseProvider.context) { "DatabaseProvider not initialized" }
        // A preference value of 0 means new books go first. Any other value appends them.
        val addBookInsertFirst = PreferenceStore.getInstance(context).newAddBookPosition == 0
        // Id 0 uses the shelf-wide range, with atEnd set to the opposite of insert-first. Any
        // other id takes the minimum minus one or the maximum plus one that the DAO reports for
        // it, with null counting as 0.
        return if (id == 0L) {
            shiftSortOrder(!addBookInsertFirst)
        } else {
            if (addBookInsertFirst) {
                (getBookDao().getSortOrderInTagMinSortOrder(id) ?: 0) - 1
            } else {
                (getBookDao().getSortOrderInTagMaxSortOrder(id) ?: 0) + 1
            }
        }
    }

    /**
     * 1. 书籍列表排序需要用到的一些聚合字段
     */
    suspend fun queryStatsByKey(orderBy: String, books: List<BookDTO>): SortAggregateData {
        // Only four sort keys need aggregates. Each fills only its own map and leaves the other
        // fields at their defaults, and queryBookPage reads any missing entry as 0.
        if (books.isEmpty()) return SortAggregateData()
        val bookIds = books.map { it.id }
        return when (orderBy) {
            "note_count" -> {
                SortAggregateData(noteCountMap = queryNoteCounts(bookIds))
            }

            "total_reading_time" -> {
                SortAggregateData(readTimeMap = queryReadTimeByBookIds(bookIds))
            }

            "read_done_time" -> {
                // Finish times are the latest status-3 change date for each book.
                SortAggregateData(readDoneTimeMap = queryLastReadTimes(bookIds))
            }

            "modify_time" -> {
                // Receives the BookDTOs themselves rather than ids, because the result also folds
                // in each book's createTime and updateTime.
                SortAggregateData(lastModifiedTimeMap = queryLatestTimes(books))
            }

            else -> {
                SortAggregateData()
            }
        }
    }


    /**
     * 查询这些书籍的所有标签
     */
    /** Whether book [bookId] already carries tag [tagId] (its live tags as queryTagsByBookIds reads them). */
    suspend fun containsBookTag(bookId: Long, tagId: Long): Boolean =
        queryTagsByBookIds(listOf(bookId)).any { it.tagId == tagId }

    /**
     * Emits one placeholder per id in the chunk. Each live tag on a live link yields one row, so a
     * book appears once per tag and books without tags do not appear. containsBookTag relies on
     * this list.
     */
    suspend fun queryTagsByBookIds(bookIds: List<Long>): List<BookIdTagDb> {
        if (bookIds.isEmpty()) return emptyList()

        val chunkSize = 500
        val result = mutableListOf<BookIdTagDb>()
        for (chunk in bookIds.chunked(chunkSize)) {
            val placeholders = chunk.joinToString(",") { "?" }
            val sql = """
        SELECT tb.book_id as bookId, t.id, t.name, t.color
        FROM tag_book tb
        INNER JOIN tag t ON tb.tag_id = t.id
        WHERE tb.book_id IN ($placeholders) AND tb.is_deleted = 0 AND t.is_deleted = 0
    """

            val chunkResult = getBookDao().queryBookIdTags(sql, chunk)
            result.addAll(chunkResult)
        }
        return result
    }

    // Below: suspend queries that count reviews
    // and tags for large lists of book ids, in chunks of 500, and return the counts keyed by book id.
    // Members used here, declared elsewhere in the class:
    //   fun getBookDao(): BookDaoImpl
    suspend fun queryReviewCounts(bookIds: List<Long>): Map<Long, Long> {
        // associate keeps the last count it sees for a book id, for example when an id repeated in
        // the input appears in two chunks.
        if (bookIds.isEmpty()) return emptyMap()
        val allResults = mutableListOf<WebBookCountResult>()

        // 分批查询 review 数量
        bookIds.chunked(500).forEach { chunk ->
            val results = getBookDao().queryReviewCountsDirect(chunk)
            allResults.addAll(results)
        }

        return allResults.associate { it.bookId to it.count }
    }

    /** The live related contents (category_content) of each book, which the web shows as its relevant count. */
    suspend fun queryReadRecordCounts(bookIds: List<Long>): Map<Long, Long> {
        // Concatenates the rows of each chunk and keys them by bookId.
        if (bookIds.isEmpty()) return emptyMap()
        return bookIds.chunked(500).flatMap { getBookDao().queryRelatedCountsDirect(it) }.associate { it.bookId to it.count }
    }

    /** How many times each book was marked read (read status 3 in its status records). */
    suspend fun queryReadDoneCounts(bookIds: List<Long>): Map<Long, Long> {
        // Rows whose status is 3 are the ones the DAO counts as completed readings.
        if (bookIds.isEmpty()) return emptyMap()
        return bookIds.chunked(500).flatMap { getBookDao().queryReadDoneCountsDirect(it) }.associate { it.bookId to it.count }
    }

    suspend fun queryTagCountsByBookIds(bookIds: List<Long>): Map<Long, Long> {
        if (bookIds.isEmpty()) return emptyMap()
        val allResults = mutableListOf<WebBookCountResult>()

        // 分批查询标签数量
        bookIds.chunked(500).forEach { chunk ->
            val results = getBookDao().queryTagCountsDirect(chunk)
            allResults.addAll(results)
        }

        return allResults.associate { it.bookId to it.count }
    }

    /**
     * 查询每本书籍的总阅读时长
     */
    suspend fun queryReadTimeByBookIds(bookIds: List<Long>): Map<Long, Long> {
        // Folds every chunk into one list before keying it. The DAO's count field holds the total
        // reading time here.
        if (bookIds.isEmpty()) return emptyMap()
        return bookIds.chunked(500).fold(mutableListOf<WebBookCountResult>()) { acc, ids ->
            acc.addAll(
                getBookDao().queryReadTimeByBookIds(ids)
            )
            acc
        }.associate { it.bookId to it.count }
    }

    /**
     * 查询每本书的最后一次阅读时间
     */
    suspend fun queryLastReadTimeByBookIds(bookIds: List<Long>): Map<Long, Long> {
        // Maps each bookId to the time field of the DAO rows. When a book id appears in more than
        // one chunk, the later row wins.
        if (bookIds.isEmpty()) return emptyMap()
        return bookIds.chunked(500).fold(mutableListOf<WebBookTimeResult>()) { acc, ids ->
            acc.addAll(
                getBookDao().queryLastReadTimeByBookIds(ids)
            )
            acc
        }.associate { it.bookId to it.time }
    }

    // Suspending queries that count or find book-related rows in chunks of book ids,
    // and return each book id with its value as a map.
    suspend fun queryReadCounts(bookIds: List<Long>): Map<Long, Long> {
        // Builds the SQL itself instead of calling a DAO method. It joins a fixed prefix, one ?
        // per id separated by commas, and a suffix that keeps live status-3 records grouped by
        // book. For example, ids [5, 9] give IN (?,?).
        if (bookIds.isEmpty()) return emptyMap()
        val result = mutableMapOf<Long, Long>()
        bookIds.chunked(500).forEach { chunk ->
            val dao = getBookDao()
            val sql = chunk.let { ids ->
                val sb = StringBuilder()
                sb.append(
                    "\n        SELECT book_id as bookId, COUNT(*) as count\n        FROM book_read_status_record\n        WHERE book_id IN ("
                )
                ids.forEachIndexed { index, _ ->
                    if (index > 0) sb.append(",")
                    sb.append("?")
                }
                sb.append(
                    ") AND is_deleted = 0 AND read_status_id = 3\n        GROUP BY book_id\n    "
                )
                sb.toString()
            }
            // Runs read-only without a transaction. The statement is closed in finally even when
            // binding or stepping throws.
            val rows = performSuspending(dao.db, true, false) { connection ->
                // Binds every id of the chunk and reads (bookId, count) rows.
                val statement = connection.prepare(sql)
                try {
                    // SQLite parameter indices are one-based, so the first id binds to index 1.
                    var argIndex = 1
                    for (id in chunk) {
                        statement.bindLong(argIndex, id)
                        argIndex++
                    }
                    val list = mutableListOf<WebBookCountResult>()
                    // Column 0 is bookId and column 1 is the count, matching the SELECT order.
                    while (statement.step()) {
                        list.add(WebBookCountResult(statement.getLong(0), statement.getLong(1)))
                    }
                    list
                } finally {
                    statement.close()
                }
            }
            // Books with no matching records get no key in the map.
            rows.forEach { result[it.bookId] = it.count }
        }
        return result
    }

    /**
     * Uses the same statement building and binding as queryReadCounts but counts live notes.
     * queryBookPage sorts note_count with this map.
     */
    suspend fun queryNoteCounts(bookIds: List<Long>): Map<Long, Long> {
        if (bookIds.isEmpty()) return emptyMap()
        val result = mutableMapOf<Long, Long>()
        bookIds.chunked(500).forEach { chunk ->
            val dao = getBookDao()
            val sql = chunk.let { ids ->
                val sb = StringBuilder()
                sb.append(
                    "\n        SELECT book_id as bookId, COUNT(*) as count\n        FROM note\n        WHERE book_id IN ("
                )
                ids.forEachIndexed { index, _ ->
                    if (index > 0) sb.append(",")
                    sb.append("?")
                }
                sb.append(") AND is_deleted = 0\n        GROUP BY book_id\n    ")
                sb.toString()
            }
            val rows = performSuspending(dao.db, true, false) { connection ->
                // Binds every id of the chunk and reads (bookId, count) rows.
                val statement = connection.prepare(sql)
                try {
                    var argIndex = 1
                    for (id in chunk) {
                        statement.bindLong(argIndex, id)
                        argIndex++
                    }
                    val list = mutableListOf<WebBookCountResult>()
                    while (statement.step()) {
                        list.add(WebBookCountResult(statement.getLong(0), statement.getLong(1)))
                    }
                    list
                } finally {
                    statement.close()
                }
            }
            rows.forEach { result[it.bookId] = it.count }
        }
        return result
    }

    /**
     * Reuses WebBookCountResult with MAX(changed_date) aliased as count. The count field therefore
     * holds a timestamp, not a count.
     */
    suspend fun queryLastReadTimes(bookIds: List<Long>): Map<Long, Long> {
        if (bookIds.isEmpty()) return emptyMap()
        val result = mutableMapOf<Long, Long>()
        bookIds.chunked(500).forEach { chunk ->
            val dao = getBookDao()
            val sql = chunk.let { ids ->
                val sb = StringBuilder()
                sb.append("\n        SELECT book_id as bookId, MAX(changed_date) as count\n        FROM book_read_status_record\n        WHERE book_id IN (")
                ids.forEachIndexed { index, _ ->
                    if (index > 0) sb.append(",")
                    sb.append("?")
                }
                sb.append(") AND is_deleted = 0 AND read_status_id = 3\n        GROUP BY book_id\n    ")
                sb.toString()
            }
            val rows =
                performSuspending(dao.db, true, false) { connection ->
                    // Binds every id of the chunk and reads (bookId, latest change date) rows.
                    val statement = connection.prepare(sql)
                    try {
                        var argIndex = 1
                        for (id in chunk) {
                            statement.bindLong(argIndex, id)
                            argIndex++
                        }
                        val list = mutableListOf<WebBookCountResult>()
                        while (statement.step()) {
                            list.add(WebBookCountResult(statement.getLong(0), statement.getLong(1)))
                        }
                        list
                    } finally {
                        statement.close()
                    }
                }
            // One row per book comes back because of GROUP BY. Books with no finished status
            // record stay absent, and queryBookPage then falls back to readStatusChangedTime.
            rows.forEach { result[it.bookId] = it.count }
        }
        return result
    }

    // 批量查询每个书籍的最近更新时间
    suspend fun queryLatestTimes(list: List<BookDTO>): Map<Long, Long> {
        // Empty input returns an empty map without any query.
        if (list.isEmpty()) {
            return emptyMap<Long, Long>() as Map<Long, Long>
        }

        val bookIds = list.map { it.id }
        // Keeps the maximum per book through merge, so the order in which the seven queries run
        // does not change the result.
        val resultMap = HashMap<Long, Long>()

        // 保留每本书的最大时间
        val updateTime: (Long, Long) -> Unit = { bookId, time ->
            resultMap.merge(bookId, time) { old, new -> maxOf(old, new) }
        }

        // 分批处理
        bookIds.chunked(500).forEach { batchIds ->
            // 1. 笔记时间查询
            getBookDao().queryNoteLatestTimes(batchIds).forEach { updateTime(it.bookId, it.time) }

            // 2. 书籍类别时间查询
            getBookDao().queryCategoryLatestTimes(batchIds).forEach { updateTime(it.bookId, it.time) }

            // 3. 书评时间查询
            getBookDao().queryReviewLatestTimes(batchIds).forEach { updateTime(it.bookId, it.time) }

            // 4. 阅读计时时间查询
            getBookDao().queryReadTimeLatestTimes(batchIds).forEach { updateTime(it.bookId, it.time) }

            // 5. 簽到時間查询
            getBookDao().queryCheckInLatestTimes(batchIds).forEach { updateTime(it.bookId, it.time) }

            // 加上书籍本身的标记时间
            getBookDao().queryBookMarkTimes(batchIds).forEach { updateTime(it.bookId, it.time) }

            // 加上书籍本身的创建时间
            getBookDao().queryBookCreatedTimes(batchIds).forEach { updateTime(it.bookId, it.time) }
        }

        // 合并BookDTO本身的时间
        list.forEach { book ->
            val textFieldsTime = maxOf(book.createTime, book.updateTime)
            // Also adds each book's own createTime and updateTime. Every input book therefore has
            // an entry, even one with no related rows.
            updateTime(book.id, textFieldsTime)
        }
        return resultMap
    }

    /**
     * 批量查询书籍关联的分组列表。
     */
    suspend fun queryGroupsByBookIds(bookIds: List<Long>): List<BookGroupPreviewRow> {
        // Rows from each chunk are appended in chunk order.
        if (bookIds.isEmpty()) return emptyList()

        val result = mutableListOf<BookGroupPreviewRow>()
        for (chunk in bookIds.chunked(500)) {
            val rows = getBookDao().queryGroupsByBookIds(chunk)
            result += rows
        }
        return result
    }

    /**
     * 批量查询分组下的书籍 ID，每本书只归入其最早加入的分组。
     */
    suspend fun queryBookIdsByGroupIds(groupIds: List<Long>): List<GroupBookIdRow> {
        // Chunking bounds each IN list at 500 group ids. The rows are appended in chunk order.
        if (groupIds.isEmpty()) return emptyList()

        val result = mutableListOf<GroupBookIdRow>()
        for (chunk in groupIds.chunked(500)) {
            val rows = getBookDao().queryBookIdsByGroupIds(chunk)
            result += rows
        }
        return result
    }
}
