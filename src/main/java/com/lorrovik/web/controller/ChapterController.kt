/*
 * Turns chapter-related web calls into JSON strings. Each method decodes any JSON body into its
 * request type with JsonUtils, runs the matching suspend service call inside runBlocking, and
 * wraps the outcome in ApiResponse.success before serializing it. Read and create calls return the
 * service result as the payload, while delete, move and reorder calls discard it and send a
 * success built with no argument. runBlocking holds the calling thread until the service work
 * finishes. No method catches exceptions, so a malformed body or a failing service call propagates
 * out instead of producing an error response.
 */
package com.lorrovik.web.controller

import com.lorrovik.web.dto.ChapterBatchCreateRequest
import com.lorrovik.web.dto.ChapterBatchDeleteRequest
import com.lorrovik.web.dto.ChapterCreateRequest
import com.lorrovik.web.dto.ChapterImportCommitRequest
import com.lorrovik.web.dto.ChapterImportPreviewRequest
import com.lorrovik.web.dto.ChapterMoveOutRequest
import com.lorrovik.web.dto.ChapterMoveToParentRequest
import com.lorrovik.web.dto.ChapterOrderRequest
import com.lorrovik.web.dto.ChapterStarredRequest
import com.lorrovik.web.dto.ChapterUpdateRequest
import com.lorrovik.web.model.ApiResponse
import com.lorrovik.web.service.ChapterBatchCreateAction
import com.lorrovik.web.service.ChapterBatchDeleteCoroutine
import com.lorrovik.web.service.ChapterCatalogLoader
import com.lorrovik.web.service.BookChapterDtoLoader
import com.lorrovik.web.service.BookChapterFullListLoader
import com.lorrovik.web.service.DeleteChapterCoroutine
import com.lorrovik.web.service.WebChapterService
import com.lorrovik.web.service.createChapter
import com.lorrovik.web.service.WebApi
import com.lorrovik.web.service.chapterImportCommit
import com.lorrovik.web.service.ChapterParentUpdate
import com.lorrovik.web.service.ChapterImportPreviewFunction
import com.lorrovik.web.service.MoveToParentCoroutine
import com.lorrovik.web.service.ChapterMoveOutCoroutine
import com.lorrovik.web.service.StarredChapterGroupLoader
import com.lorrovik.web.service.ChapterUpdateUseCase
import com.lorrovik.web.service.starChapterAndLoad
import com.lorrovik.web.service.onlineChapterSearchCoroutine
import com.lorrovik.web.service.WebNoteService
import com.lorrovik.web.service.orderChapters
import com.lorrovik.web.util.JsonUtils
import kotlinx.coroutines.runBlocking

/**
 * Holds no state, so every method is independent and can be called in any order.
 */
class ChapterController {

    /**
     * Takes no book or chapter id, so the starred groups are loaded without any argument.
     */
    fun getStarredChapters(): String = ApiResponse.success(runBlocking { StarredChapterGroupLoader().invoke() }).toJson()

    fun getBookChapters(bookId: Long): String =
        ApiResponse.success(runBlocking { BookChapterFullListLoader(bookId).invoke() }).toJson()

    fun searchOnlineChapterCandidates(bookId: Long, keyword: String): String =
        ApiResponse.success(runBlocking { onlineChapterSearchCoroutine(bookId, keyword) }).toJson()

    fun getLastUsedChapter(bookId: Long): String =
        ApiResponse.success(runBlocking { BookChapterDtoLoader(bookId).invoke() }).toJson()

    /**
     * A count of zero or less is passed on as null, so only positive counts reach the loader. For
     * example, 0 or -5 becomes null while 20 stays 20.
     */
    fun getOnlineChapterCatalog(bookId: Long, count: Int): String =
        ApiResponse.success(runBlocking { ChapterCatalogLoader(bookId, count.takeIf { it > 0 }).load() }).toJson()

