/*
 * Reads note rows from the category_content table joined to book and turns them into web DTOs for
 * paged note search, global search and related-book lookups. searchRelevant and
 * searchGlobalRelevant both get their WHERE text and bound arguments from buildRelevantSql and add
 * an ORDER BY from buildOrderClause or RANDOM(). Each runs a list query and a COUNT query through
 * categoryContentDao, then hands the rows to an assemble method. The assemble methods load books,
 * categories and images in batches, then map each note in order. Every DAO is fetched from
 * DatabaseProvider on each access, so calls throw IllegalStateException while no database is set.
 */
package com.lorrovik.web.repository

import androidx.sqlite.db.SimpleSQLiteQuery
import com.lorrovik.web.dto.WebBookSimpleDto
import com.lorrovik.web.dto.WebGlobalRelevantDto
import com.lorrovik.web.dto.WebRelatedImageDto
import com.lorrovik.web.dto.WebRelevantDto
import com.lorrovik.web.dto.WebSearchPreviewImageDto
import com.lorrovik.data.dao.CategoryContentDao
import provider.DatabaseProvider
import app.model2.BookEntity
import app.model2.CategoryContentEntity
import com.lorrovik.web.util.BookCoverUtils.createCoverView as buildCoverUrl

/**
 * 相关内容数据仓库
 *
 * 负责笔记相关内容的数据读取操作。
 * 使用 category_content 表。
 */
object WebRelevantRepository {

    /**
     * Resolved on every read rather than cached, so the repository always uses the database
     * DatabaseProvider holds at that moment; a null database throws instead of yielding null.
     */
    private val categoryContentDao: CategoryContentDao
        get() = DatabaseProvider.database?.categoryContentDao()
            ?: throw IllegalStateException("DatabaseProvider not initialized")
    private val bookDao get() = DatabaseProvider.database?.bookDao()
        ?: throw IllegalStateException("DatabaseProvider not initialized")
    /**
     * Same lookup as bookDao; the assemble methods read source books through this one and content
     * books through bookDao.
     */
    private val bookLookupDao get() = DatabaseProvider.database?.bookDao()
        ?: throw IllegalStateException("DatabaseProvider not initialized")

    /**
     * One page of global results; total counts every row matching the filters, with excluded ids
     * still counted.
     */
    data class GlobalPagedResult(
        val items: List<WebGlobalRelevantDto>,
        val total: Int,
    )

    /**
     * One page of searchRelevant results; total counts all rows matching the filters, not only
     * this page.
     */
    data class PagedResult(
        val items: List<WebRelevantDto>,
        val total: Int,
    )

    /**
     * Returns the WHERE clause and its positional arguments, in the same order as their ? marks.
     * Deleted notes and notes whose book row is deleted are always excluded, while a blank keyword
     * and a zero bookId or categoryId add no filter. Example: keyword "tea", bookId 5, categoryId
     * 0 and excludeIds [3, 3, -1] give five conditions joined by AND and args [tea, tea, 5, 3].
     */
    private fun buildRelevantSql(
        keyword: String,
        bookId: Long,
        categoryId: Long,
        excludeIds: List<Long>,
    ): Pair<String, List<Any>> {
        val where = mutableListOf<String>()
        val args = mutableListOf<Any>()

        where += "c.is_deleted = 0"
        where += "b.is_deleted = 0"

        // 关键词搜索筛选
        if (keyword.isNotBlank()) {
            where += "(c.title LIKE '%' || ? || '%' OR c.content LIKE '%' || ? || '%')"
            // The keyword is bound twice because the condition has two ? marks, one for title and
            // one for content.
            args += keyword
            args += keyword
        }
        if (bookId != 0L) {
            where += "c.book_id = ?"
            args += bookId
        }
        if (categoryId != 0L) {
            where += "c.category_id = ?"
            args += categoryId
        }

        // 排除 ID
        val validExcludeIds = excludeIds.distinct().filter { it > 0 }
        // Duplicates and non-positive ids are dropped first, so an empty list adds no condition;
        // otherwise one ? is emitted per remaining id.
        if (validExcludeIds.isNotEmpty()) {
            val placeholders = validExcludeIds.joinToString(",") { "?" }
            where += "c.id NOT IN ($placeholders)"
            args.addAll(validExcludeIds)
        }

        return Pair(
            if (where.isNotEmpty()) "WHERE " + where.joinToString(" AND ") else "",
            args,
        )
    }


