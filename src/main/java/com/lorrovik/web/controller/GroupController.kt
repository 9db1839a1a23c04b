/*
 * Exposes group operations as blocking handlers that return JSON strings. Each method parses or
 * clamps its inputs, runs one service call inside runBlocking and wraps the result with
 * ApiResponse.success. Calls that return data run on IoDispatcher, while delete and both reorder
 * calls use plain runBlocking and reply with an empty success body. No state is kept between
 * calls.
 */
package com.lorrovik.web.controller

import com.lorrovik.web.dto.GroupBookOrderRequest
import com.lorrovik.web.dto.GroupCreateRequest
import com.lorrovik.web.dto.GroupOrderRequest
import com.lorrovik.web.dto.GroupPinRequest
import com.lorrovik.web.dto.GroupUpdateRequest
import com.lorrovik.web.model.ApiResponse
import com.lorrovik.web.service.CreateGroupCoroutine
import com.lorrovik.web.service.deleteGroupCoroutine
import com.lorrovik.web.service.groupBookPageLoader
import com.lorrovik.web.service.loadGroupPage
import com.lorrovik.web.service.pinGroup
import com.lorrovik.web.service.renameGroup
import com.lorrovik.web.service.reorderBooks
import com.lorrovik.web.service.updateGroupOrder
import com.lorrovik.web.util.JsonUtils
import com.lorrovik.web.util.QueryParamsHelper
import dispatch.IoDispatcher
import kotlinx.coroutines.runBlocking

/** 分组与书籍归组 HTTP API 处理程序。 */
class GroupController {

    /** 分页获取分组列表。 */
    fun getGroupList(page: Int, size: Int): String {
        // 页码至少为 1，每页条数至少为 1
        val (pageNum, pageSize) = Pair(maxOf(1, page), size.coerceIn(1, Int.MAX_VALUE))
        // The clamped pair keeps both values at least 1, so page 0 with size -5 loads page 1 with
        // one item; runBlocking holds the calling thread until loadGroupPage finishes on
        // IoDispatcher.
        val result = runBlocking(IoDispatcher) { loadGroupPage(pageNum, pageSize) }
        return ApiResponse.success(result).toJson()
    }

    /** 获取指定分组下书籍列表。 */
    fun getBooksInGroup(groupId: Long, page: Int, size: Int, sortBy: String, sortOrder: String): String {
        val (pageNum, pageSize) = QueryParamsHelper.normalizePageStartOne(page, size)
        // Raw sortBy and sortOrder strings pass through QueryParamsHelper.bookListSort before they
        // reach groupBookPageLoader.
        val (sort, order) = QueryParamsHelper.bookListSort(sortBy, sortOrder)
        // The normalized page values and the sort pair from bookListSort are passed by position,
        // in the order groupId, page, size, sort, order.
        val result = runBlocking(IoDispatcher) { groupBookPageLoader(groupId, pageNum, pageSize, sort, order) }
        return ApiResponse.success(result).toJson()
    }

    /** 创建分组。 */
    fun createGroup(body: String): String {
        val req = JsonUtils.fromJson(GroupCreateRequest::class.java, body)
        // CreateGroupCoroutine is built from the parsed request and then invoked, and its return
        // value becomes the success payload.
        return ApiResponse.success(runBlocking(IoDispatcher) { CreateGroupCoroutine(req)() }).toJson()
    }

    /** 修改分组。 */
    fun updateGroup(groupId: Long, body: String): String {
        val req = JsonUtils.fromJson(GroupUpdateRequest::class.java, body)
        // renameGroup takes the request before the id, the reverse of this method's parameter
        // order.
        return ApiResponse.success(runBlocking(IoDispatcher) { renameGroup(req, groupId) }).toJson()
    }

    /** 置顶或取消分组置顶。 */
    fun updateGroupPin(groupId: Long, body: String): String {
        val req = JsonUtils.fromJson(GroupPinRequest::class.java, body)
        return ApiResponse.success(runBlocking(IoDispatcher) { pinGroup(groupId, req.pinned) }).toJson()
    }

    /** 删除分组。 */
    fun deleteGroup(groupId: Long, moveBooksToUngrouped: Boolean): String {
        // Without a dispatcher argument, runBlocking runs deleteGroupCoroutine in an event loop on
        // the calling thread, and its result is discarded.
        runBlocking { deleteGroupCoroutine(groupId, moveBooksToUngrouped) }
        return ApiResponse.success<Nothing>().toJson()
    }

    /** 重排分组顺序。 */
    fun reorderGroups(body: String): String {
        runBlocking { updateGroupOrder(JsonUtils.fromJson(GroupOrderRequest::class.java, body)) }
        return ApiResponse.success<Nothing>().toJson()
    }

    /** 保存分组内的书籍顺序。 */
    fun reorderGroupBooks(groupId: Long, body: String): String {
        val req = JsonUtils.fromJson(GroupBookOrderRequest::class.java, body)
        // Only the ids list from the parsed body is passed, together with the group id from the
        // path.
        runBlocking { reorderBooks(groupId, req.ids) }
        return ApiResponse.success<Nothing>().toJson()
    }
}
