/*
 * Exposes book reads and writes as methods that each end in an ApiResponse success envelope
 * serialized to JSON. Each method first whitelists or clamps its raw query values, then blocks the
 * calling thread in runBlocking (mostly on Dispatchers.IO) while a service function or action
 * object does the work, and wraps what comes back. Reads go to page, section or single-book
 * loaders, and writes go to one action per batch operation. patchBook checks a raw JSON body
 * against a field whitelist before building a BookPatchCommand. updateBook reshapes its typed
 * request into such a body and calls patchBook, so both updates share one validation path.
 */
package com.lorrovik.web.controller

import app.book2.BookPatchCommand
import com.google.gson.JsonObject
import com.lorrovik.web.dto.BookBatchDeleteRequest
import com.lorrovik.web.dto.BookBatchMoveOutRequest
import com.lorrovik.web.dto.BookBatchMoveToGroupRequest
import com.lorrovik.web.dto.BookBatchPinRequest
import com.lorrovik.web.dto.BookBatchReplaceTagsRequest
import com.lorrovik.web.dto.BookBatchSetTagsRequest
import com.lorrovik.web.dto.BookBatchUpdateRequest
import com.lorrovik.web.dto.BookPinRequest
import com.lorrovik.web.model.ApiResponse
import com.lorrovik.web.service.BookInfoLoader
import com.lorrovik.web.service.BookBatchDeleteAction
import com.lorrovik.web.service.BookBatchMoveOutAction
import com.lorrovik.web.service.bookBatchPin
import com.lorrovik.web.service.BookBatchUpdateCoroutine
import com.lorrovik.web.service.BookCreateCoroutine
import com.lorrovik.web.service.loadBookDto
import com.lorrovik.web.service.BookJsonParser
import com.lorrovik.web.service.loadBookPage
import com.lorrovik.web.service.BookPinToggler
import com.lorrovik.web.service.BookshelfSectionLoader
import com.lorrovik.web.service.BookTagBatchReplacer
import com.lorrovik.web.service.BookTagBatchUpdater
import com.lorrovik.web.service.BatchMoveBooksToGroup
import com.lorrovik.web.service.CoverSourceUrlParser
import com.lorrovik.web.service.deleteBookTask
import com.lorrovik.web.service.groupBookPageSearch
import com.lorrovik.web.service.JsonNumberValidator
import com.lorrovik.web.service.PatchFieldParser
import com.lorrovik.web.service.saveBookCoroutine
import com.lorrovik.web.service.searchBooks
import com.lorrovik.web.service.loadBookDtoList
import com.lorrovik.web.service.loadWebBookPage
import com.lorrovik.web.service.loadWebBookSortedPage
import com.lorrovik.web.service.loadWebBookStats
import com.google.gson.JsonParser
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import androidx.core.math.MathUtils

/**
 * Has no fields, so every result comes only from the arguments and the service calls.
 */
class BookController {

