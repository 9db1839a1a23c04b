/*
 * Deletes a review, then runs the callback or reports the failure.
 */
package com.lorrovik.solnoro.viewmodel.read_calendar

import com.lorrovik.common.model.vo.Review
import kotlinx.coroutines.rx2.await

internal suspend fun ReviewLambda(
    viewModel: ReadCalendarViewModel,
    review: Review,
    onSuccess: () -> Unit,
) {
    runCatching {
        viewModel.reviewRepository.deleteReview(review.id).await()
    }.onSuccess {
        // This runs outside runCatching, so exceptions thrown by the callback reach the caller.
        onSuccess()
    }.onFailure { throwable ->
        ReadCalendarViewModel.handleLoadError(viewModel, throwable)
    }
}
