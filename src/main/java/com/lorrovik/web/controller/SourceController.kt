/*
 * Exposes source list, detail, create, update, delete and reorder calls, each returning an
 * ApiResponse JSON string. Each call blocks the calling thread until its service coroutine
 * finishes. Calls that return data run on IoDispatcher, while delete and reorder use runBlocking
 * with no dispatcher and run on the calling thread's event loop. No exceptions are caught here, so
 * failures reach the caller.
 */
package com.lorrovik.web.controller

import com.lorrovik.web.dto.SourceCreateRequest
import com.lorrovik.web.dto.SourceOrderRequest
import com.lorrovik.web.dto.SourceUpdateRequest
import com.lorrovik.web.model.ApiResponse
import com.lorrovik.web.service.DeleteBookSourceAction
import com.lorrovik.web.service.loadWebSource
import com.lorrovik.web.service.LoadWebSourceListCoroutine
import com.lorrovik.web.service.UpdateSourceOrderSuspend
import com.lorrovik.web.service.saveSourceCoroutine

import dispatch.IoDispatcher

import kotlinx.coroutines.runBlocking

class SourceController {

    fun getSourceList(includeDeleted: Boolean): String {
        val result = runBlocking(IoDispatcher) { LoadWebSourceListCoroutine(includeDeleted) }
        return ApiResponse.success(result).toJson()
    }

    fun getSourceDetail(id: Long): String {
        val result = runBlocking(IoDispatcher) { loadWebSource(id) }
        return ApiResponse.success(result).toJson()
    }

    fun updateSource(id: Long, request: SourceUpdateRequest): String {
        val result = runBlocking(IoDispatcher) { saveSourceCoroutine(id, request) }
        return ApiResponse.success(result).toJson()
    }

    fun createSource(request: SourceCreateRequest): String {
        // The name is fully qualified because a plain createSource(request) inside this class
        // would resolve to this same member and call itself.
        val result = runBlocking(IoDispatcher) { com.lorrovik.web.service.createSource(request) }
        return ApiResponse.success(result).toJson()
    }

    fun deleteSource(id: Long): String {
        // Nothing from the delete is returned, so the response carries null data.
        runBlocking { DeleteBookSourceAction(id) }
        return ApiResponse.success(null).toJson()
    }

    fun updateOrder(request: SourceOrderRequest): String {
        // UpdateSourceOrderSuspend(request) builds a value, and the trailing () invokes it inside
        // the coroutine.
        runBlocking { UpdateSourceOrderSuspend(request)() }
        return ApiResponse.success(null).toJson()
    }
}
