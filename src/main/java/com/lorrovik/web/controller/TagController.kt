/*
 * Handles tag requests and returns ApiResponse JSON. Create, update and reorder bodies arrive as
 * raw JSON strings and are parsed with JsonUtils into request DTOs. Each parsed request is then
 * passed to a tag service function run under runBlocking. Reads and writes with results use
 * IoDispatcher, while delete and reorder run on the calling thread.
 */
package com.lorrovik.web.controller

import com.lorrovik.web.dto.TagCreateRequest
import com.lorrovik.web.dto.TagOrderRequest
import com.lorrovik.web.dto.TagUpdateRequest
import com.lorrovik.web.model.ApiResponse
import com.lorrovik.web.service.tagCreateCoroutine
import com.lorrovik.web.service.TagDeleteCoroutine
import com.lorrovik.web.service.loadTagFullList
import com.lorrovik.web.service.updateTagOrder
import com.lorrovik.web.service.AddTagCoroutine
import com.lorrovik.web.util.JsonUtils

import dispatch.IoDispatcher

import kotlinx.coroutines.runBlocking

class TagController {

    fun getTagList(tagType: Int): String {
        val tags = runBlocking(IoDispatcher) { loadTagFullList(tagType) }
        return ApiResponse.success(tags).toJson()
    }

    fun createTag(body: String): String {
        // Parsing happens before and outside the blocking call, so any parse failure surfaces
        // before a coroutine starts.
        val request = JsonUtils.fromJson(TagCreateRequest::class.java, body)
        val result = runBlocking(IoDispatcher) { tagCreateCoroutine(request) }
        return ApiResponse.success(result).toJson()
    }

    fun updateTag(id: Long, body: String): String {
        val request = JsonUtils.fromJson(TagUpdateRequest::class.java, body)
        // The path id is passed beside the parsed body rather than read from it.
        val result = runBlocking(IoDispatcher) { AddTagCoroutine(request, id) }
        return ApiResponse.success(result).toJson()
    }

    fun deleteTag(id: Long): String {
        // TagDeleteCoroutine(id) builds an invokable value, and the trailing () calls it inside
        // runBlocking.
        runBlocking { TagDeleteCoroutine(id)() }
        // The explicit Nothing type argument is needed because no result value is given to infer a
        // type from.
        return ApiResponse.success<Nothing>().toJson()
    }

    fun reorderTags(body: String): String {
        val request = JsonUtils.fromJson(TagOrderRequest::class.java, body)
        // The parsed order request goes straight to updateTagOrder, and its outcome is not
        // returned to the caller.
        runBlocking { updateTagOrder(request) }
        return ApiResponse.success<Nothing>().toJson()
    }
}
