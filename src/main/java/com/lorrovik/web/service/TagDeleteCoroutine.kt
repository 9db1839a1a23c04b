/*
 * Soft-deletes a tag by id. It first looks the tag up and fails with a coded exception if it is
 * missing. It then runs TagSyncCoroutine inside one Room transaction, and posts change and delete
 * events afterwards.
 */
package com.lorrovik.web.service

import androidx.room.withTransaction
import com.jeremyliao.liveeventbus.LiveEventBus
import app.error2.CodedException
import app.error2.CodedException40002
import provider.DatabaseProvider

/**
 * 软删除标签：先查询标签，再在事务中软删除其关联数据，最后发送标签变更与删除事件。
 */
class TagDeleteCoroutine(
    private val id: Long
) {
    suspend operator fun invoke() {
        val db = DatabaseProvider.database
            ?: throw IllegalStateException("DatabaseProvider not initialized")
        val tagDao = db.tagDao()
        val existingTag = tagDao.getTagById(id)
            ?: throw CodedException40002("标签不存在: $id")

        // One timestamp is shared by every soft-delete in the transaction.
        val now = System.currentTimeMillis()
        // The relation and tag soft-deletes commit or roll back together.
        db.withTransaction {
            TagSyncCoroutine(existingTag, id, now).invoke()
        }

        // Events are sent only after the transaction returns, so a failure inside it sends
        // neither.
        LiveEventBus.get<Any>("action_tag_changed").post("")
        LiveEventBus.get<Any>("action_tag_deleted").post(id)
    }
}
