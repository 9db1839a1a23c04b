/*
 * Searches, pages, converts and edits book reviews for the web layer, using the review DAO
 * obtained from DatabaseProvider. The three search methods build their filters with
 * buildReviewWhere and run two raw queries each: one for the page of rows and one for the total
 * count. They then pass the rows to a converter that loads all books and images for the page in
 * one batch and matches them to rows through id-keyed maps. Every DAO access throws
 * IllegalStateException if DatabaseProvider has no database yet.
 */
package com.lorrovik.web.repository

import androidx.sqlite.db.SimpleSQLiteQuery
import com.lorrovik.web.dto.WebAttachImageDto
import com.lorrovik.web.dto.WebBookReviewDto
import com.lorrovik.web.dto.WebBookSimpleDto
import com.lorrovik.web.dto.WebGlobalReviewDto
import com.lorrovik.web.dto.WebReviewDto
import com.lorrovik.web.dto.WebSearchPreviewImageDto
import com.lorrovik.web.util.BookCoverUtils
import com.lorrovik.data.dao.ReviewDao
import provider.DatabaseProvider
import app.book.entity.ReviewImage
import app.model2.ReviewEntity as ReviewRow
import wordcount.WordCounter

object WebReviewRepository {

    /**
     * Only "asc", in any letter case, gives ascending order; any other value, including an empty
     * one, gives descending.
     */
    fun sortOrder(order: String) =
        if (order.lowercase() == "asc") "ASC" else "DESC"

    fun reviewDao(): ReviewDao {
        val db = DatabaseProvider.database ?: throw IllegalStateException("DatabaseProvider not initialized")
        return db.reviewDao()
    }

    /** 搜索书评的通用 WHERE 条件构建(searchReviews / searchGlobalReviews 共用) */
    fun buildReviewWhere(keyword: String, bookId: Long, excludedIds: List<Long>): Pair<String, List<Any>> {
        // The two is_deleted conditions are always present, so soft-deleted reviews and reviews of
        // soft-deleted books never match. The r. and b. aliases require the caller's query to join
        // review r with book b.
        val parts = mutableListOf("r.is_deleted = 0", "b.is_deleted = 0")
        val args = mutableListOf<Any>()
        if (keyword.isNotBlank()) {
            // The keyword appears twice in the SQL, so it is bound twice. Placeholders and args
            // must be added in the same order. For example, keyword "a", bookId 5 and excludedIds
            // [3, 3, 0] give args ["a", "a", 5, 3].
            parts += "(r.title LIKE '%' || ? || '%' OR r.content LIKE '%' || ? || '%')"
            args += keyword
            args += keyword
        }
        // A bookId of 0 means no book filter.
        if (bookId != 0L) {
            parts += "r.book_id = ?"
            args += bookId
        }
        // Duplicate ids and ids of zero or below are removed first, so [3, 3, 0] leaves [3]. An
        // empty list adds no NOT IN clause, which SQL would not accept empty.
        val validExcluded = excludedIds.distinct().filter { it > 0 }
        if (validExcluded.isNotEmpty()) {
            val placeholders = validExcluded.joinToString(",") { "?" }
            parts += "r.id NOT IN ($placeholders)"
            args.addAll(validExcluded)
        }
        val whereSql = if (parts.isNotEmpty()) "WHERE ${parts.joinToString(" AND ")}" else ""
        return Pair(whereSql, args)
    }

    /** 软删除:两次更新共用同一时间戳 */
    suspend fun softDelete(id: Long): Int {
        // Both DAO calls get the same nowMs, so the image removal and the review's modified time
        // carry an identical timestamp.
        val nowMs = System.currentTimeMillis()
        reviewDao().deleteReviewImages(id, nowMs)
        return reviewDao().updateModifiedTime(id, nowMs)
    }

    suspend fun searchReviews(
        keyword: String,
        bookId: Long,
        page: Int,
        pageSize: Int,
        sortField: String,
        order: String
    ): PagedResult {
        val (whereSql, args) = buildReviewWhere(keyword, bookId, emptyList())
        // Word-count sorting uses the character length of title plus content, with null counted as
        // empty. It is not the WordCounter value shown for book reviews.
        val orderColumn = if (sortField.lowercase() == "word_count")
            "LENGTH(COALESCE(r.title, '')) + LENGTH(COALESCE(r.content, ''))" else "r.created_date"
        val orderDir = sortOrder(order)
        // Pages are 1-based: page 3 with pageSize 20 skips 40 rows.
        val offset = (page - 1) * pageSize

        val dataSql = """
            SELECT r.* FROM review r
            INNER JOIN book b ON r.book_id = b.id
            $whereSql
            ORDER BY $orderColumn $orderDir, r.id ASC
            LIMIT $pageSize OFFSET $offset
        """.trimIndent()
        val countSql = """
            SELECT COUNT(*) FROM review r
            INNER JOIN book b ON r.book_id = b.id
            $whereSql
        """.trimIndent()

        val rows = reviewDao().queryRaw(SimpleSQLiteQuery(dataSql, args.toTypedArray()))
        val total = reviewDao().countRaw(SimpleSQLiteQuery(countSql, args.toTypedArray()))
        return PagedResult(toReviewDtos(rows), total)
    }

