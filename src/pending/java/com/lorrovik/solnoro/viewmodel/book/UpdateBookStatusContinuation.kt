/*
 * Saves one status, timestamp and rating for all listed books, then shows and dismisses a message,
 * refreshes the group list and notifies listeners. Non-cancellation failures go to the error
 * helper.
 */
package com.lorrovik.solnoro.viewmodel.book

import androidx.compose.runtime.snapshots.SnapshotStateList
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lorrovik.common.model.vo.Book
import com.lorrovik.solnoro.helper.HelperUtils
import java.util.concurrent.CancellationException
import app.observer2.SharedInstanceHolder
import app.network2.StringResources

suspend fun GroupBooksViewModel.UpdateBookStatusContinuation(
    books: SnapshotStateList<Book>,
    statusId: Int,
    statusChangedStateTime: Long,
    ratingScore: Float,
) {
    try {
        // A rating of 4.56 becomes 45, because toInt truncates the extra decimal.
        bookRepositoryFlow.updateBooksStatus(
            books.map { it.id },
            statusId,
            statusChangedStateTime,
            // 评分按十倍取整后保存
            (ratingScore * 10).toInt()
        )
        message.show(StringResources.getString(2131887107))
        message.dismiss()
        refreshGroupList()
        val groupId = this.groupId
        SharedInstanceHolder.cachedSource?.invoke()
        LiveEventBus.get<Int>("action_book_list_changed").post(groupId)
    } catch (e: Exception) {
        // Rethrown so that coroutine cancellation propagates instead of being reported as an
        // error.
        if (e is CancellationException) {
            throw e
        }
        HelperUtils.postErrorMessage(e, message)
    }
}
