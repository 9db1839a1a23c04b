/*
 * Saves a new order for sources, setting each id's sort order to its position in the request list
 * with the current time. It then posts a source-changed event so listeners can refresh.
 */
package com.lorrovik.web.service

import com.jeremyliao.liveeventbus.LiveEventBus
import com.lorrovik.web.dto.SourceOrderRequest
import com.lorrovik.web.repository.updateSortOrder
import app.error2.CodedException
import app.error2.CodedException40001
import provider.DatabaseProvider

class UpdateSourceOrderSuspend(
    private val request: SourceOrderRequest,
) {

    /**
     * 更新资源排序
     */
    suspend operator fun invoke() {
        // An empty list is rejected before any write or event happens.
        if (request.ids.isEmpty()) throw CodedException40001("排序列表不能为空")
        for (index in request.ids.indices) {
            val database = DatabaseProvider.database
                ?: throw IllegalStateException("DatabaseProvider not initialized")
            // The list index becomes the sort order, so ids [7, 3] give 7→0 and 3→1.
            database.sourceDao().updateSortOrder(request.ids[index], index, System.currentTimeMillis())
        }
        LiveEventBus.get<String>("ACTION_BOOK_SOURCE_CHANGED_MESSAGE").post("")
    }

}
