/*
 * Provides the book data operations behind the web views as one singleton object. Most database
 * methods reach the DAO through getBookDao, which throws until DatabaseProvider holds a database,
 * so the provider must be set up first. A listing request flows as follows: buildQueryCondition
 * turns a BookFilter into a WHERE clause and positional args, and queryBooksPaged runs the list
 * and count queries with them. It then loads a per-sort aggregate map through
 * buildSortAggregateData, sorts pinned and unpinned books separately and slices out the page in
 * memory. Lists of ids are sent to the DAO in chunks of 500, and the partial results are appended
 * or merged into maps. Other members handle pinning, group moves and order numbers, chapter
 * insertion from text, and yearly reading lists.
 */
package com.lorrovik.web.repository

import androidx.sqlite.db.SimpleSQLiteQuery
import com.lorrovik.data.db.NoteDatabase
import com.lorrovik.data.dao.BookDao
import app.model2.BookEntity as Book
import provider.DatabaseProvider
import sorting.NameComparator
import java.util.Calendar
import pinyin.PinyinHelper
import com.zalratec.app.data.calendar.model.BookGroup
import dao.BookIdPair
import entity.Chapter
import model.MoveRangeParams
import entity.AnnualBookList
import entity.BookInAnnualList
import android.content.Context
import com.lorrovik.common.helper.setting.SpSettingHelper
import data.IdPair
import com.lorrovik.common.model.vo.Tag
import util.BookIdCollector
import kotlin.math.max
import com.lorrovik.common.model.vo.Group
import data.GroupBookRef

object WebBookRepository {

    /**
     * Looks up the DAO on every call rather than caching it, so a database set on DatabaseProvider
     * later is picked up; a null database raises IllegalStateException.
     */
    fun getBookDao(): BookDao {
        val database: NoteDatabase = DatabaseProvider.database
            ?: throw IllegalStateException("DatabaseProvider not initialized")
        return database.bookDao()
    }

    suspend fun saveWebBook(book: Book) {
        getBookDao().insertBook(book)
    }

    // Sorts the books with the given comparator, in either direction.
    fun convertBookList(books: List<Book>, comparator: NameComparator, descending: Boolean): List<Book> {
        // The comparator applies to the name only; author and then id break ties in natural order,
        // so books with equal names still get a fixed order. In descending mode all three keys are
        // reversed together.
        return if (descending) {
            books.sortedWith(
                compareByDescending(comparator) { book: Book -> book.name }
                    .thenByDescending { it.author }
                    .thenByDescending { it.id }
            )
        } else {
            books.sortedWith(
                compareBy(comparator) { book: Book -> book.name }
                    .thenBy { it.author }
                    .thenBy { it.id }
            )
        }
    }

    suspend fun updateLastReadTime(bookId: Long) {
        // Stamps the current wall-clock time in epoch milliseconds.
        getBookDao().updateLastReadTime(bookId, System.currentTimeMillis())
    }


    /**
     * Uses the same filter clause as queryBooksPaged but adds no ORDER BY, so rows come back in
     * whatever order SQLite returns them.
     */
    suspend fun searchBooks(filter: BookFilter): List<Book> {
        val (whereClause, args) = buildQueryCondition(filter)
        val sql = """
            SELECT b.* FROM book b
            $whereClause
        """.trimIndent()

        // Args are bound by position, so their order in the list must match the order of the ?
        // marks in whereClause.
        return getBookDao().queryBooks(SimpleSQLiteQuery(sql, args.toTypedArray()))
    }



    // Read progress as a fraction in 0..1: mode 0 is a percentage, mode 1 is measured
    // against the word count, any other mode against the page count.
    fun calculateReadProgress(book: Book): Double =
        when (book.flags) {
            // A readPercent of 45 gives 0.45 and 150 is clamped to 1.0; zero or negative values
            // give 0.0.
            0 -> if (book.readPercent > 0) (book.readPercent / 100.0).coerceIn(0.0, 1.0) else 0.0
            // Each branch checks its denominator before dividing, so a book with a zero word or
            // page count yields 0.0 instead of dividing by zero.
            1 -> if (book.totalWords > 0 && book.readPercent > 0) (book.readPercent / book.totalWords).coerceIn(0.0, 1.0) else 0.0
            else -> if (book.totalPages > 0 && book.readPercent > 0) (book.readPercent / book.totalPages).coerceIn(0.0, 1.0) else 0.0
        }

