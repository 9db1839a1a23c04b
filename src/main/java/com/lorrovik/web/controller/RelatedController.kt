/*
 * Turns string-based requests about related categories and notes into JSON response strings. Each
 * handler parses any JSON body into a request object, runs the matching service call synchronously
 * inside runBlocking, and wraps the outcome with ApiResponse. Most calls run on Dispatchers.IO,
 * while the delete, reorder and batch handlers use plain runBlocking on the calling thread.
 * Handlers with a try catch only IllegalArgumentException and map it to code 40001 or 40002. Body
 * parsing happens before the try, so parse failures, like any other exception type, reach the
 * caller. The class holds no state, so handlers can be called in any order.
 */
package com.lorrovik.web.controller

import com.lorrovik.web.dto.RelatedCategoryCreateRequest
import com.lorrovik.web.dto.RelatedCategoryReorderRequest
import com.lorrovik.web.dto.RelatedCategoryUpdateRequest
import com.lorrovik.web.dto.RelatedCategoryVisibilityRequest
import com.lorrovik.web.dto.RelatedNoteBatchDeleteRequest
import com.lorrovik.web.dto.RelatedNoteBatchUpdateCategoryRequest
import com.lorrovik.web.dto.RelatedNoteCreateRequest
import com.lorrovik.web.dto.RelatedNoteUpdateRequest
import com.lorrovik.web.dto.RelatedSortRuleUpdateRequest
import com.lorrovik.web.dto.WebRelatedSortRuleDto
import com.lorrovik.web.model.ApiResponse
import com.lorrovik.web.service.CategoryHideUpdater
import com.lorrovik.web.service.BatchDeleteNotes
import com.lorrovik.web.service.BatchDeleteNotesTask
import com.lorrovik.web.service.globalRelevantPageSearch
import com.lorrovik.web.service.LoadRelatedCategories
import com.lorrovik.web.service.moveNotesToCategory
import com.lorrovik.web.service.NoteDeleter
import com.lorrovik.web.service.NoteService
import com.lorrovik.web.service.RelatedCategoriesLoader
import com.lorrovik.web.service.RelatedNoteCreator
import com.lorrovik.web.service.RelatedNoteUpdateBlock
import com.lorrovik.web.service.RelatedNotesFetcher
import com.lorrovik.web.service.relatedNotesPage
import com.lorrovik.web.service.searchRelatedNotePage
import com.lorrovik.web.service.sortBookCategories
import com.lorrovik.web.service.UpdateRelatedSortRuleService
import com.lorrovik.web.util.JsonUtils
import com.lorrovik.web.util.QueryParamsHelper

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking

class RelatedController {

    /**
     * Returns one book's categories; includeHidden is passed unchanged to the loader, which
     * decides how hidden categories are filtered.
     */
    fun getRelatedCategories(bookId: Long, includeHidden: Boolean): String {
        val result = runBlocking(Dispatchers.IO) { RelatedCategoriesLoader.load(bookId, includeHidden) }
        return ApiResponse.success(result).toJson()
    }

    /**
     * Same as getRelatedCategories but without a book id, using a loader built fresh on each call.
     */
    fun getGlobalRelatedCategories(includeHidden: Boolean): String {
        val result = runBlocking(Dispatchers.IO) { LoadRelatedCategories(includeHidden).load() }
        return ApiResponse.success(result).toJson()
    }

    /**
     * An IllegalArgumentException from the service becomes code 40001 carrying the exception's
     * message, or a fixed fallback text when that message is null; the same mapping recurs in the
     * other 40001 handlers.
     */
    fun createRelatedCategory(bookId: Long, body: String): String {
        val request = JsonUtils.fromJson(RelatedCategoryCreateRequest::class.java, body)
        return try {
            val result = runBlocking(Dispatchers.IO) {
                // Qualified with its package so the call clearly targets the service function
                // rather than this same-named controller method.
                com.lorrovik.web.service.createRelatedCategory(request, bookId)
            }
            ApiResponse.success(result).toJson()
        } catch (e: IllegalArgumentException) {
            ApiResponse.error(40001, e.message ?: "\u53c2\u6570\u6821\u9a8c\u5931\u8d25").toJson()
        }
    }

    /**
     * Same shape as createRelatedCategory, but the category id comes from the caller instead of
     * the body.
     */
    fun updateRelatedCategory(categoryId: Long, body: String): String {
        val request = JsonUtils.fromJson(RelatedCategoryUpdateRequest::class.java, body)
        return try {
            val result = runBlocking(Dispatchers.IO) {
                com.lorrovik.web.service.updateRelatedCategory(categoryId, request)
            }
            ApiResponse.success(result).toJson()
        } catch (e: IllegalArgumentException) {
            ApiResponse.error(40001, e.message ?: "\u53c2\u6570\u6821\u9a8c\u5931\u8d25").toJson()
        }
    }

