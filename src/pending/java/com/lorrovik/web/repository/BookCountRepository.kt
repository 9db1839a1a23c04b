package com.lorrovik.web.repository

import com.lorrovik.data.db.NoteDatabase
import model.BookDTO
import pelrebex.BookDaoImpl
import provider.DatabaseProvider
import androidx.sqlite.db.SimpleSQLiteQuery

object BookCountRepository {

    fun getBookDao(): BookDaoImpl {
        // Fails fast when called before DatabaseProvider has an instance.
        val database: NoteDatabase = DatabaseProvider.instance
            ?: throw IllegalStateException("DatabaseProvider not initialized")
        return database.bookDao()
    }

    /**
     * 按筛选条件查询图书列表
     */
    suspend fun queryBooks(filter: BookFilter): List<BookDTO> {
        val (whereClause, args) = buildBookQuery(filter)

        // 原样保留缩进，不做 trimIndent
        val sql = """
            SELECT b.* FROM book b
            $whereClause
        """

        val query = SimpleSQLiteQuery(sql, args.toTypedArray())
        return getBookDao().query(query)
    }

    fun buildBookQuery(filter: BookFilter): Pair<String, List<Any>> {
        val conditions = mutableListOf<String>()
        val args = mutableListOf<Any>()

        // 基础：未删除、排除 id 为 0 的书籍
        conditions.add("b.is_deleted = 0")
        conditions.add("b.id != 0")

        // 读取 BookFilter 字段
        val keyword = filter.keyword
        val group = filter.group
        val readStatus = filter.readStatus
        val sourceIds = filter.sourceIds
        val filterTagIds = filter.tagIds

        // 关键词：在书名、作者、出版社、ISBN 中模糊匹配
        if (keyword.isNotBlank()) {
            conditions.add(
                """(b.name LIKE '%' || ? || '%'
 OR b.author LIKE '%' || ? || '%'
 OR b.press LIKE '%' || ? || '%'
 OR b.isbn LIKE '%' || ? || '%')"""
            )
            // Bind the keyword once for each of the four placeholders above. Args are positional,
            // so they must be added in the same order the conditions are appended.
            repeat(4) { args.add(filter.keyword) }
        }

        // 阅读状态筛选
        if (readStatus != 0) {
            conditions.add("b.read_status_id = ?")
            args.add(readStatus)
        }

        // 来源筛选：属于任一指定且未删除的来源
        if (sourceIds.isNotEmpty()) {
            // A book matches only if its source is in the list and that source row is not deleted.
            conditions.add(
                "\n                b.source_id IN (${sourceIds.joinToString(",") { "?" }})\n                AND EXISTS (\n                    SELECT 1 FROM source s\n                    WHERE s.id = b.source_id AND s.is_deleted = 0\n                )\n            ".trimIndent()
            )
            sourceIds.forEach { args.add(it) }
        }

        // 分组筛选
        if (group != 0L) {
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
            // Any tagMode other than exactly "and", including null or different case, falls
            // through to OR matching.
            if (filter.tagMode == "and") {
                // AND: 书籍必须同时有所有指定标签（COUNT DISTINCT = N）
                conditions.add(
                    "\n                    (SELECT COUNT(DISTINCT tb.tag_id) FROM tag_book tb\n                     INNER JOIN tag t ON t.id = tb.tag_id\n                     WHERE tb.book_id = b.id AND tb.is_deleted = 0\n                     AND t.is_deleted = 0\n                     AND tb.tag_id IN (${filterTagIds.joinToString(",") { "?" }})) = ?\n                ".trimIndent()
                )
                filterTagIds.forEach { args.add(it) }
                // AND mode: the number of distinct matching tags must equal the list size. For
                // example, ids [3,7] need a count of 2. A repeated id makes the size larger than
                // any distinct count, so no book matches.
                args.add(filterTagIds.size)
            } else {
                // OR: 书籍至少有一个指定标签
                conditions.add(
                    "\n                    EXISTS (\n                        SELECT 1 FROM tag_book tb\n                        INNER JOIN tag t ON t.id = tb.tag_id\n                        WHERE tb.book_id = b.id AND tb.is_deleted = 0\n                        AND t.is_deleted = 0\n                        AND tb.tag_id IN (${filterTagIds.joinToString(",") { "?" }})\n                    )\n                ".trimIndent()
                )
                filterTagIds.forEach { args.add(it) }
            }
        }

        // 排除置顶书籍
        if (filter.excludePinned) {
            conditions.add("b.pinned = 0")
        }

        // 未分组筛选：排除已加入任何未删除分组的书籍
        if (filter.ungroupedOnly) {
            // If a group filter is also set, this contradicts it, and the query returns no books.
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
        // Every field is passed, so DTO fields left at defaults overwrite the stored values.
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
            sourceType = book.sourceType,
            createTime = book.createTime,
            readStatus = book.readStatus,
            bookType = book.bookType,
            edition = book.edition,
            printing = book.printing,
            rating = book.rating,
            status = book.status,
            version = book.version,
            updateTime = book.updateTime,
            deleteTime = book.deleteTime,
            price = book.price,
            sortOrder = book.sortOrder,
            catalog = book.catalog,
            groupId = book.groupId,
            lastReadTime = book.lastReadTime
        )
    }

    // ==================== 排序 ====================

    /**
     * 按 selector 排序书籍列表，支持升序/降序。
     */
    fun <T> List<T>.sortBooks(ascending: Boolean, selector: (T) -> Comparable<*>?): List<T> {
        if (ascending) {
            // compareBy orders null keys before all others. compareByDescending below puts them
            // last.
            return sortedWith(compareBy { selector(it) })
        }
        return sortedWith(compareByDescending { selector(it) })
    }

    // ==================== 阅读进度 ====================

    /**
     * 按进度类型计算阅读进度，结果限定在 0..1，无法计算时为 0
     */
    fun calculateReadProgress(book: BookDTO): Double {
        // printing picks the progress mode. 0 is a percentage: rating 45 gives 0.45. 1 uses
        // rating/status: 120 of 300 gives 0.4. Any other value uses rating/version.
        when (book.printing) {
            0 -> {
                val progress = book.rating
                if (progress > 0.0) {
                    return (progress / 100.0).coerceIn(0.0, 1.0)
                }
            }
            1 -> {
                val total = book.status
                if (total > 0) {
                    val progress = book.rating
                    if (progress > 0.0) {
                        return (progress / total).coerceIn(0.0, 1.0)
                    }
                }
            }
            else -> {
                val total = book.version
                if (total > 0) {
                    val progress = book.rating
                    if (progress > 0.0) {
                        return (progress / total).coerceIn(0.0, 1.0)
                    }
                }
            }
        }
        // A zero or negative total or progress lands here, so the result is 0 and never a division
        // by zero.
        return 0.0
    }

}