    suspend fun searchGlobalReviews(
        keyword: String, bookId: Long, page: Int, pageSize: Int,
        sortField: String, order: String, sortMode: String, excludedIds: List<Long>
    ): GlobalPagedResult {
        val isRandom = sortMode.lowercase() == "random"
        // Two clauses are built. The exclusion list only filters the page query, so the total
        // counts every match, including excluded ids.
        val (whereSqlWithExcluded, excludedArgs) = buildReviewWhere(keyword, bookId, excludedIds)
        val (whereSql, args) = buildReviewWhere(keyword, bookId, emptyList())
        val sortColumn = if (sortField.lowercase() == "word_count")
            "LENGTH(COALESCE(r.title, '')) + LENGTH(COALESCE(r.content, ''))" else "r.created_date"
        val sortDir = sortOrder(order)
        val orderBy = if (isRandom) "ORDER BY RANDOM()" else "ORDER BY $sortColumn $sortDir, r.id ASC"
        // In random mode the offset is always 0 and page is ignored. Each call draws fresh rows,
        // and the caller keeps earlier results out by passing their ids in excludedIds.
        val offset = if (isRandom) 0 else (page - 1) * pageSize

        val dataSql = """
            SELECT r.* FROM review r
            INNER JOIN book b ON r.book_id = b.id
            $whereSqlWithExcluded
            $orderBy
            LIMIT $pageSize OFFSET $offset
        """.trimIndent()
        val countSql = """
            SELECT COUNT(*) FROM review r
            INNER JOIN book b ON r.book_id = b.id
            $whereSql
        """.trimIndent()

        // Each query gets the argument list built with its own clause, so the placeholder count
        // matches the bound values.
        val rows = reviewDao().queryRaw(SimpleSQLiteQuery(dataSql, excludedArgs.toTypedArray()))
        val total = reviewDao().countRaw(SimpleSQLiteQuery(countSql, args.toTypedArray()))
        return GlobalPagedResult(toGlobalReviewDtos(rows), total)
    }

    suspend fun replaceReviewImages(reviewId: Long, paths: List<String>) {
        val now = System.currentTimeMillis()
        // Existing images are cleared before inserting, so the review ends up with exactly the
        // paths given. An empty list leaves it with none.
        reviewDao().deleteReviewImages(reviewId, now)
        paths.forEachIndexed { i, path ->
            val image = ReviewImage().apply {
                this.reviewId = reviewId
                this.path = path
                // The position is the list index, so the stored order follows the order of paths.
                // All images share the timestamp now.
                position = i
                createdDate = now
            }
            reviewDao().insertReviewImage(image)
        }
    }

    /**
     * Reuses the batch image lookup with a single id.
     */
    suspend fun findImagePaths(reviewId: Long): List<String> =
        reviewDao().findImagesByReviewIds(listOf(reviewId)).map { it.path }

    suspend fun queryBookReviews(
        bookId: Long, sortField: String, order: String, page: Int, pageSize: Int
    ): BookReviewPagedResult {
        val offset = (page - 1) * pageSize
        // Unlike the search queries, this one has no join, so column names are unprefixed.
        // Soft-deleted reviews are excluded, but the book's own is_deleted flag is not checked.
        val orderColumn = if (sortField.lowercase() == "word_count")
            "LENGTH(COALESCE(title, '')) + LENGTH(COALESCE(content, ''))" else "created_date"
        val orderDir = sortOrder(order)

        val dataSql = """
            SELECT * FROM review
            WHERE book_id = ? AND is_deleted = 0
            ORDER BY $orderColumn $orderDir${if (orderColumn == "id") "" else ", id ASC"}
            LIMIT $pageSize OFFSET $offset
        """.trimIndent()
        val countSql = """
            SELECT COUNT(*) FROM review
            WHERE book_id = ? AND is_deleted = 0
        """.trimIndent()

        val rows = reviewDao().queryRaw(
            SimpleSQLiteQuery(dataSql, arrayOf(bookId))
        )
        val total = reviewDao().countRaw(
            SimpleSQLiteQuery(countSql, arrayOf(bookId))
        )
        return BookReviewPagedResult(toBookReviewDtos(rows), total)
    }