    /**
     * Maps request sort names onto a fixed set of columns, so only known SQL text reaches ORDER
     * BY. Any direction other than "asc" (any case) means DESC, and any unknown field sorts by
     * c.created_date; for example ("Title", "x") gives ORDER BY c.title COLLATE NOCASE DESC.
     */
    private fun buildOrderClause(sortField: String, sortOrder: String): String {
        val dir = if (sortOrder.lowercase() == "asc") "ASC" else "DESC"
        val col = when (sortField.lowercase()) {
            "update_time", "modify_time" -> "c.updated_date"
            "title" -> "c.title COLLATE NOCASE"
            else -> "c.created_date"
        }
        return "ORDER BY $col $dir"
    }

    /**
     * 分页查询相关内容
     */
    suspend fun searchRelevant(
        bookId: Long,
        categoryId: Long,
        keyword: String,
        sortField: String,
        sortOrder: String,
        page: Int,
        pageSize: Int,
    ): PagedResult {
        // No ids are excluded here, so the list query and the count share one WHERE clause and one
        // argument list.
        val (whereClause, args) = buildRelevantSql(keyword, bookId, categoryId, emptyList())

        // page is 1-based: page 3 with pageSize 20 gives OFFSET 40. Both numbers are written into
        // the SQL text, not bound.
        val listSql = """
            SELECT c.* FROM category_content c
            INNER JOIN book b ON c.book_id = b.id
            $whereClause
            ${buildOrderClause(sortField, sortOrder)}
            LIMIT $pageSize OFFSET ${(page - 1) * pageSize}
        """.trimIndent()

        val countSql = """
            SELECT COUNT(*) FROM category_content c
            INNER JOIN book b ON c.book_id = b.id
            $whereClause
        """.trimIndent()

        val notes = categoryContentDao.query(SimpleSQLiteQuery(listSql, args.toTypedArray()))
        val total = categoryContentDao.countQuery(SimpleSQLiteQuery(countSql, args.toTypedArray()))
        // Related books, categories and images are loaded for this page's notes only.
        val items = assembleRelevantDtos(notes)

        return PagedResult(items, total)
    }

    /**
     * 全局搜索相关内容
     */
    suspend fun searchGlobalRelevant(
        keyword: String,
        bookId: Long,
        page: Int,
        pageSize: Int,
        categoryId: Long,
        sortField: String,
        sortOrder: String,
        randomSeed: String,
        excludeIds: List<Long>,
    ): GlobalPagedResult {
        // randomSeed is compared as a sort mode: "random" in any case switches to ORDER BY
        // RANDOM() and forces offset 0, so every page request returns a fresh random sample of
        // pageSize rows instead of a numbered page.
        val normalizedSort = randomSeed.lowercase()
        val (whereClause, args) = buildRelevantSql(keyword, bookId, categoryId, excludeIds)
        // The count is built without excludeIds, so total stays at the full match count; 50
        // matches with 10 excluded still report 50.
        val (countWhereClause, countArgs) = buildRelevantSql(keyword, bookId, categoryId, emptyList())
        val orderClause = if (normalizedSort == "random") {
            "ORDER BY RANDOM()"
        } else {
            buildOrderClause(sortField, sortOrder)
        }
        val offset = if (normalizedSort == "random") 0 else (page - 1) * pageSize

        val idsSql = """
            SELECT c.* FROM category_content c
            INNER JOIN book b ON c.book_id = b.id
            $whereClause
            $orderClause
            LIMIT $pageSize OFFSET $offset
        """.trimIndent()

        val countSql = """
            SELECT COUNT(*) FROM category_content c
            INNER JOIN book b ON c.book_id = b.id
            $countWhereClause
        """.trimIndent()

        val notes = categoryContentDao.query(SimpleSQLiteQuery(idsSql, args.toTypedArray()))
        val total = categoryContentDao.countQuery(SimpleSQLiteQuery(countSql, countArgs.toTypedArray()))
        val items = assembleGlobalRelevantDtos(notes)

        return GlobalPagedResult(items, total)
    }

