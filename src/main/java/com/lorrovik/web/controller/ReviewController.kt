/*
 * Turns review, review-draft and sort-rule requests into service calls and returns each outcome as
 * an ApiResponse JSON string. Raw JSON bodies are parsed with JsonUtils into request classes, and
 * paging and sort query values are normalized through QueryParamsHelper first. Suspending service
 * calls run inside runBlocking, so each method blocks its calling thread until the work completes.
 * Most methods map IllegalArgumentException to code 40001 for bad input or 40002 for a missing
 * resource. Other exceptions are not caught and reach the caller.
 */
package com.lorrovik.web.controller

import com.lorrovik.web.dto.ReviewCreateRequest
import com.lorrovik.web.dto.ReviewDraftUpsertRequest
import com.lorrovik.web.dto.ReviewSortRuleUpdateRequest
import com.lorrovik.web.dto.ReviewUpdateRequest
import com.lorrovik.web.model.ApiResponse
import com.lorrovik.web.service.BookReviewFetcher
import com.lorrovik.web.service.BookReviewFetcher2
import com.lorrovik.web.service.ReviewDeleteHandler
import com.lorrovik.web.service.ReviewService
import com.lorrovik.web.service.ReviewSortRuleLoader
import com.lorrovik.web.service.fetchBookReviewPage
import com.lorrovik.web.service.reviewUpdateCoroutine
import com.lorrovik.web.service.searchGlobalReviewPage
import com.lorrovik.web.service.updateReviewSortRule
import com.lorrovik.web.service.ReviewUploadHelper
import com.lorrovik.web.util.JsonUtils
import com.lorrovik.web.util.QueryParamsHelper
import provider.DatabaseProvider
import drafts.DraftSupport
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import app.settings.PreferenceStore

class ReviewController {

    fun getBookReviewSortRule(bookId: Long): String = try {
        // The loader object is invoked with the runBlocking scope itself as its argument.
        val rule = runBlocking { ReviewSortRuleLoader(bookId)(this) }
        ApiResponse.success(rule).toJson()
    } catch (e: IllegalArgumentException) {
        ApiResponse.error(40001, e.message ?: "参数校验失败").toJson()
    }

    fun updateBookReviewSortRule(bookId: Long, body: String): String {
        // Parsing sits outside the try, so an exception thrown here is not turned into an error
        // response by this method. The same holds in upsertReviewDraft, createReview and
        // updateReview.
        val request = JsonUtils.fromJson(ReviewSortRuleUpdateRequest::class.java, body)
        return try {
            val (sortBy, sortOrder) = QueryParamsHelper.noteSort(
                request.sortBy,
                request.sortOrder
            )
            ApiResponse.success(runBlocking {
                updateReviewSortRule(
                    bookId,
                    request.copy(sortBy = sortBy, sortOrder = sortOrder)
                )
            }).toJson()
        } catch (e: IllegalArgumentException) {
            ApiResponse.error(40001, e.message ?: "参数校验失败").toJson()
        }
    }

    fun getGlobalReviews(
        pageNum: Int,
        pageSize: Int,
        keyword: String,
        bookId: Long,
        sortBy: String,
        sortOrder: String,
        sortMode: String,
        excludeIds: String
    ): String {
        // The pair holds the page number first and the page size second.
        val pageRequest = QueryParamsHelper.createPageRequest(pageNum, pageSize)
        val page = pageRequest.first
        val size = pageRequest.second
        val (normalizedSortBy, normalizedSortOrder) = QueryParamsHelper.noteSort(
            sortBy,
            sortOrder
        )
        val normalizedSortMode = QueryParamsHelper.normalizeSortMode(sortMode)
        // Comma-separated ids; entries that are not numbers are skipped
        val excludeIdList = if (excludeIds.isBlank()) {
            emptyList<Long>()
        } else {
            // Example: "3, x,,7" yields [3, 7]. A blank string skips splitting and gives an empty
            // list.
            excludeIds.split(",")
                .mapNotNull { it.trim().toLongOrNull() }
        }
        // Sort fields, sort mode and the parsed id list are passed in normalized form, while
        // keyword and bookId go through unchanged.
        val reviews = runBlocking { searchGlobalReviewPage(
            keyword = keyword,
            bookId = bookId,
            page = page,
            pageSize = size,
            sortBy = normalizedSortBy,
            sortOrder = normalizedSortOrder,
            sortMode = normalizedSortMode,
            excludeIds = excludeIdList
        ) }
        return ApiResponse.success(reviews).toJson()
    }