    /**
     * Only the isHide flag from the parsed body is used; the rest of the request is ignored.
     */
    fun updateRelatedCategoryVisibility(categoryId: Long, body: String): String {
        val request = JsonUtils.fromJson(RelatedCategoryVisibilityRequest::class.java, body)
        return try {
            val result = runBlocking(Dispatchers.IO) {
                CategoryHideUpdater(categoryId, request.isHide)
            }
            ApiResponse.success(result).toJson()
        } catch (e: IllegalArgumentException) {
            ApiResponse.error(40001, e.message ?: "\u53c2\u6570\u6821\u9a8c\u5931\u8d25").toJson()
        }
    }

    /**
     * Errors here map to 40002 rather than the 40001 used by handlers that validate a body, and
     * there is no body to parse.
     */
    fun deleteRelatedCategory(categoryId: Long): String {
        return try {
            // No dispatcher is given, so the suspending work starts on the thread that called this
            // handler.
            runBlocking {
                BatchDeleteNotesTask.execute(categoryId)
            }
            ApiResponse.success<Nothing>().toJson()
        } catch (e: IllegalArgumentException) {
            ApiResponse.error(40002, e.message ?: "\u8d44\u6e90\u4e0d\u5b58\u5728").toJson()
        }
    }

    /**
     * request.ids is handed over in its received order; how that order becomes stored positions is
     * left to sortBookCategories.
     */
    fun reorderRelatedCategories(bookId: Long, body: String): String {
        val request = JsonUtils.fromJson(RelatedCategoryReorderRequest::class.java, body)
        return try {
            runBlocking {
                sortBookCategories(bookId, request.ids)
            }
            ApiResponse.success<Nothing>().toJson()
        } catch (e: IllegalArgumentException) {
            ApiResponse.error(40001, e.message ?: "\u53c2\u6570\u6821\u9a8c\u5931\u8d25").toJson()
        }
    }

    fun getRelatedNoteSortRule(bookId: Long): String {
        // There is no try here, so a failure reading the stored item propagates to the caller.
        // sortBy is always reported as create_time, so only the order reflects what is stored.
        val persistedRule = NoteService.noteRepository.value.getItem(3, bookId).sortRule
        // A stored rule of 2 means descending; anything else is ascending
        val dto = WebRelatedSortRuleDto(
            sortBy = "create_time",
            sortOrder = if (persistedRule == 2) "desc" else "asc"
        )
        return ApiResponse.success(dto).toJson()
    }

    /**
     * The service receives the whole parsed request plus bookId, and its return value becomes the
     * response payload.
     */
    fun updateRelatedNoteSortRule(bookId: Long, body: String): String {
        val request = JsonUtils.fromJson(RelatedSortRuleUpdateRequest::class.java, body)
        return try {
            val result = runBlocking(Dispatchers.IO) {
                UpdateRelatedSortRuleService(request, bookId).update()
            }
            ApiResponse.success(result).toJson()
        } catch (e: IllegalArgumentException) {
            ApiResponse.error(40001, e.message ?: "\u53c2\u6570\u6821\u9a8c\u5931\u8d25").toJson()
        }
    }

    /**
     * Page values pass through createPageRequest and the sort pair through noteSort, so
     * relatedNotesPage sees only normalized values, while categoryId and keyword pass through
     * unchanged.
     */
    fun getRelatedNotes(
        bookId: Long,
        pageNum: Int,
        pageSize: Int,
        categoryId: Long,
        keyword: String,
        sortBy: String,
        sortOrder: String
    ): String {
        val (page, size) = QueryParamsHelper.createPageRequest(pageNum, pageSize)
        val (normalizedSortBy, normalizedSortOrder) = QueryParamsHelper.noteSort(sortBy, sortOrder)
        val result = runBlocking(Dispatchers.IO) {
            relatedNotesPage(
                bookId = bookId,
                categoryId = categoryId,
                keyword = keyword,
                sortBy = normalizedSortBy,
                sortOrder = normalizedSortOrder,
                page = page,
                pageSize = size
            )
        }
        return ApiResponse.success(result).toJson()
    }

    fun getGlobalRelatedNotes(
        pageNum: Int,
        pageSize: Int,
        bookId: Long,
        categoryId: Long,
        keyword: String,
        sortBy: String,
        sortOrder: String,
        sortMode: String,
        excludeIds: String
    ): String {
        val (page, size) = QueryParamsHelper.createPageRequest(pageNum, pageSize)
        val (normalizedSortBy, normalizedSortOrder) = QueryParamsHelper.noteSort(sortBy, sortOrder)
        // sortMode is normalized separately from the sortBy and sortOrder pair, and only the
        // global search takes it.
        val normalizedSortMode = QueryParamsHelper.normalizeSortMode(sortMode)
        // Comma-separated note ids; entries that are not numbers are skipped
        val excludeNoteIds = if (excludeIds.isBlank()) {
            // Blank input, including only spaces, skips splitting and excludes nothing.
            emptyList()
        } else {
            // For example " 4, 9 ,abc," yields [4, 9]: each piece is trimmed, and abc and the
            // trailing empty piece are dropped.
            excludeIds.split(",").mapNotNull { part ->
                part.trim().toLongOrNull()
            }
        }
        val result = runBlocking(Dispatchers.IO) {
            // excludeIds here is the parsed list of longs, not the raw string parameter.
            globalRelevantPageSearch(
                keyword = keyword,
                bookId = bookId,
                page = page,
                pageSize = size,
                categoryId = categoryId,
                sortBy = normalizedSortBy,
                sortOrder = normalizedSortOrder,
                sortMode = normalizedSortMode,
                excludeIds = excludeNoteIds
            )
        }
        return ApiResponse.success(result).toJson()
    }

