/*
 * Serves bookshelf HTTP endpoints by normalizing paging, sort and layout parameters, running the
 * matching bookshelf service call inside runBlocking, and wrapping the result in ApiResponse. Most
 * calls run on dispatch.IoDispatcher and block the request thread until they finish. The two paged
 * listings write the JSON body into the HttpResponse themselves, while the other endpoints return
 * the JSON string. Move and reorder return an empty success payload.
 */
package com.lorrovik.web.controller

import app.camera.CommonUtils
import com.yanzhenjie.andserver.http.HttpResponse
import com.yanzhenjie.andserver.http.HttpRequest
import com.lorrovik.web.dto.BookshelfItemsQueryRequest
import com.lorrovik.web.dto.BookshelfMoveRequest
import com.lorrovik.web.dto.BookshelfReorderRequest
import com.lorrovik.web.model.ApiResponse
import com.lorrovik.web.service.BookshelfMoveCoroutine
import com.lorrovik.web.service.BookshelfSearchCoroutine
import com.lorrovik.web.service.searchBookshelf
import com.lorrovik.web.service.ManifestItemsLoader
import com.lorrovik.web.service.PinnedGroupsMetaLoader
import com.lorrovik.web.service.reorderBookshelfItems
import com.lorrovik.web.util.QueryParamsHelper
import kotlinx.coroutines.runBlocking
import java.io.IOException
import java.util.Locale

class BookshelfController {


    /**
     * Returns one page of bookshelf results filtered by keyword, applying only a group sort,
     * whereas getSortedBookshelf also takes an item sort.
     */
    @Throws(IOException::class)
    fun getBookshelf(
        pageIndex: Int,
        pageSize: Int,
        keyword: String,
        groupSortBy: String,
        groupSortOrder: String,
        pinned: Boolean,
        request: HttpRequest,
        response: HttpResponse,
    ): Any? {
        // Page index and size become an offset and limit here, so the search never sees raw page
        // numbers.
        val (offset, limit) = QueryParamsHelper.createPageRequest(pageIndex, pageSize)
        // The raw sort strings are normalized before the search, so it receives only values that
        // bookListSort produces.
        val (normalizedGroupSortBy, normalizedGroupSortOrder) = QueryParamsHelper.bookListSort(groupSortBy, groupSortOrder)
        val pageResult = runBlocking(dispatch.IoDispatcher) {
            BookshelfSearchCoroutine(
                keyword,
                offset,
                limit,
                normalizedGroupSortBy,
                normalizedGroupSortOrder,
                pinned
            )
        }
        val resp = ApiResponse.Companion.success(pageResult)
        // Compresses the JSON body according to the client's Accept-Encoding header
        return CommonUtils.writeJsonResponse(
            resp.toJson(),
            request.getHeader("Accept-Encoding"),
            response
        )
    }

    /**
     * Loads the manifest items on the IO dispatcher and returns them as a plain JSON string, with
     * no compression step.
     */
    fun getBookshelfManifest(): String {
        val items = runBlocking(dispatch.IoDispatcher) {
            ManifestItemsLoader().load()
        }
        return ApiResponse.Companion.success(items).toJson()
    }

    fun getBookshelfPinnedGroupsMeta(
        sortBy: String,
        sortOrder: String,
        pinned: Boolean,
        groupSortBy: String,
        groupSortOrder: String,
        showPinnedOnly: Boolean,
        layout: String,
    ): String {
        val (_, _) = QueryParamsHelper.bookListSort(sortBy, sortOrder)
        val (normalizedGroupSortBy, normalizedGroupSortOrder) = QueryParamsHelper.bookListSort(groupSortBy, groupSortOrder)
        // Any layout other than "list", compared case-insensitively, falls back to "grid": "LIST"
        // gives "list", while "table" or an empty string gives "grid".
        val normalizedLayout = if (layout.lowercase(Locale.ROOT) == "list") "list" else "grid"
        val meta = runBlocking(dispatch.IoDispatcher) {
            PinnedGroupsMetaLoader(showPinnedOnly, normalizedLayout, normalizedGroupSortBy, normalizedGroupSortOrder).load()
        }
        return ApiResponse.Companion.success(meta).toJson()
    }

    @Throws(IOException::class)
    fun getSortedBookshelf(
        pageIndex: Int,
        pageSize: Int,
        keyword: String,
        sortBy: String,
        sortOrder: String,
        groupSortBy: String,
        groupSortOrder: String,
        pinned: Boolean,
        request: HttpRequest,
        response: HttpResponse,
    ): Any? {
        val (offset, limit) = QueryParamsHelper.createPageRequest(pageIndex, pageSize)
        val (normalizedSortBy, normalizedSortOrder) = QueryParamsHelper.bookListSort(sortBy, sortOrder)
        val (normalizedGroupSortBy, normalizedGroupSortOrder) = QueryParamsHelper.bookListSort(groupSortBy, groupSortOrder)
        val pageResult = runBlocking(dispatch.IoDispatcher) {
            // Unlike BookshelfSearchCoroutine, this call takes offset and limit as its last two
            // arguments.
            searchBookshelf(
                keyword,
                normalizedSortBy,
                normalizedSortOrder,
                normalizedGroupSortBy,
                normalizedGroupSortOrder,
                pinned,
                offset,
                limit
            )
        }
        val resp = ApiResponse.Companion.success(pageResult)
        // Compresses the JSON body according to the client's Accept-Encoding header
        return CommonUtils.writeJsonResponse(
            resp.toJson(),
            request.getHeader("Accept-Encoding"),
            response
        )
    }

    fun moveBookshelfItems(request: BookshelfMoveRequest): String {
        // This runBlocking has no dispatcher, so the move runs on the calling thread, and any
        // exception propagates before the success response is built.
        runBlocking {
            BookshelfMoveCoroutine(request)
        }
        return ApiResponse.Companion.success<Nothing>().toJson()
    }

    fun queryBookshelfItems(request: BookshelfItemsQueryRequest): String {
        val (normalizedGroupSortBy, normalizedGroupSortOrder) = QueryParamsHelper.bookListSort(
            request.groupSortBy,
            request.groupSortOrder
        )
        // copy yields a new request with only the group sort fields replaced, so the caller's
        // object keeps its raw values.
        val normalizedRequest = request.copy(
            groupSortBy = normalizedGroupSortBy,
            groupSortOrder = normalizedGroupSortOrder
        )
        val items = runBlocking(dispatch.IoDispatcher) {
            // The call needs its fully qualified name because an unqualified call inside this
            // class would resolve to this member method of the same name.
            com.lorrovik.web.service.queryBookshelfItems(normalizedRequest)
        }
        return ApiResponse.Companion.success(items).toJson()
    }

    fun reorderBookshelf(request: BookshelfReorderRequest): String {
        // As in moveBookshelfItems, this blocks the calling thread without switching dispatcher,
        // and success is returned only if the reorder does not throw.
        runBlocking {
            reorderBookshelfItems(request)
        }
        return ApiResponse.Companion.success<Nothing>().toJson()
    }


}
