/*
 * Runs a search in one of four categories and returns a page of results with pagination counts.
 * searchPage picks the category. Notes, reviews and related content are paged by their
 * repositories, and this code only wraps their items and totals. Book search loads every match,
 * sorts it and pages it in memory. searchPageSafely calls searchPage and turns any failure into an
 * empty page with a message, but it still lets coroutine cancellation through.
 */
package com.lorrovik.web.service

import com.lorrovik.web.dto.WebBookDto
import com.lorrovik.web.model.PageResult
import com.lorrovik.web.model.Pagination
import com.lorrovik.web.repository.BookCountRepository
import com.lorrovik.web.repository.BookFilter
import com.lorrovik.web.repository.NoteQueryRepository
import com.lorrovik.web.repository.WebRelevantRepository
import com.lorrovik.web.repository.WebReviewRepository
import kotlin.coroutines.cancellation.CancellationException
import kotlin.math.ceil

/**
 * The object has no fields, so its calls share no state between them.
 */
object BookStatsService {
    /**
     * 多条件聚合搜索接口的单个子查询安全执行包装。
     *
     * 把每类结果和错误拆成独立返回值：失败时返回空页和错误信息。
     */
    suspend fun searchPageSafely(
        category: SearchCategory,
        q: String,
        page: Int,
        pageSize: Int,
        bookId: Long,
        tagId: Long
    ): AggregateSearchItemResult {
        return try {
            val result = searchPage(
                category = category,
                q = q,
                page = page,
                pageSize = pageSize,
                bookId = bookId,
                tagId = tagId
            )
            // Generic types are erased at runtime, so this cast does not check the items.
            @Suppress("UNCHECKED_CAST")
            AggregateSearchItemResult(result = result as PageResult<Any>, errorMessage = null)
        } catch (cancellation: CancellationException) {
            // CancellationException is itself an Exception, so this catch must come before the
            // general one. Without it, a cancelled coroutine would come back as an empty result.
            throw cancellation
        } catch (throwable: Exception) {
            // The empty page keeps the requested page and pageSize as given. When the exception
            // has no message, the default text is used.
            AggregateSearchItemResult(
                result = PageResult(
                    items = emptyList<Any>(),
                    pagination = Pagination(
                        page = page,
                        pageSize = pageSize,
                        total = 0L,
                        totalPages = 0
                    )
                ),
                errorMessage = throwable.message ?: "搜索失败"
            )
        }
    }

    /** One section's page for the search API: searchPage with its items as the response's list. */
    @Suppress("UNCHECKED_CAST")
    suspend fun findTaggedPage(
        category: SearchCategory,
        q: String,
        page: Int,
        pageSize: Int,
        bookId: Long,
        tagId: Long
    ): PageResult<Any> = searchPage(category, q, page, pageSize, bookId, tagId) as PageResult<Any>

