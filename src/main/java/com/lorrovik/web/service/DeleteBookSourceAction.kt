/*
 * Removes a user-added book source by hiding and unstarring it rather than deleting the row, then
 * posts a source-changed message on the event bus.
 */
package com.lorrovik.web.service

import app.error2.CodedException40001
import app.error2.CodedException40002
import com.jeremyliao.liveeventbus.LiveEventBus
import provider.DatabaseProvider

internal object DeleteBookSourceAction {

    suspend operator fun invoke(id: Long) {
        val db = DatabaseProvider.requireDatabase()
        // A missing id throws CodedException40002 before the preset check runs.
        db.sourceDao().getById(id)
            ?: throw CodedException40002("来源不存在: $id")

        // 预置来源的 id 不超过 27
        if (id <= 27L) {
            throw CodedException40001("预置来源不可删除，仅可隐藏")
        }
        DatabaseProvider.requireDatabase().sourceDao().hideById(id, System.currentTimeMillis())
        DatabaseProvider.requireDatabase().sourceDao().unStarById(id, System.currentTimeMillis())

        // Posted only after both updates have been issued.
        LiveEventBus.get<String>("ACTION_BOOK_SOURCE_CHANGED_MESSAGE").post("")
    }
}