    /**
     * Every condition is joined with AND, and each argument is appended in the same order as its
     * placeholders. For example, keyword "tea" with status 2 gives the base clauses, then the four
     * LIKE tests, then "b.read_status_id = ?". The args are [tea, tea, tea, tea, 2].
     */
    private fun buildQueryCondition(filter: BookFilter): Pair<String, List<Any?>> {
        val conditions = mutableListOf<String>()
        val args = mutableListOf<Any?>()

        // These two base conditions are added unconditionally, so soft-deleted rows and the row
        // with id 0 never reach any caller.
        conditions += "b.is_deleted = 0"
        conditions += "b.id != 0"

        // A blank keyword adds nothing. Otherwise the keyword is bound once for each of the four
        // LIKE tests and joined to '%' inside SQL, never spliced into the string. Any % or _ the
        // keyword contains still acts as a LIKE wildcard.
        filter.keyword.takeIf { it.isNotBlank() }?.let { keyword ->
            conditions += "(b.name LIKE '%' || ? || '%'\n OR b.author LIKE '%' || ? || '%'\n OR b.press LIKE '%' || ? || '%'\n OR b.isbn LIKE '%' || ? || '%')"
            repeat(4) { args += keyword }
        }

        // A status of 0 means no status filter.
        if (filter.status != 0) {
            conditions += "b.read_status_id = ?"
            args += filter.status
        }

        // Builds one ? per source id; an empty list adds no condition rather than an empty IN ().
        if (filter.sourceIds.isNotEmpty()) {
            val placeholders = filter.sourceIds.joinToString(",") { "?" }
            conditions += "b.source_id IN ($placeholders)"
            args.addAll(filter.sourceIds)
        }

        // A groupId of 0 means no group filter; only membership rows with is_deleted = 0 count.
        if (filter.groupId != 0L) {
            conditions += "EXISTS (\n    SELECT 1 FROM group_book gb\n    WHERE gb.book_id = b.id AND gb.is_deleted = 0 AND gb.group_id = ?\n)"
            args += filter.groupId
        }

        if (filter.tagIds.isNotEmpty()) {
            val placeholders = filter.tagIds.joinToString(",") { "?" }
            // "and" mode: the book must carry every selected tag
            if (filter.tagMode == "and") {
                // Counts the distinct matching tag ids and compares the count with the number
                // requested: tags [3, 5] need a count of 2. tagIds should hold distinct values,
                // because the target is tagIds.size: [3, 3] would need 2 while DISTINCT can reach
                // only 1.
                conditions += """
                    (SELECT COUNT(DISTINCT tb.tag_id) FROM tag_book tb
                     WHERE tb.book_id = b.id AND tb.is_deleted = 0
                     AND tb.tag_id IN ($placeholders)) = ?
                """.trimIndent()
                // The tag ids fill the IN list first and the size fills the trailing ?, matching
                // the text order.
                args.addAll(filter.tagIds)
                args += filter.tagIds.size
            } else {
                // Any tagMode other than "and", including the default "or", keeps books that carry
                // at least one of the tags.
                conditions += """
                    EXISTS (
                        SELECT 1 FROM tag_book tb
                        WHERE tb.book_id = b.id AND tb.is_deleted = 0
                        AND tb.tag_id IN ($placeholders)
                    )
                """.trimIndent()
                args.addAll(filter.tagIds)
            }
        }

        if (filter.excludePinned) {
            conditions += "b.pinned = 0"
        }

        // Keeps books with no live group membership. Combined with a non-zero groupId this matches
        // nothing, since the two tests read the same non-deleted group_book rows.
        if (filter.ungroupedOnly) {
            conditions += "NOT EXISTS (\n    SELECT 1 FROM group_book gb\n    WHERE gb.book_id = b.id AND gb.is_deleted = 0\n)"
        }

        // The two base conditions are always present, so this always yields a WHERE clause.
        val where = if (conditions.isNotEmpty()) {
            "WHERE " + conditions.joinToString(" AND ")
        } else {
            ""
        }

        return Pair(where, args)
    }

    /**
     * Trims and upper-cases the text. Only characters in 0x4E00..0x9FFF go through PinyinHelper;
     * everything else is upper-cased one character at a time, so "ab" becomes "AB". The doubled
     * capacity is only an initial size, and the builder grows if the pinyin is longer.
     */
    private fun String.toPinyinUpper(): String {
        val input = trim()
        if (input.isEmpty()) return ""
        val result = StringBuilder(input.length * 2)
        for (ch in input) {
            // CJK unified ideographs are replaced by their pinyin
            if (ch.code in 0x4E00..0x9FFF) {
                val pinyin = PinyinHelper.toPinyin(ch.toString()).uppercase()
                result.append(pinyin)
            } else {
                result.append(ch.uppercaseChar())
            }
        }
        return result.toString()
    }

