/*
 * Rewrites tag order from the request's id list, setting each id's order to its list index with
 * one shared timestamp, then posts an action_tag_changed event.
 */
package com.lorrovik.web.service

import com.jeremyliao.liveeventbus.LiveEventBus
import com.lorrovik.web.dto.TagOrderRequest
import app.error2.CodedException40001
import provider.DatabaseProvider

suspend fun updateTagOrder(request: TagOrderRequest) {
    if (request.ids.isEmpty()) throw CodedException40001("排序列表不能为空")
    val orderTime = System.currentTimeMillis()
    // For example, ids [7, 3] set tag 7 to order 0 and tag 3 to order 1.
    request.ids.forEachIndexed { index, id ->
        DatabaseProvider.database?.tagDao()
            ?.updateTagOrder(order = index, updatedDate = orderTime, id = id)
            ?: error("DatabaseProvider not initialized")
    }
    LiveEventBus.get<String>("action_tag_changed").post("")
}
