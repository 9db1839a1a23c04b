/*
 * Sends one note with createCardRemote, tracks an event, then calls onSuccess; any throw goes to
 * handleLoadError instead.
 */
package com.lorrovik.solnoro.viewmodel.read_calendar

import com.lorrovik.common.model.vo.Note
import analytics.AnalyticsTracker
import kotlinx.coroutines.CoroutineScope

class NoteSaveInboxCoroutine(
    private val viewModel: ReadCalendarViewModel,
    private val note: Note,
    private val onSuccess: () -> Unit,
) {

    suspend operator fun invoke(scope: CoroutineScope) {
        // A throw from createCardRemote skips tracking, and a throw from tracking also reaches
        // onFailure, so onSuccess runs only when both finish.
        runCatching {
            viewModel.noteRepository.createCardRemote(note)
            AnalyticsTracker.track("InBox")
        }.onSuccess {
            onSuccess()
        }.onFailure {
            ReadCalendarViewModel.handleLoadError(viewModel, it)
        }
    }
}