    /**
     * Unpinning stores a pin time of 0. Pinning stores one more than the value from waitBeforePin,
     * when delaySeconds is null or not positive, or from waitBeforePinFor(delaySeconds). The DAO's
     * Int result is returned unchanged.
     */
    suspend fun updatePinStatus(bookId: Long, pinned: Boolean, delaySeconds: Long?): Int {
        val pinValue = if (pinned) 1 else 0
        val pinTimeValue = if (!pinned) {
            0
        } else {
            (if (delaySeconds == null || delaySeconds <= 0L) waitBeforePin() else waitBeforePinFor(delaySeconds)) + 1
        }
        return getBookDao().updatePinStatus(
            bookId,
            pinValue,
            pinTimeValue,
            System.currentTimeMillis()
        )
    }

    suspend fun updatePinStatuses(ids: List<Long>) {
        val now = System.currentTimeMillis()
        // The ids pass through Illlllll() first. Each resulting id then gets its position in that
        // list as the index passed to updatePinStatusAt, and all rows share one timestamp. The
        // updates run one after another.
        ids.Illlllll().forEachIndexed { index, id ->
            getBookDao().updatePinStatusAt(index, id, now)
        }
    }

    /**
     * If a source id appears twice, associate keeps the last name seen.
     */
    suspend fun querySourceNameMap(): Map<Long, String> =
        getBookDao().querySourceNames().associate { item -> item.id to item.sourceName }

    /**
     * A null result from the DAO is reported as 0.
     */
    suspend fun queryMaxPinOrderInGroup(groupId: Long): Int =
        getBookDao().queryMaxPinOrderInGroup(groupId) ?: 0

    suspend fun queryMaxPinOrder(): Int =
        getBookDao().queryMaxPinOrder() ?: 0

    suspend fun queryGroupsByIds(ids: List<Long>): List<BookGroup> {
        if (ids.isEmpty()) return emptyList()
        val result = mutableListOf<BookGroup>()
        // Each DAO call receives at most 500 ids, and the results are appended in chunk order.
        for (batch in ids.chunked(500)) {
            result += getBookDao().batchQueryGroups(batch)
        }
        return result
    }

