/*
 * Creates a book review on the IO dispatcher and returns it as a DTO. It checks the book,
 * normalizes and validates the input, and writes the row and its image links in one Room
 * transaction. Change events are posted only after that transaction finishes.
 */
package com.lorrovik.web.service

import androidx.room.withTransaction
import com.lorrovik.web.service.NoteImageUploadManager
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lorrovik.common.model.vo.Review
import com.lorrovik.common.utils.extensions.normalizeMarkHtml
import com.lorrovik.web.dto.ReviewCreateRequest
import com.lorrovik.web.dto.WebBookReviewDto
import com.lorrovik.web.repository.WebReviewRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.model2.BookInfo2
import app.mapper2.DigestMapper
import provider.DatabaseProvider
import app.observer2.SharedInstanceHolder

object ReviewService {

    /**
     * 创建书评。
     *
     * @param request 书评创建请求。
     * @throws IllegalArgumentException 当书籍不存在或标题与书评内容均为空时抛出。
     */
    suspend fun createReview(request: ReviewCreateRequest): WebBookReviewDto = withContext(Dispatchers.IO) {
        // The lambda only builds the exception for a missing book id; it does not throw it itself.
        ReviewUploadHelper.requireActiveModelOrThrow(request.bookId) { bookId ->
            IllegalArgumentException("书籍不存在: $bookId")
        }
        val normalizedTitle = request.title.orEmpty().trim()
        val normalizedContent = request.content?.normalizeMarkHtml() ?: ""
        // Fails with IllegalArgumentException when both are blank, for example a title of "  "
        // with null content.
        require(normalizedTitle.isNotBlank() || normalizedContent.isNotBlank()) { "请至少填写一项内容（标题、书评内容）" }
        val now = System.currentTimeMillis()
        // A null or non-positive timestamp, such as 0, falls back to the current time.
        val createdTime = request.createdTime?.takeIf { it > 0 } ?: now
        val review = BookInfo2(0).apply {
            bookId = request.bookId
            title = normalizedTitle
            content = normalizedContent
            createTime = createdTime
            updateTime = now
        }
        val imageUrls = BookReviewFetcher2.splitNonBlank(request.imageUrls) ?: emptyList()

        val database = DatabaseProvider.database ?: error("DatabaseProvider not initialized")
        // If any step inside the transaction throws, the database writes are rolled back, so no
        // review row is left without its images.
        database.withTransaction {
            val noteQueries = (DatabaseProvider.database ?: error("DatabaseProvider not initialized")).noteQueries()
            review.id = noteQueries.insertReview(review)
            if (imageUrls.isNotEmpty()) {
                WebReviewRepository.replaceReviewImages(review.id, imageUrls)
            }
            val context = DatabaseProvider.context ?: error("DatabaseProvider not initialized")
            NoteImageUploadManager.commitNoteImages(context, request.uploadedTicketIds, imageUrls)
        }
        LiveEventBus.get<Any>("action_note_list_changed").post("")
        val reviewVo = DigestMapper().toVo(review)
        // Events go out after the commit, so listeners read the stored review.
        SharedInstanceHolder.cachedSource?.invoke()
        LiveEventBus.get<Review>("action_review_changed").post(reviewVo)
        SharedInstanceHolder.cachedSource?.invoke()
        LiveEventBus.get<String>("action_book_info_changed").post("")
        // The value of this call is the function's result.
        BookReviewFetcher2.loadBookReview(review)
    }
}