    /**
     * Returns either sections or one page of books under the same filters. A sectionBy value on
     * the whitelist selects the sectioned result, where page, pageSize and sortBy go unused;
     * otherwise a paged search runs.
     */
    fun getBookList(
            page: Int,
            pageSize: Int,
            keyword: String,
            readStatus: Int,
            groupId: Long,
            tagIds: String,
            tagMode: String,
            sourceIds: String,
            sourceId: Long,
            sortBy: String,
            sortOrder: String,
            sectionBy: String,
            groupSortBy: String,
            groupSortOrder: String,
            grouped: Boolean
    ): String {
        val pageParams = com.lorrovik.web.util.QueryParamsHelper.createPageRequest(page, pageSize)
        val (safePage, safePageSize) = pageParams
        val (safeSortBy, safeSortOrder) = com.lorrovik.web.util.QueryParamsHelper.bookListSort(sortBy, sortOrder)
        // The match ignores case, so "Name" becomes "name". Any value off the list, including
        // blank, becomes "", which sends the call down the paged path below.
        val safeSectionBy = sectionBy.lowercase().takeIf { it in setOf("create_time", "modify_time", "publish_date", "name", "read_done_time") } ?: ""
        // 分组排序复用书籍列表的排序白名单。
        val (safeGroupSortBy, safeGroupSortOrder) = com.lorrovik.web.util.QueryParamsHelper.bookListSort(groupSortBy, groupSortOrder)

        // 解析逗号分隔的标签 ID；为空表示不按标签过滤。
        val tagIdList = if (tagIds.isBlank()) emptyList() else
            tagIds.split(",").mapNotNull { it.trim().toLongOrNull() }.filter { it > 0 }.distinct()
        // 标签求交/求并：仅取 and/or，其余回退 or。
        val safeTagMode = tagMode.lowercase().let { if (it == "and" || it == "or") it else "or" }
        // 解析书籍来源 ID：优先 sourceIds（多选），解析不出时回退单个 sourceId；为空表示不按来源过滤。
        val sourceIdList = (if (sourceIds.isBlank()) emptyList() else
            sourceIds.split(",").mapNotNull { it.trim().toLongOrNull() }.filter { it > 0 }.distinct()
        ).ifEmpty {
            // Reached only when sourceIds yields no valid ID. For example, sourceIds "abc,-3" with
            // sourceId 7 gives [7], since "abc" does not parse and -3 is filtered out. With
            // sourceId 0 the list is empty and no source filter applies.
            if (sourceId > 0) listOf(sourceId) else emptyList()
        }

        // 单列分组：按 sectionBy 分段返回。
        if (safeSectionBy.isNotEmpty()) {
            // In the sectioned path the section field takes the place of safeSortBy; only the
            // checked sort order is passed, and grouped goes through unchanged.
            val sectioned = runBlocking(Dispatchers.IO) {
                BookshelfSectionLoader(
                    groupId, keyword, readStatus, tagIdList, safeTagMode, sourceIdList,
                    safeSectionBy, safeSortOrder, safeGroupSortBy, safeGroupSortOrder, grouped
                ).load()
            }
            return ApiResponse.success(sectioned).toJson()
        }

        // The paged path receives every filter plus the checked page, size and sort.
        val result = runBlocking(Dispatchers.IO) {
            groupBookPageSearch(groupId, keyword, readStatus, tagIdList, safeTagMode, sourceIdList, safePage, safePageSize, safeSortBy, safeSortOrder)
        }
        return ApiResponse.success(result).toJson()
    }

    fun getBook(bookId: Long): String {
        val book = runBlocking(Dispatchers.IO) {
            loadBookDtoList(bookId)
        }
        return ApiResponse.success(book).toJson()
    }

    fun createBook(request: com.lorrovik.web.dto.BookCreateRequest): String {
        val book = runBlocking(Dispatchers.IO) {
            BookCreateCoroutine(request)()
        }
        return ApiResponse.success(book).toJson()
    }

    /**
     * Applies a partial update from a raw JSON body. The body must parse as an object whose keys
     * are all in BookJsonParser.bookFields, and name may be absent but not null. Each field is
     * then read into a BookPatchCommand, which saveBookCoroutine applies.
     */
    fun patchBook(bookId: Long, body: String): String {
        val element = try {
            JsonParser.parseString(body)
        } catch (e: Exception) {
            BookJsonParser.fail("请求体必须是有效的 JSON 对象")
        }
        // Valid JSON that is not an object, such as "[]" or "42", is caught here.
        if (element !is JsonObject) {
            BookJsonParser.fail("请求体必须是 JSON 对象")
        }
        // If element is not a JsonObject at this point, the cast throws ClassCastException.
        val json = element as JsonObject
        // 只接受白名单内的字段。
        val unsupportedFields = json.keySet().filter { it !in BookJsonParser.bookFields }.sorted()
        // The keys were sorted, so the message is stable: {"zz":1,"aa":2} reports "aa、zz".
        if (unsupportedFields.isNotEmpty()) {
            BookJsonParser.fail("包含不支持的字段：" + unsupportedFields.joinToString("、"))
        }
        // Only an explicit null name is refused; a body without name passes.
        if (json.has("name") && json.get("name").isJsonNull) {
            BookJsonParser.fail("name 不能为 null")
        }
        // The arguments are positional, so any added or moved field must follow the constructor's
        // parameter order. Each field uses one of four readers and is paired with its own numbered
        // PatchFieldParser, with a JsonNumberValidator wrapper for readPosition and price.
        val command = BookPatchCommand(
                BookJsonParser.readField(json, "name"),
                BookJsonParser.readField(json, "rawName"),
                BookJsonParser.readField(json, "author"),
                BookJsonParser.readFieldOrNull(json, "coverSourceUrl", CoverSourceUrlParser),
                BookJsonParser.readField(json, "authorIntro"),
                BookJsonParser.readField(json, "translator"),
                BookJsonParser.readField(json, "summary"),
                BookJsonParser.readField(json, "isbn"),
                BookJsonParser.readField(json, "press"),
                BookJsonParser.readField(json, "pubDate"),
                BookJsonParser.readNumberField(json, "doubanId", PatchFieldParser(10)),
                BookJsonParser.readFieldOrEmpty(json, "readStatus", PatchFieldParser(20)),
                BookJsonParser.readFieldOrEmpty(json, "readStatusChangedTime", PatchFieldParser(21)),
                BookJsonParser.readNumberField(json, "score", PatchFieldParser(22)),
                BookJsonParser.readFieldOrEmpty(json, "type", PatchFieldParser(23)),
                BookJsonParser.readFieldOrEmpty(json, "positionUnit", PatchFieldParser(24)),
                BookJsonParser.readFieldOrNull(json, "readPosition", JsonNumberValidator(1, "readPosition", PatchFieldParser(11))),
                BookJsonParser.readNumberField(json, "totalPosition", PatchFieldParser(12)),
                BookJsonParser.readNumberField(json, "totalPagination", PatchFieldParser(13)),
                BookJsonParser.readFieldOrEmpty(json, "sourceId", PatchFieldParser(14)),
                BookJsonParser.readNumberField(json, "purchaseDate", PatchFieldParser(16)),
                BookJsonParser.readFieldOrNull(json, "price", JsonNumberValidator(1, "price", PatchFieldParser(17))),
                BookJsonParser.readNumberField(json, "wordCount", PatchFieldParser(18)),
                BookJsonParser.readFieldOrNull(json, "tagIds", PatchFieldParser(15)),
                BookJsonParser.readNumberField(json, "groupId", PatchFieldParser(19))
        )
        val book = runBlocking(Dispatchers.IO) {
            saveBookCoroutine(bookId, command)
        }
        return ApiResponse.success(book).toJson()
    }

