/*
 * Supplies the web layer's book review helpers: an existence check, a string-list cleaner, a
 * mapping from a numeric sort code to a sort rule, and a builder for a review DTO. loadBookReview
 * combines a book's own fields with image rows from the review DAO, which it looks up by the book
 * id. The two lazy properties only call their providers on first access.
 */
package com.lorrovik.web.service

import com.lorrovik.common.utils.extensions.getVisibleLength
import com.lorrovik.web.dto.WebAttachImageDto
import com.lorrovik.web.dto.WebBookReviewDto
import com.lorrovik.web.dto.WebReviewSortRuleDto
import com.lorrovik.data.repository.NoteRepository4
import provider.DatabaseProvider
import app.model2.BookInfo2
import util3.CommonUtils

object BookReviewFetcher2 {

    val reviewDataFlow = lazy { ServiceProvider(9).invoke() as NoteRepository4 }

    val reviewDataFlowAlt = lazy(ServiceProvider(10))

    /** Whether a live book has that id (the review draft endpoints check it before reading). */
    fun bookExists(bookId: Long): Boolean =
        DatabaseProvider.requireDatabase().bookDao().getBooksByIds(listOf(bookId)).isNotEmpty()

    /**
     * A null list returns null. Otherwise each element goes through CommonUtils.addToList into a
     * scratch list, and only non-blank entries are copied into the returned list.
     */
    fun splitNonBlank(list: List<String>?): ArrayList<String>? {
        if (list == null) return null
        val items = ArrayList<String>(list.size)
        list.forEach { CommonUtils.addToList(it, items) }
        return items.filterTo(ArrayList()) { !it.isBlank() }
    }

    /**
     * Sorting is always by create_time. Only code 2 gives descending order; 1 and any other value,
     * such as 0 or 7, fall back to ascending.
     */
    fun buildSortRule(sortRule: Int): WebReviewSortRuleDto {
        return when (sortRule) {
            1 -> {
                WebReviewSortRuleDto(sortBy = "create_time", sortOrder = "asc")
            }

            2 -> {
                WebReviewSortRuleDto(sortBy = "create_time", sortOrder = "desc")
            }

            else -> {
                WebReviewSortRuleDto(sortBy = "create_time", sortOrder = "asc")
            }
        }
    }

    suspend fun loadBookReview(
        bookInfo: BookInfo2
    ): WebBookReviewDto {
        val bookId = bookInfo.id

        // The book id is passed as the review id, so the attached images are the ones stored under
        // that id.
        val attachImage = DatabaseProvider.database.reviewDao()
            .findImagesByReviewIds(listOf(bookId))
            .map { WebAttachImageDto(id = it.id, url = it.path) }

        // id carries the book id. wordCount measures title plus review text, with null parts
        // counted as empty.
        return WebBookReviewDto(
            id = bookId,
            title = bookInfo.title,
            content = bookInfo.content.orEmpty(),
            wordCount = getVisibleLength(
                context = DatabaseProvider.context,
                s = bookInfo.title.orEmpty() + bookInfo.content.orEmpty()
            ),
            createdTime = bookInfo.createTime,
            updatedTime = bookInfo.updateTime,
            images = attachImage
        )
    }
}
