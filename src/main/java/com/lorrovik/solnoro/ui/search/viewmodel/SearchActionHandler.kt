package com.lorrovik.solnoro.ui.search.viewmodel

import app.model5.ReadingMarker
import android.widget.Toast
import app.model5.SearchCategory
import com.lorrovik.App
import com.lorrovik.common.model.vo.Note
import com.lorrovik.solnoro.R
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lorrovik.data.repository.NoteRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.rx2.await
import model.DeleteDialogState
import notes.model.EditAction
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
            // told as the first commit's search page tells a deleted note (its MutationEventCollector)
            Toast.makeText(App.instance, R.string.common_text_delete_success, Toast.LENGTH_SHORT).show()
            val deleted = Note().apply { id = note.id; bookId = note.bookId }
            LiveEventBus.get<Any>("action_note_changed").post(Triple(EditAction.DELETE, deleted, "SearchActivity"))
        }
        val state = viewModel.mutableUiState.value
        if (state.deleteDialogState !== dialogState) return
        viewModel.mutableUiState.value = state.copy(deleteDialogState = null, isDeleteActionRunning = false)
    }
}
