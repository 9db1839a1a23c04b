/*
 * Validates search requests and returns them as JSON. For the typed search, the type is checked
 * against a fixed set, page is raised to at least 1 and pageSize kept at least 1. The lookup then
 * blocks the caller on the IO dispatcher, and the result is wrapped in a success response.
 */
package com.lorrovik.web.controller

import com.lorrovik.web.model.ApiResponse
import com.lorrovik.web.service.findTaggedPage
import com.lorrovik.web.service.SearchAggregateLoader

import dispatch.IoDispatcher

import app.error2.CodedException40001

import kotlinx.coroutines.runBlocking

import java.util.Locale

import kotlin.math.max

class SearchController {

    fun search(type: String, keyword: String, page: Int, pageSize: Int, bookId: Long, tagId: Long): String {
        val allowedTypes = setOf("book", "note", "review", "relevant")
        // The check ignores case, so "Book" passes and is sent on as "book". Any other type throws
        // before a lookup starts.
        if (type.lowercase(Locale.ROOT) !in allowedTypes) {
            throw CodedException40001("Invalid search type: $type. Allowed: ${allowedTypes.joinToString()}")
        }
        // This call blocks until findTaggedPage finishes. For example, page 0 or -3 becomes 1.
        val result = runBlocking(IoDispatcher) {
            findTaggedPage(
                type = type.lowercase(Locale.ROOT),
                page = max(1, page),
                pageSize = pageSize.coerceIn(1, Int.MAX_VALUE),
                keyword = keyword,
                bookId = bookId,
                tagId = tagId
            )
        }
        return ApiResponse.success(result).toJson()
    }

    /**
     * Uses the same paging clamps as search, but takes no type and does no type check.
     */
    fun searchAggregate(keyword: String, page: Int, pageSize: Int, bookId: Long, tagId: Long): String {
        val result = runBlocking(IoDispatcher) {
            SearchAggregateLoader(
                keyword = keyword,
                page = max(1, page),
                pageSize = pageSize.coerceIn(1, Int.MAX_VALUE),
                bookId = bookId,
                tagId = tagId
            ).load()
        }
        return ApiResponse.success(result).toJson()
    }
}