    /**
     * A book's update (PUT, BookControllerUpdateBookHandler): the request's given fields are a patch of
     * them ([patchBook]); its cover is the patch's coverSourceUrl, and clearWordCount clears the word count.
     * Its catalog becomes the book's chapters, as a new book's does (BookCreateCoroutine).
     */
    fun updateBook(bookId: Long, request: com.lorrovik.web.dto.BookUpdateRequest): String {
        // Gson leaves null properties out by default, so fields the request did not set are absent
        // from the patch rather than sent as null.
        val json = com.google.gson.Gson().toJsonTree(request).asJsonObject
        // Moves cover under the key that patchBook reads for the cover.
        json.remove("cover")?.let { json.add("coverSourceUrl", it) }
        // A true clearWordCount becomes an explicit wordCount null. The key is removed in every
        // case, so it never reaches the whitelist check.
        if (json.remove("clearWordCount")?.asBoolean == true) json.add("wordCount", com.google.gson.JsonNull.INSTANCE)
        // The catalog stays out of the patch and is handled only after the save.
        json.remove("catalog")
        // The patch runs first, so chapters are parsed only once patchBook has returned. Its JSON
        // is the method's result.
        val book = patchBook(bookId, json.toString())
        // A null or blank catalog leaves the chapters untouched.
        request.catalog?.takeIf { it.isNotBlank() }?.let { catalog ->
            runBlocking(Dispatchers.IO) { com.lorrovik.web.repository.BookCountRepository.parseChapterTree(bookId, catalog) }
        }
        return book
    }

    fun updateBookPin(bookId: Long, request: BookPinRequest): String {
        val group = runBlocking(Dispatchers.IO) {
            BookPinToggler.togglePin(bookId, request.groupId, request.pinned)
        }
        return ApiResponse.success(group).toJson()
    }

    /**
     * Unlike the reads, this runBlocking has no Dispatchers.IO, so deleteBookTask starts on the
     * calling thread. The batch methods below do the same.
     */
    fun deleteBook(bookId: Long): String {
        runBlocking {
            deleteBookTask(bookId)
        }
        return ApiResponse.success<Unit>().toJson()
    }

    fun getBookStats(): String {
        val stats = runBlocking(Dispatchers.IO) {
            loadWebBookStats()
        }
        return ApiResponse.success(stats).toJson()
    }

    /**
     * Only BookInfoLoader.load runs here; its result is returned as the book.
     */
    fun addToBookshelf(bookId: Long): String {
        val book = runBlocking(Dispatchers.IO) {
            BookInfoLoader.load(bookId)
        }
        return ApiResponse.success(book).toJson()
    }

    /**
     * Each batch method passes the whole request to a single action and returns an empty success.
     */
    fun batchDeleteBooks(request: BookBatchDeleteRequest): String {
        runBlocking {
            BookBatchDeleteAction(request)()
        }
        return ApiResponse.success<Unit>().toJson()
    }

