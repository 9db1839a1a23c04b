/*
 * Serves note requests as JSON strings: each public method normalizes raw query parameters or
 * parses a JSON body, passes the work to a service function or action object, and wraps the
 * outcome with ApiResponse.success(...).toJson(). Reads run inside
 * NoteChangeNotifier.suspendQuery, and writes run inside NoteChangeNotifier.mutate or
 * mutateSuspend. An IllegalArgumentException thrown inside a try block becomes an error response.
 * The code is 40002 with a "resource does not exist" fallback message for deleting or fetching a
 * single note, and 40001 with a "parameter validation failed" fallback everywhere else. The class
 * keeps no state of its own, so its methods do not depend on call order.
 */
package com.lorrovik.web.controller

import com.lorrovik.web.dto.NoteBatchDeleteRequest
import com.lorrovik.web.dto.NoteBatchMergeRequest
import com.lorrovik.web.dto.NoteBatchMoveBookRequest
import com.lorrovik.web.dto.NoteBatchMoveChapterRequest
import com.lorrovik.web.dto.NoteBatchSetTagsRequest
import com.lorrovik.web.dto.NoteCreateRequest
import com.lorrovik.web.dto.NoteSortRuleUpdateRequest
import com.lorrovik.web.dto.NoteUpdateRequest
import com.lorrovik.web.model.ApiResponse
import com.lorrovik.web.service.BatchDeleteNotesTask2
import com.lorrovik.web.service.BatchMoveNotesToBookTask
import com.lorrovik.web.service.fetchBookNote
import com.lorrovik.web.service.loadBookNotesPage
import com.lorrovik.web.service.CreateNoteAction
import com.lorrovik.web.service.DeleteNoteService
import com.lorrovik.web.service.GetBookNoteSortRuleSuspend
import com.lorrovik.web.service.NoteService
import com.lorrovik.web.service.SearchNotesParams
import com.lorrovik.web.service.searchGlobalNotes
import com.lorrovik.web.service.loadBookNoteSortRule
import com.lorrovik.web.service.NoteBatchMergeCoroutine
import com.lorrovik.web.service.NoteBatchMoveChapterAction
import com.lorrovik.web.service.NoteBatchSetTagsService
import com.lorrovik.web.service.NoteChangeNotifier
import com.lorrovik.web.service.loadNoteTagFilters
import com.lorrovik.web.service.TagFilterListLoader
import com.lorrovik.web.service.UpdateNoteBlock
import com.lorrovik.web.util.JsonUtils
import com.lorrovik.web.util.QueryParamsHelper
import kotlinx.coroutines.coroutineScope

/**
 * 笔记 Controller
 * 参数校验在 Controller 层完成，其余操作委托给 Service
 */
class NoteController {

    /**
     * Lists one page of a book's notes. Paging, sort and tag connector values are normalized
     * first, and the comma-separated tagIds string is parsed locally. The combined criteria then
     * go to loadBookNotesPage.
     */
    fun getBookNotes(
        bookId: Long,
        page: Int,
        size: Int,
        chapterId: Long,
        tagId: Long,
        tagIds: String,
        tagMode: String,
        sortBy: String,
        sortOrder: String
    ): String {
        // The service receives the helper's normalized page and size, never the raw arguments.
        val (normalizedPage, normalizedSize) = QueryParamsHelper.createPageRequest(page, size)
        val (normalizedSortBy, normalizedSortOrder) = QueryParamsHelper.bookListSort(sortBy, sortOrder)
        val normalizedTagMode = QueryParamsHelper.normalizeConnector(tagMode)
        // A blank string means no tag list, so filtering can rely on tagId alone or on no tag at
        // all.
        val normalizedTagIds = if (tagIds.isBlank()) {
            emptyList<Long>()
        } else {
            // Entries are trimmed and unparseable ones are dropped, then duplicates and
            // non-positive ids are removed. For example, " 3, 5,x,3,0,-2" yields [3, 5,...] after
            // parsing, with x dropped, and then [3, 5] after distinct and the positive filter.
            tagIds.split(",")
                .mapNotNull { it.trim().toLongOrNull() }
                .distinct()
                .filter { it > 0L }
        }
        // A tagId of 0 counts as absent, so only a nonzero tagId together with a non-empty parsed
        // list is rejected. For example, tagId=4 with tagIds="0" passes, because "0" is filtered
        // out of the list.
        if (tagId != 0L && normalizedTagIds.isNotEmpty()) {
            return ApiResponse.error(40001, "tagId 与 tagIds 不能同时传入").toJson()
        }

        // No try surrounds this call, so any exception from loadBookNotesPage propagates to the
        // caller instead of becoming an ApiResponse error.
        val result = NoteChangeNotifier.suspendQuery {
            loadBookNotesPage(
                bookId = bookId,
                chapterId = chapterId,
                tagId = tagId,
                tagIds = normalizedTagIds,
                tagMode = normalizedTagMode,
                sortBy = normalizedSortBy,
                sortOrder = normalizedSortOrder,
                page = normalizedPage,
                pageSize = normalizedSize
            )
        }
        return ApiResponse.success(result).toJson()
    }