    /**
     * 分页查询图书
     *
     * @param page 页码
     * @param pageSize 每页大小
     * @param filter 筛选条件
     * @param sortKey 排序字段
     * @param sortOrder 排序方向
     * @return 分页结果
     */
    suspend fun queryBooksPaged(
        page: Int,
        pageSize: Int,
        filter: BookFilter,
        sortKey: String,
        sortOrder: String
    ): PagedResult {
        // The filter clause is built once and reused for the row query and the count query. All
        // matching rows are loaded, and paging happens in Kotlin only after sorting.
        val (whereClause, args) = buildQueryCondition(filter)

        // 构建查询 SQL
        val sql = """
            SELECT b.* FROM book b
            $whereClause
            ORDER BY b.pinned DESC, b.pin_order ASC
        """.trimIndent()

        // 构建计数 SQL
        val countSql = """
            SELECT COUNT(*) FROM book b
            $whereClause
        """.trimIndent()

        // 执行查询
        val books = getBookDao().queryBooks(
            SimpleSQLiteQuery(sql, args.toTypedArray())
        )

        // Counts with the same clause and args, so total is the number of matching books before
        // paging, not the size of the returned page.
        val total = getBookDao().countBooks(
            SimpleSQLiteQuery(countSql, args.toTypedArray())
        )

        // An empty match returns early and skips loading aggregate data and sorting.
        if (books.isEmpty()) {
            return PagedResult(emptyList(), 0)
        }

        // 构建聚合数据（根据排序方式加载辅助数据）
        val sortData = buildSortAggregateData(sortKey, books)

        // 分离置顶和非置顶
        val (pinnedBooks, unpinnedBooks) = books.partition { it.pinned == 1 }

        // 对非置顶图书排序
        val sortedBooks = if (unpinnedBooks.isEmpty()) emptyList()
        else {
            // Any sortOrder other than "asc", including an empty string, is treated as descending.
            val ascending = sortOrder == "asc"
            // An unrecognised sortKey falls through to the final branch, which orders by
            // lastReadTime.
            when (sortKey) {
                "name" -> {
                    // Books with equal names are ordered by creation date and then id, in the same
                    // direction as the name.
                    if (ascending) unpinnedBooks.sortedWith(
                        compareBy<Book> { it.name }
                            .thenBy { it.createdDate }
                            .thenBy { it.id }
                    ) else unpinnedBooks.sortedWith(
                        compareByDescending<Book> { it.name }
                            .thenByDescending { it.createdDate }
                            .thenByDescending { it.id }
                    )
                }
                "total_reading_time" -> {
                    // 升序时按有无阅读时长分组，无阅读时长的在前，两组分别排序；降序时整体排序
                    if (ascending) {
                        // A book with no entry in readTimeMap counts as 0 and lands in the group
                        // without reading time.
                        val (noTime, hasTime) = unpinnedBooks.partition { (sortData.readTimeMap[it.id] ?: 0L) <= 0L }
                        val sorted = convertBookList(hasTime, { sortData.readTimeMap[it.id] ?: 0L }, true)
                        convertBookList(noTime, { it.lastReadTime }, true) + sorted
                    } else {
                        convertBookList(unpinnedBooks, { sortData.readTimeMap[it.id] ?: 0L }, false)
                    }
                }
                "reading_progress" -> {
                    // 按有无阅读进度分组，无阅读进度的在前，两组分别排序
                    val (noProgress, hasProgress) = unpinnedBooks.partition { !(calculateReadProgress(it) > 0.0) }
                    // Progress is recomputed from the book's fields on every comparison rather
                    // than cached.
                    val progressSelector: (Book) -> Double = { calculateReadProgress(it) }
                    val sorted = if (ascending) hasProgress.sortedWith(
                        compareBy(progressSelector)
                            .thenBy { it.lastReadTime }
                            .thenBy { it.id }
                    ) else hasProgress.sortedWith(
                        compareByDescending(progressSelector)
                            .thenByDescending { it.lastReadTime }
                            .thenByDescending { it.id }
                    )
                    convertBookList(noProgress, { it.lastReadTime }, ascending) + sorted
                }
                "note_count" -> {
                    // 升序时按有无笔记分组，无笔记的在前，两组分别排序；降序时整体排序
                    if (ascending) {
                        // A missing entry in noteCountMap counts as 0, so a book absent from the
                        // note query joins the no-note group.
                        val (noNote, hasNote) = unpinnedBooks.partition { (sortData.noteCountMap[it.id] ?: 0L) <= 0L }
                        val sorted = convertBookList(hasNote, { sortData.noteCountMap[it.id] ?: 0L }, true)
                        convertBookList(noNote, { it.lastReadTime }, true) + sorted
                    } else {
                        convertBookList(unpinnedBooks, { sortData.noteCountMap[it.id] ?: 0L }, false)
                    }
                }
                "publish_date" -> {
                    // 按有无出版时间分组，无出版时间的在前，两组分别排序
                    val (noDate, hasDate) = unpinnedBooks.partition { parsePubDate(it.pubDate) == 0L }
                    val sorted = convertBookList(hasDate, { parsePubDate(it.pubDate) }, ascending)
                    convertBookList(noDate, { it.createdDate.time }, ascending) + sorted
                }
                "create_time" -> convertBookList(unpinnedBooks, { it.createdDate.time }, ascending)
                "modify_time" -> convertBookList(unpinnedBooks, { getLastReadTime(it, sortData) }, ascending)
                "read_done_time" -> {
                    // 无阅读完成记录时，已读完的图书取 lastReadTime
                    val readDoneMap = unpinnedBooks.associate { book ->
                        book.id to (sortData.readDoneTimeMap[book.id] ?: 0L).let { endTime ->
                            if (endTime > 0L) endTime
                            else if (book.status == 3) book.lastReadTime.takeIf { it > 0L } ?: 0L
                            else 0L
                        }
                    }
                    // 按有无阅读完成时间分组，无阅读完成时间的在前，两组分别排序
                    val (noDoneTime, hasDoneTime) = unpinnedBooks.partition { (readDoneMap[it.id] ?: 0L) == 0L }
                    // A book's done time is its positive time from readDoneTimeMap. Otherwise, if
                    // its status is 3, its positive lastReadTime is used; in all other cases it is
                    // 0. For example, a book with no map entry, status 3 and lastReadTime 1700
                    // sorts at 1700, while the same book with status 2 joins the group without a
                    // done time.
                    val sorted = convertBookList(hasDoneTime, { readDoneMap[it.id] ?: 0L }, ascending)
                    convertBookList(noDoneTime, { it.lastReadTime }, ascending) + sorted
                }
                "rating" -> {
                    // 升序时按有无评分分组，无评分的在前，两组分别排序；降序时整体排序
                    if (ascending) {
                        // A rating of zero or below is treated as unrated in ascending mode only;
                        // the descending branch sorts every book by rating together.
                        val (noRating, hasRating) = unpinnedBooks.partition { it.rating <= 0 }
                        val sorted = convertBookList(hasRating, { it.rating }, true)
                        convertBookList(noRating, { it.createdDate.time }, true) + sorted
                    } else {
                        convertBookList(unpinnedBooks, { it.rating }, false)
                    }
                }
                "custom" -> {
                    // Sorts by status and then by the time the status changed, with no id
                    // tie-break. Because sortedWith is stable, rows with equal keys keep their
                    // query order.
                    if (ascending) unpinnedBooks.sortedWith(
                        compareBy(Book::status)
                            .thenBy(Book::readingStatusChangedTime)
                    ) else unpinnedBooks.sortedWith(
                        compareByDescending(Book::status)
                            .thenByDescending(Book::readingStatusChangedTime)
                    )
                }
                else -> convertBookList(unpinnedBooks, { it.lastReadTime }, false)
            }
        }

        // 合并结果
        val resultList = ((if (pinnedBooks.isEmpty()) emptyList() else pinnedBooks.sortedBy { it.pinOrder }) + sortedBooks)
            .drop(calculateOffset(page, pageSize))
            .take(pageSize)

        // Pinned books always come before the rest, ordered by pinOrder whatever the sortKey. The
        // combined list then has calculateOffset(page, pageSize) items dropped and is cut to
        // pageSize.
        return PagedResult(resultList, total)
    }