    /**
     * The body is parsed before the service call is made, so any parse failure surfaces before the
     * service is reached.
     */
    fun createChapter(bookId: Long, body: String): String =
        ApiResponse.success(
            runBlocking { WebChapterService.createChapter(bookId, JsonUtils.fromJson(ChapterCreateRequest::class.java, body)) },
        ).toJson()

    fun batchCreateChapters(bookId: Long, body: String): String =
        ApiResponse.success(
            runBlocking { ChapterBatchCreateAction(bookId, JsonUtils.fromJson(ChapterBatchCreateRequest::class.java, body)).invoke() },
        ).toJson()

    fun previewChapterImport(bookId: Long, body: String): String =
        ApiResponse.success(
            runBlocking { ChapterImportPreviewFunction(bookId, JsonUtils.fromJson(ChapterImportPreviewRequest::class.java, body)) },
        ).toJson()

    fun commitChapterImport(bookId: Long, body: String): String =
        ApiResponse.success(
            runBlocking { WebApi.chapterImportCommit(bookId, JsonUtils.fromJson(ChapterImportCommitRequest::class.java, body)) },
        ).toJson()

    /**
     * Unlike the other id-based calls, the use case takes the parsed request first and the chapter
     * id second.
     */
    fun updateChapter(chapterId: Long, body: String): String =
        ApiResponse.success(
            runBlocking { ChapterUpdateUseCase(JsonUtils.fromJson(ChapterUpdateRequest::class.java, body),chapterId).execute() },
        ).toJson()

    fun updateChapterStarred(chapterId: Long, body: String): String =
        ApiResponse.success(
            runBlocking {
                // Whatever starChapterAndLoad returns becomes the response payload, so this call
                // returns data rather than an empty success.
                starChapterAndLoad(
                    chapterId,
                    JsonUtils.fromJson(ChapterStarredRequest::class.java, body),
                )
            },
        ).toJson()

    /**
     * The service result is dropped by let. The reply is an argument-free success, so the caller
     * learns only that no exception was thrown.
     */
    fun deleteChapter(chapterId: Long): String = runBlocking { DeleteChapterCoroutine(chapterId) }.let { ApiResponse.success<Nothing>().toJson() }

    fun batchDeleteChapters(body: String): String = runBlocking { ChapterBatchDeleteCoroutine.run(JsonUtils.fromJson(ChapterBatchDeleteRequest::class.java, body)) }.let { ApiResponse.success<Nothing>().toJson() }

    /**
     * The parsed request is the receiver of ChapterMoveOutCoroutine, and the method takes no id
     * parameter, so everything the move needs comes from the body.
     */
    fun moveOut(body: String): String =
        runBlocking { JsonUtils.fromJson(ChapterMoveOutRequest::class.java, body).ChapterMoveOutCoroutine() }.let {
            ApiResponse.success<Nothing>().toJson()
        }

    fun moveToParent(body: String): String =
        runBlocking { MoveToParentCoroutine(JsonUtils.fromJson(ChapterMoveToParentRequest::class.java, body)).invoke() }.let {
            ApiResponse.success<Nothing>().toJson()
        }

    /**
     * This and reorderChildChapters parse the same ChapterOrderRequest body but hand it to
     * different services, orderChapters here and ChapterParentUpdate there.
     */
    fun reorderParentChapters(chapterId: Long, body: String): String =
        runBlocking { WebNoteService.orderChapters(chapterId, JsonUtils.fromJson(ChapterOrderRequest::class.java, body)) }.let {
            ApiResponse.success<Nothing>().toJson()
        }

    /**
     * Both reorder calls return the same empty success, so the reply does not show which service
     * handled the order.
     */
    fun reorderChildChapters(chapterId: Long, body: String): String =
        runBlocking { ChapterParentUpdate(chapterId, JsonUtils.fromJson(ChapterOrderRequest::class.java, body)).invoke() }.let {
            ApiResponse.success<Nothing>().toJson()
        }
}