    /**
     * Unlike getRelatedNotes, no page request is built: the sort is normalized, but the service
     * receives no page or size.
     */
    fun getAllRelatedNotes(bookId: Long, categoryId: Long, keyword: String, sortBy: String, sortOrder: String): String {
        val (normalizedSortBy, normalizedSortOrder) = QueryParamsHelper.noteSort(sortBy, sortOrder)
        val result = runBlocking(Dispatchers.IO) {
            searchRelatedNotePage(bookId, categoryId, keyword, normalizedSortBy, normalizedSortOrder)
        }
        return ApiResponse.success(result).toJson()
    }

    /**
     * Any IllegalArgumentException raised while fetching maps to 40002.
     */
    fun getRelatedNote(noteId: Long): String {
        return try {
            val result = runBlocking(Dispatchers.IO) {
                // The fetcher is constructed with the note id and then invoked as a function to
                // produce the result.
                RelatedNotesFetcher(noteId)()
            }
            ApiResponse.success(result).toJson()
        } catch (e: IllegalArgumentException) {
            ApiResponse.error(40002, e.message ?: "\u8d44\u6e90\u4e0d\u5b58\u5728").toJson()
        }
    }

    /**
     * The new note's book and category come only from the parsed body, since this handler takes no
     * path ids.
     */
    fun createRelatedNote(body: String): String {
        val request = JsonUtils.fromJson(RelatedNoteCreateRequest::class.java, body)
        return try {
            val result = runBlocking(Dispatchers.IO) {
                RelatedNoteCreator(request)()
            }
            ApiResponse.success(result).toJson()
        } catch (e: IllegalArgumentException) {
            ApiResponse.error(40001, e.message ?: "\u53c2\u6570\u6821\u9a8c\u5931\u8d25").toJson()
        }
    }

    /**
     * The update uses the id from the caller together with the parsed body, and
     * IllegalArgumentException maps to 40001.
     */
    fun updateRelatedNote(noteId: Long, body: String): String {
        val request = JsonUtils.fromJson(RelatedNoteUpdateRequest::class.java, body)
        return try {
            val result = runBlocking(Dispatchers.IO) {
                RelatedNoteUpdateBlock(noteId, request)
            }
            ApiResponse.success(result).toJson()
        } catch (e: IllegalArgumentException) {
            ApiResponse.error(40001, e.message ?: "\u53c2\u6570\u6821\u9a8c\u5931\u8d25").toJson()
        }
    }

    fun deleteRelatedNote(noteId: Long): String {
        return try {
            runBlocking {
                // A new NoteDeleter is created for each call, and its delete result is discarded.
                NoteDeleter().delete(noteId)
            }
            ApiResponse.success<Nothing>().toJson()
        } catch (e: IllegalArgumentException) {
            ApiResponse.error(40002, e.message ?: "\u8d44\u6e90\u4e0d\u5b58\u5728").toJson()
        }
    }

    fun batchDeleteRelatedNotes(body: String): String {
        val request = JsonUtils.fromJson(RelatedNoteBatchDeleteRequest::class.java, body)
        return try {
            runBlocking {
                // BatchDeleteNotes receives the runBlocking scope, so any coroutines it launches
                // in that scope finish before runBlocking returns and the success response is
                // built.
                BatchDeleteNotes(request.ids)(this)
            }
            ApiResponse.success<Nothing>().toJson()
        } catch (e: IllegalArgumentException) {
            ApiResponse.error(40001, e.message ?: "\u53c2\u6570\u6821\u9a8c\u5931\u8d25").toJson()
        }
    }

    /**
     * Both request.ids and request.categoryId are passed straight through, and this handler does
     * not check them for emptiness.
     */
    fun batchUpdateRelatedNotesCategory(body: String): String {
        val request = JsonUtils.fromJson(RelatedNoteBatchUpdateCategoryRequest::class.java, body)
        return try {
            runBlocking {
                NoteService.moveNotesToCategory(request.ids, request.categoryId)
            }
            ApiResponse.success<Nothing>().toJson()
        } catch (e: IllegalArgumentException) {
            ApiResponse.error(40001, e.message ?: "\u53c2\u6570\u6821\u9a8c\u5931\u8d25").toJson()
        }
    }
}
