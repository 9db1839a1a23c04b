/*
 * Deletes one review by id on the IO dispatcher: it reads the review's row, runs a check on its
 * book id, removes the row through the repository inside a Room transaction, then posts three
 * LiveEventBus events. Any thrown failure ends the call before any event is posted.
 */
package com.lorrovik.web.service

import androidx.room.withTransaction
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lorrovik.web.repository.WebReviewRepository
import app.observer2.SharedInstanceHolder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import provider.DatabaseProvider
import mapper.ReviewMapper

/**
 * 删除书评：
 * 1. 查询书评，不存在时抛出异常
 * 2. 删除前清理关联数据
 * 3. 在事务中删除书评，未删除任何行时抛出异常
 * 4. 通知原生端 EventBus（note list + review changed + book info changed）
 */
object ReviewDeleteHandler {

    // ==================== Delete ====================

    suspend fun deleteReview(id: Long) = withContext(Dispatchers.IO) {
        val noteDB = DatabaseProvider.database
            ?: throw IllegalStateException("DatabaseProvider not initialized")

        // 1. 检查书评存在，获取 bookInfo 用于本地推送
        val bookInfo = noteDB.reviewDao().findRowById(id)
            ?: throw IllegalArgumentException("书评不存在: $id")

        // 2. 删除前清理关联数据
        ReviewUploadHelper.requireActiveModelOrThrow(bookInfo.bookId) { _ ->
            IllegalArgumentException("书评不存在: $id")
        }

        // 3. 在事务中删除本地书评
        val db = DatabaseProvider.database
            ?: throw IllegalStateException("DatabaseProvider not initialized")
        val rows = db.withTransaction {
            WebReviewRepository.softDelete(id)
        }
        // A count of zero from softDelete means no row matched the id, and it is reported like a
        // missing review.
        if (rows == 0) {
            throw IllegalArgumentException("书评不存在: $id")
        }

        // 4. 推送通知原生端删除事件
        LiveEventBus.get<Any>("action_note_list_changed").post("")
        val review = ReviewMapper.toReview(bookInfo)
        // The cached source callback, if set, runs before each of the last two posts.
        SharedInstanceHolder.cachedSource?.invoke()
        LiveEventBus.get<Any>("action_review_changed").post(review)
        // 书籍信息通知更新字数/首页列表
        SharedInstanceHolder.cachedSource?.invoke()
        LiveEventBus.get<Any>("action_book_info_changed").post("")
    }
}