    /**
     * 查找与综合搜索关键词相关的关联书籍。
     *
     * 通过笔记记录的书籍信息（contentBookId）反查关联书籍。
     */
    suspend fun findRelatedNoteBooks(keyword: String): List<BookEntity> {
        // A blank keyword would make every LIKE match any non-null value, so it returns an empty
        // list at once.
        if (keyword.isBlank()) return emptyList()
        // Only notes whose source book is not deleted and whose content_book_id joins an existing
        // book row are read. The keyword is bound four times, once per LIKE on name, author,
        // translator and press.
        val notes = categoryContentDao.query(
            SimpleSQLiteQuery(
                """
            SELECT c.* FROM category_content c
            INNER JOIN book source_book ON c.book_id = source_book.id
            INNER JOIN book content_book ON c.content_book_id = content_book.id
            WHERE c.is_deleted = 0
              AND source_book.is_deleted = 0
              AND c.content_book_id > 0
              AND (
                content_book.name LIKE '%' || ? || '%'
                OR content_book.author LIKE '%' || ? || '%'
                OR content_book.translator LIKE '%' || ? || '%'
                OR content_book.press LIKE '%' || ? || '%'
              )
            ORDER BY c.updated_date DESC, c.id DESC
            """.trimIndent(),
                arrayOf(keyword, keyword, keyword, keyword)
            )
        )
        if (notes.isEmpty()) return emptyList()
        // The LinkedHashSet keeps each book once, at the position of its most recently updated
        // note, so a book linked from several notes appears only at its first place.
        val bookIds = notes.mapNotNull { it.contentBookId.takeIf { id -> id > 0 } }.toCollection(LinkedHashSet())
        if (bookIds.isEmpty()) return emptyList()
        val result = mutableListOf<BookEntity>()
        // Ids are fetched in chunks of 500 to bound each batch. The map built next restores the
        // note order and drops ids that have no book row.
        bookIds.toList().chunked(500).forEach { chunk ->
            result.addAll(bookDao.queryByIds(chunk))
        }
        val bookMap = result.associateBy { it.id }
        return bookIds.mapNotNull { bookMap[it] }
    }

    /**
     * The related books of the aggregate book search: the books of [findRelatedNoteBooks] for [keyword], in its
     * order, as the web's book rows; with a tag ([tagId] > 0) only those that carry the tag, as the shelf books of
     * the same search are filtered.
     */
    suspend fun queryBooksByTagAndKeyword(tagId: Long, keyword: String): List<model.BookDTO> {
        // Only the ids are kept; the book rows are loaded again below through BookCountRepository
        // in the model.BookDTO form.
        val bookIds = findRelatedNoteBooks(keyword).map { it.id }
        // A null taggedIds means no tag filter. With a tag, a book passes only if one of its tag
        // rows has that tagId.
        val taggedIds = if (tagId > 0L) {
            BookCountRepository.queryTagsByBookIds(bookIds).filter { it.tagId == tagId }.mapTo(HashSet()) { it.bookId }
        } else {
            null
        }
        val booksById = BookCountRepository.queryBooksByIds(bookIds).associateBy { it.id }
        // Filtering over bookIds keeps the order from findRelatedNoteBooks; ids missing from
        // booksById are dropped.
        return bookIds.filter { taggedIds == null || it in taggedIds }.mapNotNull { booksById[it] }
    }