    fun getBookReviews(
        bookId: Long,
        pageNum: Int,
        pageSize: Int,
        sortBy: String,
        sortOrder: String
    ): String {
        val pageRequest = QueryParamsHelper.createPageRequest(pageNum, pageSize)
        val page = pageRequest.first
        val size = pageRequest.second
        val (normalizedSortBy, normalizedSortOrder) = QueryParamsHelper.noteSort(
            sortBy,
            sortOrder
        )
        // Paging and sort values are normalized the same way as in getGlobalReviews, but no
        // keyword, sort mode or exclusion list applies here.
        return ApiResponse.success(
            runBlocking { fetchBookReviewPage(bookId, normalizedSortBy, normalizedSortOrder, page, size) }
        ).toJson()
    }

    fun getReview(reviewId: Long): String = try {
        // A missing review is reported with 40002 rather than the 40001 used for validation
        // failures.
        ApiResponse.success(runBlocking { BookReviewFetcher().fetch(reviewId) }).toJson()
    } catch (e: IllegalArgumentException) {
        ApiResponse.error(40002, e.message ?: "资源不存在").toJson()
    }

    fun getReviewDraft(bookId: Long, reviewId: Long): String = try {
        // Checks run in order: bookId must be positive, reviewId may be zero but not negative, and
        // then the book must exist. The first failure becomes a 40001 error.
        if (bookId <= 0) {
            throw IllegalArgumentException("bookId 必须大于 0")
        }
        if (reviewId < 0) {
            throw IllegalArgumentException("reviewId 不能小于 0")
        }
        if (!BookReviewFetcher2.bookExists(bookId)) {
            throw IllegalArgumentException("书籍不存在: $bookId")
        }
        // A missing draft is not an error: the data field is null and the response still succeeds.
        val draft = DraftSupport.reviewDraftStore().getReviewDraft(bookId, reviewId)?.let {
            DraftSupport.toWebReviewDraftDto(it)
        }
        ApiResponse.success(draft).toJson()
    } catch (e: IllegalArgumentException) {
        ApiResponse.error(40001, e.message ?: "参数校验失败").toJson()
    }

    fun upsertReviewDraft(body: String): String {
        val request = JsonUtils.fromJson(ReviewDraftUpsertRequest::class.java, body)
        return try {
            // Checking the draft request is left to ReviewUploadHelper, and only its
            // IllegalArgumentException is mapped to 40001.
            ApiResponse.success(ReviewUploadHelper.updateReviewDraft(request)).toJson()
        } catch (e: IllegalArgumentException) {
            ApiResponse.error(40001, e.message ?: "参数校验失败").toJson()
        }
    }

    fun deleteReviewDraft(bookId: Long, reviewId: Long): String = try {
        // Same checks as getReviewDraft, but the draft is removed through PreferenceStore rather
        // than the DraftSupport store used for reading.
        if (bookId <= 0) {
            throw IllegalArgumentException("bookId 必须大于 0")
        }
        if (reviewId < 0) {
            throw IllegalArgumentException("reviewId 不能小于 0")
        }
        if (!BookReviewFetcher2.bookExists(bookId)) {
            throw IllegalArgumentException("书籍不存在: $bookId")
        }
        // A null context raises IllegalStateException, which the catch below does not handle.
        val context = DatabaseProvider.context
            ?: throw IllegalStateException("DatabaseProvider not initialized")
        PreferenceStore.getInstance(context).deleteReviewDraft(bookId, reviewId)
        ApiResponse.success<Nothing>().toJson()
    } catch (e: IllegalArgumentException) {
        ApiResponse.error(40001, e.message ?: "参数校验失败").toJson()
    }

    fun createReview(body: String): String {
        val request = JsonUtils.fromJson(ReviewCreateRequest::class.java, body)
        return try {
            // Of this class's methods, only createReview specifies Dispatchers.IO. The others run
            // their coroutine on the thread that called runBlocking.
            ApiResponse.success(runBlocking(
                Dispatchers.IO) {
                ReviewService.createReview(request)
            }).toJson()
        } catch (e: IllegalArgumentException) {
            ApiResponse.error(40001, e.message ?: "参数校验失败").toJson()
        }
    }

    fun updateReview(reviewId: Long, body: String): String {
        val request = JsonUtils.fromJson(ReviewUpdateRequest::class.java, body)
        return try {
            ApiResponse.success(runBlocking { reviewUpdateCoroutine(reviewId, request) }).toJson()
        } catch (e: IllegalArgumentException) {
            ApiResponse.error(40001, e.message ?: "参数校验失败").toJson()
        }
    }

    fun deleteReview(reviewId: Long): String = try {
        // The handler's return value is discarded, and the success response carries no data.
        runBlocking {
            ReviewDeleteHandler.deleteReview(reviewId)
        }
        ApiResponse.success<Nothing>().toJson()
    } catch (e: IllegalArgumentException) {
        ApiResponse.error(40002, e.message ?: "资源不存在").toJson()
    }
}
