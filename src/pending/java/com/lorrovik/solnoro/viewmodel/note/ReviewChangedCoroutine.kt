/*
 * Deletes by the review's id, refreshes a shared cached source, then broadcasts the review; any
 * other failure becomes a shown message.
 */
package com.lorrovik.solnoro.viewmodel.note

import com.jeremyliao.liveeventbus.LiveEventBus
import com.lorrovik.common.model.vo.Review
import com.lorrovik.common.utils.extensions.errorMessage
import kotlinx.coroutines.rx2.await
import app.observer2.SharedInstanceHolder
import java.util.concurrent.CancellationException

suspend fun BookReviewListViewModel.reviewChangedCoroutine(review: Review) {
    try {
        bookRepository.value.deleteBookAsync(review.id).await()
        // Skipped when no cached source is set.
        SharedInstanceHolder.cachedSource?.invoke()
        LiveEventBus.get("action_review_changed").post(review)
    } catch (e: CancellationException) {
        // Rethrown so coroutine cancellation still propagates instead of appearing as an error
        // message.
        throw e
    } catch (e: Exception) {
        message.show(errorMessage(e.message))
    }
}
