/*
 * Saves the tags picked in a ReadCalendarViewModel against a note by awaiting an Rx repository
 * call inside a coroutine, then calls onSuccess or passes any thrown error to the view model's
 * handleError.
 */
package com.lorrovik.solnoro.viewmodel.read_calendar

import com.lorrovik.common.model.vo.Note
import com.lorrovik.common.model.vo.Tag
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.rx2.await

internal class SaveNoteContinuation(
    private val viewModel: ReadCalendarViewModel,
    private val note: Note,
    private val onSuccess: () -> Unit
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        val result = runCatching {
            // Each readAmounts entry indexes selectedItems and is cast to Tag, so a failed cast is
            // caught here like a save error.
            viewModel.tagRepository.saveNoteTags(note, viewModel.readAmounts.map { viewModel.selectedItems[it] as Tag })
                .await()
        }
        result.getOrNull()?.let {
            onSuccess()
        }
        result.exceptionOrNull()?.let(viewModel::handleError)
    }
}
