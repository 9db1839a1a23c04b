/*
 * Runs a read-amount update for one book as a suspend call: the repository update runs first, then
 * an analytics event. onSuccess runs only if both succeed; otherwise the error message goes into
 * the view model's uiState.
 */
package com.lorrovik.solnoro.viewmodel.read_calendar

import analytics.AnalyticsTracker
import com.lorrovik.common.model.vo.Book
import errors.toErrorMessage

class ReadAmountUpdateLambda(
    private val viewModel: DailyReadingViewModel,
    private val book: Book,
    private val readAmount: Int,
    private val onSuccess: () -> Unit,
) {

    suspend operator fun invoke() {
        runCatching {
            viewModel.bookGroupRepository.updateReadAmount(
                book = book,
                targetAmount = readAmount,
                bookId = viewModel.uiState.bookId
            )
            AnalyticsTracker.trackReadAmountUpdate()
        }.onSuccess {
            onSuccess()
        }.onFailure { throwable ->
            viewModel.setUiState(
                viewModel.uiState.copy(
                    errorMessage = throwable.toErrorMessage(viewModel.context)
                )
            )
        }
    }
}
