/*
 * Writes a check-in record holding a book's id and read amount by running SaveCheckInRecordTask on
 * the IO dispatcher, then calls onSuccess or passes any thrown error to the view model's
 * handleError.
 */
package com.lorrovik.solnoro.viewmodel.read_calendar

import com.lorrovik.common.model.vo.Book
import com.lorrovik.data.repository.SaveCheckInRecordTask
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class UpdateCheckInRecordContinuation(
    private val viewModel: ReadCalendarViewModel,
    private val checkInRecordId: Long,
    private val book: Book,
    private val readAmount: Int,
    private val onSuccess: () -> Unit
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        val result = runCatching {
            withContext(Dispatchers.IO) {
                // The task gets the withContext block's scope, not the scope passed to invoke, so
                // its work stays on the IO dispatcher.
                SaveCheckInRecordTask(viewModel.bookGroupRepository, checkInRecordId, book.id, readAmount).invoke(this)
            }
        }
        // onSuccess runs only when the task returns a non-null result.
        result.getOrNull()?.let {
            onSuccess()
        }
        result.exceptionOrNull()?.let(viewModel::handleError)
    }
}