    /**
     * Builds global DTOs that carry both the source book and the optional content book. A note
     * whose source book is not found is skipped, so the result can be shorter than notes;
     * otherwise the order follows notes.
     */
    suspend fun assembleGlobalRelevantDtos(notes: List<CategoryContentEntity>): List<WebGlobalRelevantDto> {
        if (notes.isEmpty()) return emptyList()
        // Each distinct id set is queried once, and all categories are loaded in one call to
        // resolve the titles.
        val bookIds = notes.map { it.bookId }.distinct()
        val contentBookIds = notes.map { it.contentBookId }.filter { it > 0 }.distinct()

        val sourceBookMap = bookLookupDao.queryByIds(bookIds).associateBy { it.id }
        val bookMap = bookDao.queryByIds(contentBookIds).associateBy { it.id }
        val categoryMap = bookDao.queryAllCategories().associateBy { it.id }
        // Images are grouped by note id; a note without images gets an empty list.
        val imageMap = bookDao.queryImagesByNoteIds(notes.map { it.id }).groupBy { it.categoryContentId }

        return notes.mapNotNull { note ->
            val sourceBook = sourceBookMap[note.bookId] ?: return@mapNotNull null
            val contentBook = if (note.contentBookId > 0) bookMap[note.contentBookId] else null
            val contentBookDto = contentBook?.let {
                WebBookSimpleDto(
                    it.id,
                    it.name,
                    buildCoverUrl(it.id, it.cover),
                    it.author,
                    it.press,
                    it.translator,
                    it.pubDate,
                    it.isDeleted == 1,
                )
            }
            val images = (imageMap[note.id] ?: emptyList()).map {
                WebRelatedImageDto(it.id, it.image, it.order)
            }
            WebGlobalRelevantDto(
                note.id,
                note.bookId,
                note.categoryId,
                categoryMap[note.categoryId]?.title ?: "",
                note.title ?: "",
                note.content ?: "",
                note.url ?: "",
                note.contentBookId,
                contentBookDto,
                images,
                note.updatedDate,
                note.createdDate,
                WebBookSimpleDto(
                    sourceBook.id,
                    sourceBook.name,
                    buildCoverUrl(sourceBook.id, sourceBook.cover),
                    sourceBook.author,
                    sourceBook.press,
                    sourceBook.translator,
                    sourceBook.pubDate,
                    sourceBook.isDeleted == 1,
                ),
            )
        }
    }

    /**
     * 根据 category_content 列表组装 WebRelevantDto 列表。
     */
    suspend fun assembleRelevantDtos(notes: List<CategoryContentEntity>): List<WebRelevantDto> {
        if (notes.isEmpty()) return emptyList()
        val bookIds = notes.map { it.bookId }.distinct()
        val contentBookIds = notes.map { it.contentBookId }.filter { it > 0 }.distinct()

        val bookMap = bookLookupDao.queryByIds(bookIds).associateBy { it.id }
        val contentBookMap = bookDao.queryByIds(contentBookIds).associateBy { it.id }
        val categoryMap = bookDao.queryAllCategories().associateBy { it.id }
        val imageMap = bookDao.queryImagesByNoteIds(notes.map { it.id }).groupBy { it.categoryContentId }

        // Every note's source book must be in bookMap, because a missing one throws at the !!
        // below instead of being skipped.
        return notes.map { n ->
            val book = bookMap[n.bookId]!!
            val title = n.title ?: ""
            val text = n.content ?: ""
            // url is passed on as remark and stays nullable here, while the global DTO turns null
            // into an empty string.
            val remark = n.url
            // 只关联了书籍、没有其他内容的记录按书籍类型返回
            val isBookOnly = n.contentBookId > 0 && title.isBlank() && text.isBlank() && (remark ?: "").isBlank()
            val contentBook = if (n.contentBookId > 0) contentBookMap[n.contentBookId] else null
            val contentBookDto = contentBook?.let {
                WebBookSimpleDto(
                    it.id,
                    it.name,
                    buildCoverUrl(it.id, it.cover),
                    it.author,
                    it.press,
                    it.translator,
                    it.pubDate,
                    it.isDeleted == 1,
                )
            }
            // The type is "book" only when a content book id is set and the title, content and url
            // are all blank. For example, contentBookId 7 with no text gives "book", and any text
            // gives "data". The source book DTO here carries five fields, and images are reduced
            // to their image values.
            WebRelevantDto(
                n.id,
                title,
                text,
                remark,
                n.updatedDate,
                WebBookSimpleDto(
                    book.id,
                    book.name,
                    buildCoverUrl(book.id, book.cover),
                    book.author,
                    book.press,
                ),
                categoryMap[n.categoryId]?.title,
                if (isBookOnly) "book" else "data",
                (imageMap[n.id] ?: emptyList()).map { WebSearchPreviewImageDto(it.image) },
                contentBookDto,
            )
        }
    }
}