    fun getBookNoteTagFilters(bookId: Long): String {
        val result = NoteChangeNotifier.suspendQuery {
            loadNoteTagFilters(bookId)
        }
        return ApiResponse.success(result).toJson()
    }

    fun getGlobalNoteTagFilters(): String {
        val result = NoteChangeNotifier.suspendQuery {
            // The first () constructs the loader and the second () invokes it. No book id is
            // passed, so this call covers tag filters across all books.
            TagFilterListLoader()()
        }
        return ApiResponse.success(result).toJson()
    }

    fun getBookNoteSortRule(bookId: Long): String {
        val result = NoteChangeNotifier.suspendQuery {
            // GetBookNoteSortRuleSuspend(bookId) builds the object, and the trailing () runs it to
            // produce the rule returned for that book.
            GetBookNoteSortRuleSuspend(bookId)()
        }
        return ApiResponse.success(result).toJson()
    }

    fun updateBookNoteSortRule(bookId: Long, body: String): String {
        // Parsing happens before the try, so anything fromJson throws is not turned into a 40001
        // response by this method.
        val req = JsonUtils.fromJson(NoteSortRuleUpdateRequest::class.java, body)
        return try {
            // Normalization runs inside the try, so an IllegalArgumentException raised here or
            // during the load is reported as 40001.
            val (normalizedSortBy, normalizedSortOrder) = QueryParamsHelper.bookListSort(req.sortBy, req.sortOrder)
            val result = NoteChangeNotifier.suspendQuery {
                loadBookNoteSortRule(bookId, normalizedSortBy, normalizedSortOrder)
            }
            ApiResponse.success(result).toJson()
        } catch (e: IllegalArgumentException) {
            ApiResponse.error(40001, e.message ?: "参数校验失败").toJson()
        }
    }

    fun createNote(body: String): String {
        val req = JsonUtils.fromJson(NoteCreateRequest::class.java, body)
        return try {
            val result = NoteChangeNotifier.mutate {
                // The action object is constructed with the parsed request and then invoked. Its
                // result becomes the response payload.
                CreateNoteAction(req)()
            }
            ApiResponse.success(result).toJson()
        } catch (e: IllegalArgumentException) {
            ApiResponse.error(40001, e.message ?: "参数校验失败").toJson()
        }
    }

    fun updateNote(id: Long, body: String): String {
        val req = JsonUtils.fromJson(NoteUpdateRequest::class.java, body)
        return try {
            val result = NoteChangeNotifier.mutate {
                // The path id and the parsed body are passed together, and the updated value
                // returned by the block is sent back.
                UpdateNoteBlock(id, req)()
            }
            ApiResponse.success(result).toJson()
        } catch (e: IllegalArgumentException) {
            ApiResponse.error(40001, e.message ?: "参数校验失败").toJson()
        }
    }

    fun deleteNote(id: Long): String {
        return try {
            // The delete returns nothing to the client. Here an IllegalArgumentException is
            // reported as 40002, not-found, instead of the 40001 used by the other writes.
            NoteChangeNotifier.mutate { DeleteNoteService(id).delete() }
            ApiResponse.success<Unit>().toJson()
        } catch (e: IllegalArgumentException) {
            ApiResponse.error(40002, e.message ?: "资源不存在").toJson()
        }
    }

    fun batchDeleteNotes(body: String): String {
        val req = JsonUtils.fromJson(NoteBatchDeleteRequest::class.java, body)
        return try {
            // coroutineScope passes the task a CoroutineScope as this. It waits for every child
            // coroutine to finish and rethrows a child's failure, so an IllegalArgumentException
            // from a child still reaches the catch below.
            NoteChangeNotifier.mutate { coroutineScope { BatchDeleteNotesTask2(req)(this) } }
            ApiResponse.success<Unit>().toJson()
        } catch (e: IllegalArgumentException) {
            ApiResponse.error(40001, e.message ?: "参数校验失败").toJson()
        }
    }

    fun batchMoveNotesToChapter(body: String): String {
        val req = JsonUtils.fromJson(NoteBatchMoveChapterRequest::class.java, body)
        return try {
            // The action runs through run(), and only success or failure is reported to the
            // client.
            NoteChangeNotifier.mutate { NoteBatchMoveChapterAction(req).run() }
            ApiResponse.success<Unit>().toJson()
        } catch (e: IllegalArgumentException) {
            ApiResponse.error(40001, e.message ?: "参数校验失败").toJson()
        }
    }

