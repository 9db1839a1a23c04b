/*
 * Deletes a review given only its id, then runs the callback or reports the failure.
 */
package com.lorrovik.solnoro.viewmodel.read_calendar

import kotlinx.coroutines.rx2.await

internal suspend fun ReviewIdLambda(
    viewModel: ReadCalendarViewModel,
    id: Long,
    onSuccess: () -> Unit,
) {
    runCatching {
        // Waits for the Rx deletion to finish.
        viewModel.reviewIdRepository.deleteReviewById(id).await()
    }.onSuccess {
        onSuccess()
    }.onFailure { throwable ->
        ReadCalendarViewModel.handleLoadError(viewModel, throwable)
    }
}
