/*
 * Looks up a check-in record by id from an IO-dispatcher context, then runs the callback on
 * success or passes any error to the view model.
 */
package com.lorrovik.solnoro.viewmodel.read_calendar

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.rx2.await
import kotlinx.coroutines.withContext

class CheckInRecordSaveAction(
    private val viewModel: ReadCalendarViewModel,
    private val checkInRecordId: Long,
    private val onSuccess: () -> Unit,
) {

    suspend operator fun invoke() {
        runCatching {
            withContext(Dispatchers.IO) {
                // The fetched record is dropped, so the callback only signals that the lookup
                // succeeded.
                viewModel.repository.getCheckInRecordById(checkInRecordId).await()
            }
        }.onSuccess {
            onSuccess()
        }.onFailure { throwable ->
            viewModel.handleError(throwable)
        }
    }
}
