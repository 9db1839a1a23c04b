/*
 * Maps one category content item as a suspending call, then runs the callback on success or passes
 * any error to the view model's handler.
 */
package com.lorrovik.solnoro.viewmodel.read_calendar

import com.lorrovik.common.model.vo.CategoryContent2
import kotlinx.coroutines.rx2.await

class CategoryContentSaveAction(
    private val viewModel: ReadCalendarViewModel,
    private val categoryContent: CategoryContent2,
    private val onSuccess: () -> Unit,
) {

    suspend operator fun invoke() {
        runCatching {
            // The mapped value is dropped; only whether the await completes matters.
            viewModel.categoryContentMapper.map(categoryContent).await()
        }.onSuccess {
            onSuccess()
        }.onFailure { throwable ->
            viewModel.handleError(throwable)
        }
    }
}