    // This file is an excerpt of the WebBookRepository object. It holds the book-id queries,
    // the id map query, and the parsing and insertion of chapters from text.
    // Members used here but declared elsewhere in the object:
    //   fun getBookDao(): BookDao

    /** 查询 id 对并转为 Map */
    suspend fun queryBookPageMap(): Map<Int, Int> {
        // If firstId repeats, the last pair read wins in the map.
        val pairs: List<BookIdPair> = getBookDao().queryPageIdPairs()
        return pairs.associate { Pair(it.firstId, it.secondId) }
    }

    /**
     * 解析内容并插入章节
     * 1. 按换行符分割字符串
     * 2. 去除首尾空格
     * 3. 对于非空字符串，构成 Chapter 实体
     * 4. 跳过书内已存在的章节
     * 5. 以现有章节数加一作为序号插入新章节
     */
    suspend fun parseAndInsertChapters(bookId: Long, content: String) {
        // Blank content returns without touching the database.
        if (content.isBlank()) return
        // Splits on "\n" only; a trailing "\r" from Windows line endings is removed by the trim
        // below.
        val lines = content.split("\n")
        for (line in lines) {
            val title = line.trim()
            if (title.isEmpty()) continue
            // 跳过书内已存在的章节
            if (getBookDao().queryChapterIdByName(bookId, title) != null) continue
            // Reads the count again for every line, so new chapters get consecutive orders: with 3
            // existing chapters, two new lines get 4 and 5.
            val order = (getBookDao().queryChapterCount(bookId) ?: 0) + 1
            val chapter = Chapter().apply {
                this.bookId = bookId
                this.title = title
                this.order = order
                this.updateTime = System.currentTimeMillis()
            }
            getBookDao().insertChapter(chapter)
        }
    }

    // Suspend routines that move a book into a group and out of one.
    /**
     * 将书籍移动至指定的书籍分组中
     *
     * @param bookId  被移动的书籍
     * @param count  目标分组ID
     * @param stopAt 目标分组排序号
     */
    suspend fun moveToGroup(bookId: Long, count: Long, stopAt: Long) {
        // Does nothing when count is not positive or when stopAt equals count.
        if (count <= 0) {
            return
        }
        if (stopAt == count) {
            return
        }
        // The same timestamp serves both as the update time and as targetOrder. The steps run in a
        // fixed sequence: clear the range fields, shift orders, move the book, then write the new
        // group order.
        val now = System.currentTimeMillis()
        getBookDao().updateSortOrderRange(bookId, 0, 0, now)
        val targetOrder = now
        // The new group order is one past the group's current size: a group of 4 books gives 5,
        // and an empty group gives 1.
        val lastGroupMemberOrder = getBookDao().countGroupBooks(count) ?: 0
        val movedOrder = lastGroupMemberOrder + 1
        getBookDao().shiftOrders(bookId, targetOrder)

        getBookDao().moveBooks(MoveRangeParams().apply {
            this.bookId = bookId
            this.count = count
            this.stopAt = targetOrder.toLong()
        })
        getBookDao().updateGroupOrder(movedOrder, bookId, targetOrder)
    }