    /**
     * Each branch returns a PageResult. Only the book branch clamps page and pageSize. The other
     * branches pass them through unchanged.
     */
    suspend fun searchPage(
        category: SearchCategory,
        q: String,
        page: Int,
        pageSize: Int,
        bookId: Long,
        tagId: Long
    ): PageResult<out Any?> {
        return when (category) {
            SearchCategory.BOOK -> searchBooks(page = page, pageSize = pageSize, tagId = tagId, keyword = q)
            // Notes filter by both bookId and tagId and are sorted newest create_time first.
            SearchCategory.NOTE -> NoteQueryRepository.searchNotes(
                keyword = q,
                bookId = bookId,
                tagId = tagId,
                page = page,
                pageSize = pageSize,
                sortField = "create_time",
                sortOrder = "desc"
            ).run {
                // The page count is total divided by pageSize, rounded up. For example, total 45
                // with pageSize 20 gives ceil(2.25) = 3, and total 0 gives 0.
                PageResult(
                    items = items,
                    pagination = Pagination(
                        page = page,
                        pageSize = pageSize,
                        total = total.toLong(),
                        totalPages = if (total == 0) 0 else ceil(total / pageSize.toDouble()).toInt()
                    )
                )
            }

            // Reviews use bookId but not tagId.
            SearchCategory.REVIEW -> WebReviewRepository.searchReviews(
                keyword = q,
                bookId = bookId,
                page = page,
                pageSize = pageSize,
                sortField = "create_time",
                order = "desc"
            ).run {
                PageResult(
                    items = items,
                    pagination = Pagination(
                        page = page,
                        pageSize = pageSize,
                        total = total.toLong(),
                        totalPages = if (total == 0) 0 else ceil(total / pageSize.toDouble()).toInt()
                    )
                )
            }

            // This branch always passes categoryId 0 and does not use tagId.
            SearchCategory.RELEVANT -> WebRelevantRepository.searchRelevant(
                keyword = q,
                bookId = bookId,
                categoryId = 0L,
                page = page,
                pageSize = pageSize,
                sortField = "create_time",
                sortOrder = "desc"
            ).run {
                PageResult(
                    items = items,
                    pagination = Pagination(
                        page = page,
                        pageSize = pageSize,
                        total = total.toLong(),
                        totalPages = if (total == 0) 0 else ceil(total / pageSize.toDouble()).toInt()
                    )
                )
            }
        }
    }

    /**
     * 书籍搜索同时包含书架中的书籍和按标签、关键词找到的相关书籍：
     * 两者分别排序后拼成统一列表再分页，相关书籍中已在书架里的会被去掉。
     */
    private suspend fun searchBooks(page: Int, pageSize: Int, tagId: Long, keyword: String): PageResult<WebBookDto> {
        // The tag filter applies only when tagId is positive, and it uses "or" matching.
        val filter = BookFilter(
            keyword = keyword,
            tagIds = if (tagId > 0L) listOf(tagId) else emptyList(),
            tagMode = "or"
        )
        // All matching bookshelf books are fetched as a single page so that paging can happen
        // after the merge with related books.
        val books = BookCountRepository.queryBookPage(
            filter = filter,
            sortField = "custom",
            sortOrder = "desc",
            page = 1,
            size = Int.MAX_VALUE
        ).items
            .let { items -> BookGroupSorter.sortBooksWithDefaults(items) }
            .map { item ->
                item.copy(searchSource = "bookshelf", isInBookshelf = !item.isDeleted, fromRelatedContentBook = false)
            }
        // These ids are used below to drop related books that are already on the shelf.
        val bookshelfIds = books.mapTo(hashSetOf()) { it.id }
        // Related books come from the same tag and keyword. They are sorted on their own and
        // marked as coming from related content.
        val relevantBooks = WebRelevantRepository
            .queryBooksByTagAndKeyword(tagId = tagId, keyword = keyword)
            .let { items -> BookGroupSorter.sortBooksWithDefaults(items) }
            .map { item ->
                item.copy(searchSource = "related_content_book", isInBookshelf = !item.isDeleted, fromRelatedContentBook = true)
            }
            .filterNot { it.id in bookshelfIds }
        // Bookshelf books always come before related books in the merged list.
        val merged = books + relevantBooks
        val safePage = page.coerceAtLeast(1)
        val safePageSize = pageSize.coerceAtLeast(1)
        // The offset is computed in Long so that a large page cannot overflow, then capped at
        // Int.MAX_VALUE. For example, page 3 with size 20 gives offset 40.
        val offset = ((safePage - 1L) * safePageSize).coerceAtMost(Int.MAX_VALUE.toLong()).toInt()
        // An offset past the end gives an empty list rather than an error.
        val pageItems = merged.drop(offset).take(safePageSize)
        // Here total counts the whole merged list. For example, 45 books with page size 20 give 3
        // pages.
        return PageResult(
            items = pageItems,
            pagination = Pagination(
                page = safePage,
                pageSize = safePageSize,
                total = merged.size.toLong(),
                totalPages = if (merged.isEmpty()) 0 else ceil(merged.size / safePageSize.toDouble()).toInt()
            )
        )
    }
}