    fun batchMoveNotesToBook(body: String): String {
        val req = JsonUtils.fromJson(NoteBatchMoveBookRequest::class.java, body)
        return try {
            NoteChangeNotifier.mutate { BatchMoveNotesToBookTask(req) }
            ApiResponse.success<Unit>().toJson()
        } catch (e: IllegalArgumentException) {
            ApiResponse.error(40001, e.message ?: "参数校验失败").toJson()
        }
    }

    fun batchSetNoteTags(body: String): String {
        val req = JsonUtils.fromJson(NoteBatchSetTagsRequest::class.java, body)
        return try {
            // The tag assignment is applied through the service object, and the response carries
            // no payload.
            NoteChangeNotifier.mutate { NoteBatchSetTagsService.setTags(req) }
            ApiResponse.success<Unit>().toJson()
        } catch (e: IllegalArgumentException) {
            ApiResponse.error(40001, e.message ?: "参数校验失败").toJson()
        }
    }

    fun batchMergeNotes(body: String): String {
        val req = JsonUtils.fromJson(NoteBatchMergeRequest::class.java, body)
        return try {
            // Unlike the other batch operations, merging uses mutateSuspend and returns the value
            // produced by run() to the client.
            val result = NoteChangeNotifier.mutateSuspend {
                NoteBatchMergeCoroutine(req).run()
            }
            ApiResponse.success(result).toJson()
        } catch (e: IllegalArgumentException) {
            ApiResponse.error(40001, e.message ?: "参数校验失败").toJson()
        }
    }

    /**
     * A missing or invalid note surfaces as IllegalArgumentException and is reported as 40002.
     */
    fun getNote(id: Long): String {
        return try {
            val result = NoteChangeNotifier.suspendQuery {
                fetchBookNote(id)
            }
            ApiResponse.success(result).toJson()
        } catch (e: IllegalArgumentException) {
            ApiResponse.error(40002, e.message ?: "资源不存在").toJson()
        }
    }

    /**
     * Searches notes across books. It normalizes paging, sort, sort mode and tag connector, parses
     * three comma-separated id lists, and sends everything to NoteService.searchGlobalNotes in one
     * SearchNotesParams.
     */
    fun getGlobalNotes(
        page: Int,
        size: Int,
        keyword: String,
        chapterId: Long,
        bookIds: String,
        bookTagId: Long,
        tagIds: String,
        tagMode: String,
        sortBy: String,
        sortOrder: String,
        sortMode: String,
        excludeIds: String
    ): String {
        val (normalizedPage, normalizedSize) = QueryParamsHelper.createPageRequest(page, size)
        val (normalizedSortBy, normalizedSortOrder) = QueryParamsHelper.bookListSort(sortBy, sortOrder)
        val normalizedSortScope = QueryParamsHelper.normalizeSortMode(sortMode)
        val normalizedTagMode = QueryParamsHelper.normalizeConnector(tagMode)
        // Entries are trimmed and unparseable ones are dropped, but duplicates and non-positive
        // values are kept. For example, "1, a,1" becomes [1, 1].
        val normalizedBookIds = if (bookIds.isBlank()) {
            emptyList()
        } else {
            bookIds.split(",").mapNotNull { it.trim().toLongOrNull() }
        }
        // This uses the same parsing as bookIds, so "7,,8" becomes [7, 8] because the empty entry
        // fails toLongOrNull.
        val bookTagIdList = if (tagIds.isBlank()) {
            emptyList()
        } else {
            tagIds.split(",").mapNotNull { it.trim().toLongOrNull() }
        }
        // A blank string gives an empty list, so no notes are excluded.
        val normalizedExcludeIds = if (excludeIds.isBlank()) {
            emptyList()
        } else {
            excludeIds.split(",").mapNotNull { it.trim().toLongOrNull() }
        }
        val result = NoteChangeNotifier.suspendQuery {
            // Arguments are mapped into SearchNotesParams exactly as written: the chapterId
            // parameter fills bookId, and bookTagId fills tagId.
            NoteService.searchGlobalNotes(SearchNotesParams(
                keyword = keyword,
                bookId = chapterId,
                bookIds = normalizedBookIds,
                tagId = bookTagId,
                tagIds = bookTagIdList,
                tagMode = normalizedTagMode,
                page = normalizedPage,
                pageSize = normalizedSize,
                sortBy = normalizedSortBy,
                sortOrder = normalizedSortOrder,
                sortMode = normalizedSortScope,
                excludeIds = normalizedExcludeIds
            ))
        }
        return ApiResponse.success(result).toJson()
    }
}
