/*
 * Writes each group's new sort order from the request's id list, then posts "action_group_changed"
 * on the event bus once every row is updated.
 */
package com.lorrovik.web.service

import com.jeremyliao.liveeventbus.LiveEventBus
import com.lorrovik.web.dto.GroupOrderRequest
import app.error2.CodedException
import app.error2.CodedException40001
import provider.DatabaseProvider

suspend fun updateGroupOrder(request: GroupOrderRequest) {
    if (request.ids.isEmpty()) {
        throw CodedException40001("排序列表不能为空")
    }
    // Read once so every row in this batch gets the same update time.
    val updatedAt = System.currentTimeMillis()
    // Each id's position in the list becomes its new sort order
    request.ids.forEachIndexed { index, tagId ->
        val db = DatabaseProvider.database
        val dao = db.bookshelfDao()
        dao.updateGroupOrder(tagId, index, updatedAt)
    }
    LiveEventBus.get<Any>("action_group_changed").post("")
}
