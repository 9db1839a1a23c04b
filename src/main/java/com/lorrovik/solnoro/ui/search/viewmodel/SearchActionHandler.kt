package com.lorrovik.solnoro.ui.search.viewmodel

import app.model5.ReadingMarker
import app.model5.SearchCategory
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lorrovik.data.repository.NoteRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.rx2.await
import model.DeleteDialogState
import kotlin.coroutines.Continuation

/**
 * The search page's confirmed delete, run in the view model's scope (ConfirmDeleteFunction): a found note that
 * the dialog's state ([dialogState]) names is deleted and the change posted (the page searches again); then the
 * dialog closes and the running flag clears. [completion] is the coroutine slot of the compiled call form; unused.
 */
class SearchActionHandler(
    private val dialogState: ReadingMarker,
    private val viewModel: SearchViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Unit>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val note = (dialogState as? DeleteDialogState.Marker)?.item as? SearchCategory
        if (note != null && runCatching { NoteRepository().deleteNote(note.id).await() }.isSuccess) {
            LiveEventBus.get<Any>("action_note_changed").post(note.id)
        }
        val state = viewModel.mutableUiState.value
        if (state.deleteDialogState !== dialogState) return
        viewModel.mutableUiState.value = state.copy(deleteDialogState = null, isDeleteActionRunning = false)
    }
}