    /**
     * 把书籍从分组中移除
     *
     * @param bookId    被移动的书籍
     * @param keepOrder 是否保留原始的序号
     */
    suspend fun moveOutFromGroup(bookId: Long, keepOrder: Boolean) {
        // Clears the range fields first, then shifts orders and writes the new order, all with the
        // same timestamp.
        val now = System.currentTimeMillis()
        getBookDao().updateSortOrderRange(bookId, 0, 0, now)
        // 计算出移动的目标顺序号
        val targetOrder = calcTopLevelBoundaryOrder(keepOrder)
        getBookDao().shiftOrders(bookId, now)
        getBookDao().updateGroupOrder(targetOrder, bookId, now)
    }

    suspend fun hasActiveTagBook(tagId: Long, bookId: Long): Boolean {
        // True when at least one active row links the tag and the book.
        return getBookDao().countActiveTagBooks(tagId, bookId) > 0
    }


    suspend fun hasActiveGroupBook(groupId: Long, bookId: Long): Boolean {
        return getBookDao().countActiveGroupBooks(groupId, bookId) > 0
    }


    suspend fun ensureBookInAnnualCollection(bookId: Long, year: Int) {
        // Reuses the list for the year if one exists. Otherwise it creates a type-1 list whose
        // goal is the year number and takes the id returned by insertAnnualList.
        val annualList = getBookDao().queryAnnualListByYear(year)
        val annualListId = annualList?.id ?: getBookDao().insertAnnualList(
            AnnualBookList().apply {
                name = "${year}年阅读书单"
                remark = ""
                type = 1
                this.year = year
                goal = year
                createdTime = System.currentTimeMillis()
            }
        )
        // A second call with the same book and year finds the existing row and returns, so the
        // book is added only once.
        if (getBookDao().queryBookInAnnualList(bookId, annualListId) != null) return
        getBookDao().insertBookInAnnualList(
            BookInAnnualList().apply {
                this.bookId = bookId
                this.annualListId = annualListId
                createdTime = System.currentTimeMillis()
            }
        )
    }

    suspend fun checkTagsExist(ids: List<Long>): Boolean {
        // An empty list counts as all present. The DAO count is compared with ids.size, so the
        // input should hold distinct ids.
        if (ids.isEmpty()) return true
        val count = getBookDao().countExistingTags(ids)
        return count == ids.size
    }

    // Returns one past the larger boundary when isPin is set, otherwise one before the smaller one.
    suspend fun calcTopLevelBoundaryOrder(isPin: Boolean): Int {
        // A null from any query becomes 0. Example: with isPin false, a max pin order of 7 and a
        // min top-level order of 2 give 1. With isPin true, a min pin order of 3 and a max
        // top-level order of 10 give 11. Empty tables give -1 and 1.
        val dao = getBookDao()
        return if (!isPin) {
            val maxPinnedOrder = dao.queryMaxPinOrder() ?: 0
            val bottomLevelOrder = dao.queryMinTopLevelOrder() ?: 0
            minOf(maxPinnedOrder, bottomLevelOrder) - 1
        } else {
            val minPinnedOrder = dao.queryMinPinOrder() ?: 0
            val topLevelOrder = dao.queryMaxTopLevelOrder() ?: 0
            maxOf(minPinnedOrder, topLevelOrder) + 1
        }
    }

    suspend fun calcNewBookOrder(bookId: Long): Int {
        // Needs DatabaseProvider.context in addition to the database, and throws
        // IllegalStateException when it is missing.
        val context: Context = DatabaseProvider.context
            ?: throw IllegalStateException("DatabaseProvider not initialized")
        val addToTop = SpSettingHelper.getInstance(context).newAddBookPosition == 0
        // With bookId 0 the order is placed at a boundary: a newAddBookPosition of 0 uses the
        // lower boundary, and any other value uses the upper one. Otherwise the order sits next to
        // bookId: for example, a max order of 8 before it gives 7, or a min order of 5 after it
        // gives 6.
        return if (bookId == 0L) {
            calcTopLevelBoundaryOrder(!addToTop)
        } else if (addToTop) {
            (getBookDao().findMaxOrderBefore(bookId) ?: 0) - 1
        } else {
            (getBookDao().findMinOrderAfter(bookId) ?: 0) + 1
        }
    }

    suspend fun batchQueryTags(bookIds: List<Long>): List<Tag> {
        // An empty input returns at once, and tags from all chunks are appended in chunk order.
        if (bookIds.isEmpty()) return emptyList()
        val result = mutableListOf<Tag>()
        // 分批查询，每批 500 个 id
        for (chunk in bookIds.chunked(500)) {
            result.addAll(getBookDao().queryTagsByBookIds(chunk))
        }
        return result
    }