    fun batchMoveToGroup(request: BookBatchMoveToGroupRequest): String {
        runBlocking {
            BatchMoveBooksToGroup(request)()
        }
        return ApiResponse.success<Unit>().toJson()
    }

    fun batchMoveOut(request: BookBatchMoveOutRequest): String {
        runBlocking {
            BookBatchMoveOutAction(request)()
        }
        return ApiResponse.success<Unit>().toJson()
    }

    fun batchSetBookTags(request: BookBatchSetTagsRequest): String {
        runBlocking {
            BookTagBatchUpdater(request)()
        }
        return ApiResponse.success<Unit>().toJson()
    }

    /**
     * A new BookTagBatchReplacer is made for every call.
     */
    fun batchReplaceBookTags(request: BookBatchReplaceTagsRequest): String {
        runBlocking {
            BookTagBatchReplacer().replace(request)
        }
        return ApiResponse.success<Unit>().toJson()
    }

    fun batchPinBooks(request: BookBatchPinRequest): String {
        runBlocking {
            bookBatchPin(request)
        }
        return ApiResponse.success<Unit>().toJson()
    }

    fun batchUpdateBooks(request: BookBatchUpdateRequest): String {
        runBlocking {
            BookBatchUpdateCoroutine(request).run()
        }
        return ApiResponse.success<Unit>().toJson()
    }

    /**
     * The keyword is passed on unchecked, blank included.
     */
    fun searchOnline(keyword: String): String {
        val result = runBlocking(Dispatchers.IO) {
            searchBooks(keyword)
        }
        return ApiResponse.success(result).toJson()
    }

    fun getPinnedBooks(page: Int, pageSize: Int): String {
        val pageResult = runBlocking(Dispatchers.IO) {
            // A page below 1 becomes 1, and pageSize is clamped to at least 1 with no real upper
            // bound. For example, page -2 with size 0 becomes (1, 1), while size 5000 stays 5000.
            loadBookPage(Math.max(1, page), MathUtils.clamp(pageSize, 1, Int.MAX_VALUE))
        }
        return ApiResponse.success(pageResult).toJson()
    }

    // 未归入任何分组的书，分页并按 sortBy/sortOrder 排序。
    fun getUngroupedBooks(page: Int, pageSize: Int, sortBy: String, sortOrder: String): String {
        val pageParams = com.lorrovik.web.util.QueryParamsHelper.createPageRequest(page, pageSize)
        val (safePage, safePageSize) = pageParams
        val (safeSortBy, safeSortOrder) = com.lorrovik.web.util.QueryParamsHelper.bookListSort(sortBy, sortOrder)
        val pageResult = runBlocking(Dispatchers.IO) {
            loadWebBookSortedPage(safeSortBy, safeSortOrder, safePage, safePageSize)
        }
        return ApiResponse.success(pageResult).toJson()
    }

    /**
     * loadBookDto takes no arguments here; whatever it returns, null included, is wrapped.
     */
    fun getLastNoteBook(): String {
        val bookIndex = runBlocking(Dispatchers.IO) {
            loadBookDto()
        }
        return ApiResponse.success(bookIndex).toJson()
    }

    // 传入 page/pageSize 时按分页取；都未传时按 limit 取首页（默认 50，上限 200）。
    fun getRecentReadBooks(page: Int, pageSize: Int, limit: Int): String {
        // Any positive page or pageSize switches to paging, and limit is then ignored.
        val usePaging = page > 0 || pageSize > 0
        val safePage = if (!usePaging || page < 1) 1 else page
        // page 0, pageSize 0, limit 0 gives page 1 and size 50. page 3, pageSize 0 gives page 3
        // and size 50, because limit does not apply when paging. page 0, pageSize 20 gives page 1
        // and size 20.
        val size = when {
            usePaging && pageSize > 0 -> pageSize
            !usePaging && limit > 0 -> limit
            else -> 50
        }
        // This caps both routes: limit 500 or pageSize 500 becomes 200.
        val safeSize = MathUtils.clamp(size, 1, 200)
        val pageResult = runBlocking(Dispatchers.IO) {
            // safePage and safeSize are already within these bounds, so this clamp changes
            // nothing.
            loadWebBookPage(Math.max(1, safePage), MathUtils.clamp(safeSize, 1, Int.MAX_VALUE))
        }
        return ApiResponse.success(pageResult).toJson()
    }
}
