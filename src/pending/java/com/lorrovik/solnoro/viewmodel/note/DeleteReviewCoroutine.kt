/*
 * Passes the review's id to deleteBookAsync and suspends until it finishes, with any failure
 * rethrown from run.
 */
package com.lorrovik.solnoro.viewmodel.note

import com.lorrovik.common.model.vo.Review
import com.lorrovik.data.repository.BookRepository4
import kotlinx.coroutines.rx2.await

class DeleteReviewCoroutine(
    private val vm: ReviewViewModel,
    private val review: Review
) {

    suspend fun run() {
        (vm.repository.value as BookRepository4).deleteBookAsync(review.id).await()
    }
}