    /**
     * 构建排序所需的聚合数据。
     */
    suspend fun buildSortAggregateData(
        orderByArgsKey: String,
        books: List<Book>,
    ): SortAggregateData {
        // An empty book list yields all-empty maps without any query.
        if (books.isEmpty()) {
            return SortAggregateData()
        }
        // Ids are collected by passing each book's bookId to BookIdCollector.collect. This list
        // feeds the read_done_time, total_reading_time and note_count queries, while modify_time
        // works from the books themselves.
        val bookIds = ArrayList<Long>(books.size).also { ids ->
            for (book in books) {
                BookIdCollector.collect(book.bookId, ids)
            }
        }
        // Only the map needed by the requested key is filled. Every other key, such as name or
        // rating, gets an object whose maps are all empty.
        return when (orderByArgsKey) {
            "modify_time" -> SortAggregateData(
                lastModifiedTimeMap = (collectMaxReadTimes(books) as? Map<Long, Long>).orEmpty()
            )

            "read_done_time" -> SortAggregateData(
                readDoneTimeMap = queryTimePairsInChunks(bookIds)
            )

            "total_reading_time" -> SortAggregateData(
                readTimeMap = mapIdPairsInChunksAlt(bookIds)
            )

            "note_count" -> SortAggregateData(
                noteCountMap = queryCountPairsInChunks(bookIds)
            )

            else -> SortAggregateData()
        }
    }

    suspend fun queryIdPairMap(ids: List<Long>): Map<Long, Long> {
        // An empty input returns at once; if keyId repeats, the last row wins.
        if (ids.isEmpty()) return emptyMap()
        val result = mutableListOf<IdPair>()
        // 分批查询，每批 500 个 id
        for (chunk in ids.chunked(500)) {
            result.addAll(getBookDao().queryIdPairsByIds(chunk))
        }
        return result.associate { it.keyId to it.valueId }
    }

    private const val CHUNK_SIZE = 500

    /**
     * 按 CHUNK_SIZE 个 id 分块查询，并把每行的 bookId 映射到 count。
     */
    suspend fun mapIdPairsInChunks(bookIds: List<Long>): Map<Long, Long> {
        if (bookIds.isEmpty()) return emptyMap()
        val pairs =
            bookIds.chunked(CHUNK_SIZE).flatMap { chunk -> getBookDao().queryBookIdPairs(chunk) }
        return pairs.associate { it.bookId to it.count }
    }

    suspend fun mapIdPairsInChunksAlt(bookIds: List<Long>): Map<Long, Long> {
        if (bookIds.isEmpty()) return emptyMap()
        val pairs =
            bookIds.chunked(CHUNK_SIZE).flatMap { chunk -> getBookDao().queryBookIdPairsAlt(chunk) }
        return pairs.associate { it.bookId to it.count }
    }

    /**
     * Works like mapIdPairsInChunks but uses the read-time query and takes its value from readTime
     * instead of count.
     */
    suspend fun mapIdPairsInChunksOther(bookIds: List<Long>): Map<Long, Long> {
        if (bookIds.isEmpty()) return emptyMap()
        val pairs =
            bookIds.chunked(CHUNK_SIZE).flatMap { chunk ->
                getBookDao().queryReadTimeRecords(chunk)
            }
        return pairs.associate { it.bookId to it.readTime }
    }

    private const val BATCH_SIZE = 500

    /** 按 500 条分批查询，返回 ID 到值的映射 */
    suspend fun queryIdPairsInChunks(idList: List<Long>): Map<Long, Long> {
        if (idList.isEmpty()) return emptyMap()
        // Chunks of BATCH_SIZE ids are queried through bookDao(), and each row's id maps to its
        // value.
        return idList.chunked(BATCH_SIZE)
            .flatMap { chunk -> bookDao().queryIdPairs(chunk) }
            .associate { row -> row.id to row.value }
    }

    /** 按 500 条分批查询，返回 ID 到值的映射 */
    suspend fun queryTimePairsInChunks(idList: List<Long>): Map<Long, Long> {
        if (idList.isEmpty()) return emptyMap()
        return idList.chunked(BATCH_SIZE)
            .flatMap { chunk -> bookDao().queryTimePairs(chunk) }
            .associate { row -> row.id to row.value }
    }

    /** 按 500 条分批查询，返回 ID 到值的映射 */
    suspend fun queryCountPairsInChunks(idList: ArrayList<Long>): Map<Long, Long> {
        // Takes an ArrayList, which matches the id list built in buildSortAggregateData.
        if (idList.isEmpty()) return emptyMap()
        return idList.chunked(BATCH_SIZE)
            .flatMap { chunk -> bookDao().queryCountPairs(chunk) }
            .associate { row -> row.id to row.value }
    }