    suspend fun findBookReviewDetailById(id: Long): WebBookReviewDto? {
        val row = reviewDao().findRowById(id) ?: return null
        // first() cannot fail here: toBookReviewDtos maps one row to exactly one DTO.
        return toBookReviewDtos(listOf(row)).first()
    }

    /** The review row as the web's book review (the answer of the review edit). */
    suspend fun loadBookReview(row: ReviewRow): WebBookReviewDto = toBookReviewDtos(listOf(row)).first()

    /**
     * An empty page returns early without touching the database. Otherwise, books and images for
     * all rows are fetched in two batch queries instead of one query per row.
     */
    suspend fun toReviewDtos(rows: List<ReviewRow>): List<WebReviewDto> {
        if (rows.isEmpty()) return emptyList()
        val reviewIds = rows.map { it.id }
        // distinct() keeps the book query small when several reviews belong to the same book.
        val bookIds = rows.map { it.bookId }.distinct()
        val db = DatabaseProvider.database ?: throw IllegalStateException("DatabaseProvider not initialized")
        val books = db.bookDaoImpl().queryBooks(bookIds).associateBy { it.id }
        val imagesByReviewId = reviewDao().findImagesByReviewIds(reviewIds)
            .groupBy { it.reviewId }
        return rows.map { row ->
            val b = books[row.bookId]!!
            WebReviewDto(
                id = row.id,
                title = row.title,
                content = row.content,
                createdTime = row.createdDate,
                book = WebBookSimpleDto(b.id, b.name, BookCoverUtils.createCoverView(b.id, b.cover), b.author, b.press),
                previewImages = imagesByReviewId[row.id].orEmpty().map { WebSearchPreviewImageDto(it.path) }
            )
        }
    }

    suspend fun toGlobalReviewDtos(rows: List<ReviewRow>): List<WebGlobalReviewDto> {
        if (rows.isEmpty()) return emptyList()
        val reviewIds = rows.map { it.id }
        val bookIds = rows.map { it.bookId }.distinct()
        val db = DatabaseProvider.database ?: throw IllegalStateException("DatabaseProvider not initialized")
        val books = db.bookDaoImpl().queryBooks(bookIds).associateBy { it.id }
        val imagesByReviewId = reviewDao().findImagesByReviewIds(reviewIds).groupBy { it.reviewId }
        return rows.mapNotNull { row ->
            val b = books[row.bookId] ?: return@mapNotNull null
            WebGlobalReviewDto(
                id = row.id, title = row.title ?: "", content = row.content ?: "",
                createdTime = row.createdDate,
                updatedTime = row.updatedDate,
                images = imagesByReviewId[row.id].orEmpty()
                    .map { WebAttachImageDto(it.id, it.path) },
                book = WebBookSimpleDto(b.id, b.name, BookCoverUtils.createCoverView(b.id, b.cover), b.author, b.press)
            )
        }
    }

    suspend fun toBookReviewDtos(rows: List<ReviewRow>): List<WebBookReviewDto> {
        if (rows.isEmpty()) return emptyList()
        // No book data is needed here, since every row belongs to the book the caller already
        // knows. Only the images are batch-loaded.
        val imagesByReviewId = reviewDao().findImagesByReviewIds(rows.map { it.id })
            .groupBy { it.reviewId }
        return rows.map { row ->
            val context = DatabaseProvider.context
                ?: throw IllegalStateException("DatabaseProvider not initialized")
            // Words are counted over title and content joined with no separator, with null parts
            // treated as empty.
            val wordCount = WordCounter.count(context, (row.title ?: "") + (row.content ?: ""))
            WebBookReviewDto(
                id = row.id,
                title = row.title,
                content = row.content ?: "",
                wordCount = wordCount,
                createdTime = row.createdDate,
                updatedTime = row.updatedDate,
                images = imagesByReviewId[row.id].orEmpty().map { WebAttachImageDto(it.id, it.path) }
            )
        }
    }

    /**
     * Returns true when countByBookId reports at least one row for the id.
     */
    suspend fun checkBookExists(bookId: Long) = reviewDao().countByBookId(bookId) > 0

    /**
     * In each result type, items holds one page and total holds the count of all matches, which
     * the caller uses to work out the number of pages.
     */
    data class PagedResult(val items: List<WebReviewDto>, val total: Int)
    data class GlobalPagedResult(val items: List<WebGlobalReviewDto>, val total: Int)
    data class BookReviewPagedResult(val items: List<WebBookReviewDto>, val total: Int)
}