    /**
     * Returns an empty List for empty input and a HashMap otherwise. buildSortAggregateData casts
     * the result with as? and orEmpty, so the empty List ends up as an empty map there.
     */
    suspend fun collectMaxReadTimes(list: List<Book>): Any {
        if (list.isEmpty()) {
            return emptyList<Any>()
        }
        // 按图书 id 分批查询记录，记录每个图书最大的时间，最后再与图书表中的时间比较取最大值
        val ids = mutableListOf<Long>().also { outIds ->
            list.forEach { book ->
                outIds.add(book.id)
            }
        }
        val resultList = hashMapOf<Long, Long>()
        // Keeps the largest time seen per book, starting from 0, so a negative time never becomes
        // the stored value: records of -5 and 40 leave 40, and -5 alone leaves 0.
        val countOfMaxTime = { bookId: Long, time: Long ->
            resultList[bookId] = max(resultList.getOrDefault(bookId, 0L), time)
        }
        val size = 500
        // Rounds up the division: 1201 ids give 3 batches of 500, 500 and 201.
        val batches = (ids.size + size - 1) / size

        for (i in 0 until batches) {
            val fromIndex = i * size
            val toIndex = minOf(fromIndex + size, ids.size)
            val subList = ids.subList(fromIndex, toIndex)
            // All seven record queries for a batch feed the same per-book maximum, so the order of
            // the queries does not affect the result.
            getBookDao().queryReadTimeRecords1(subList).forEach { record ->
                countOfMaxTime(record.bookId, record.readTime)
            }
            getBookDao().queryReadTimeRecords2(subList).forEach { record ->
                countOfMaxTime(record.bookId, record.readTime)
            }
            getBookDao().queryReadTimeRecords3(subList).forEach { record ->
                countOfMaxTime(record.bookId, record.readTime)
            }
            getBookDao().queryReadTimeRecords4(subList).forEach { record ->
                countOfMaxTime(record.bookId, record.readTime)
            }
            getBookDao().queryReadTimeRecords5(subList).forEach { record ->
                countOfMaxTime(record.bookId, record.readTime)
            }
            getBookDao().queryReadTimeRecords6(subList).forEach { record ->
                countOfMaxTime(record.bookId, record.readTime)
            }
            getBookDao().queryReadTimeRecords7(subList).forEach { record ->
                countOfMaxTime(record.bookId, record.readTime)
            }
        }

        // The final pass also folds in each book's own readTime and lastModifiedTime, so every
        // input book gets an entry even without records.
        list.forEach {
            val readTime = it.readTime
            val lastModifyTime = it.lastModifiedTime
            countOfMaxTime(it.id, max(readTime, lastModifyTime))
        }
        return resultList
    }

    // Ids are queried in chunks of this size and the partial results are concatenated.
    private const val MAX_BATCH_SIZE = 500

    /**
     * Each chunk holds at most MAX_BATCH_SIZE ids, and the groups are concatenated in chunk order.
     */
    suspend fun batchQueryGroups(groupIds: List<Long>): List<Group> {
        if (groupIds.isEmpty()) return emptyList()
        return groupIds.chunked(MAX_BATCH_SIZE).flatMap { chunk ->
            getBookDao().queryGroupsByIds(chunk)
        }
    }

    /**
     * Uses the same chunking as batchQueryGroups, applied to group-book links found by book id.
     */
    suspend fun batchQueryGroupBookRefs(bookIds: List<Long>): List<GroupBookRef> {
        if (bookIds.isEmpty()) return emptyList()
        return bookIds.chunked(MAX_BATCH_SIZE).flatMap { chunk ->
            getBookDao().queryGroupBookRefsByIds(chunk)
        }
    }

    /**
     * 书籍列表查询过滤条件。
     */
    data class BookFilter(
        val keyword: String = "",
        val status: Int = 0,
        val groupId: Long = 0L,
        val tagIds: List<Long> = emptyList(),
        val tagMode: String = "or",
        val sourceIds: List<Long> = emptyList(),
        val ungroupedOnly: Boolean = false,
        val excludePinned: Boolean = false
    )

    /**
     * 带总数的分页查询结果。
     */
    data class PagedResult(
        val items: List<Book>,
        val total: Int
    )

    /**
     * Web 排序需要的批量聚合数据：笔记数量、阅读时间、阅读完成时间和最近修改时间。
     */
    data class SortAggregateData(
        val noteCountMap: Map<Long, Long> = emptyMap(),
        val readTimeMap: Map<Long, Long> = emptyMap(),
        val readDoneTimeMap: Map<Long, Long> = emptyMap(),
        val lastModifiedTimeMap: Map<Long, Long> = emptyMap()
    )
}
