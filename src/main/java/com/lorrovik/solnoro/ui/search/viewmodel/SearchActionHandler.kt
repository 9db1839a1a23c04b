package com.lorrovik.solnoro.ui.search.viewmodel

import app.model5.ReadingMarker
import app.model5.Chapter
import app.model5.InsightAction
import app.model5.SearchCategory
import com.lorrovik.App
import com.lorrovik.common.model.vo.Note
import com.lorrovik.data.dao.clearInsight
import com.lorrovik.data.dao.deleteById
import com.lorrovik.data.db.NoteDatabase
import com.lorrovik.data.repository.NoteRepository
import com.lorrovik.solnoro.ui.search.data.ChapterDeleted
import com.lorrovik.solnoro.ui.search.data.NoteDeleted
import com.lorrovik.solnoro.ui.search.data.ReadingInsightCleared
import com.lorrovik.solnoro.ui.search.data.ReadingRecordDeleted
import com.lorrovik.web.repository.ChapterRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.rx2.await
import kotlinx.coroutines.withContext
import model.DeleteDialogState
import kotlin.coroutines.Continuation

/**
 * The search page's confirmed delete, run in the view model's scope (ConfirmDeleteFunction): what the dialog's state
 * ([dialogState]) names is deleted (a found note; a found chapter with its sub-chapters, their notes kept or deleted
 * as chosen; a reading insight cleared, or its record deleted) and the outcome handed to the page's
 * MutationEventCollector, which tells it and posts the change (the page searches again); then the dialog closes and
 * the running flag clears. [completion] is the coroutine slot of the compiled call form; unused.
 */
class SearchActionHandler(
    private val dialogState: ReadingMarker,
    private val viewModel: SearchViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Unit>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        runCatching {
            when (dialogState) {
                is DeleteDialogState.Marker -> (dialogState.item as? SearchCategory)?.let { note ->
                    NoteRepository().deleteNote(note.id).await()
                    NoteDeleted(note, Note().apply { id = note.id; bookId = note.bookId })
                }
                is DeleteDialogState.Chapter -> {
                    val chapter = dialogState.item
                    val result = ChapterRepository().deleteChapters(listOf(chapter.id), dialogState.action).await()
                    ChapterDeleted(
                        Chapter(chapter, chapter.title, result.chapterCount - 1, result.noteCount, dialogState.action),
                        result, dialogState.action,
                    )
                }
                is DeleteDialogState.ReadingInsight -> withContext(Dispatchers.IO) {
                    val records = NoteDatabase.getInstance(App.instance).readDurationDao()
                    if (dialogState.action == InsightAction.ClearInsight) {
                        records.clearInsight(dialogState.item.id, App.getPreferenceStore().userId)
                        ReadingInsightCleared(dialogState.item)
                    } else {
                        records.deleteById(dialogState.item.id)
                        ReadingRecordDeleted(dialogState.item)
                    }
                }
                else -> null
            }
        }.onSuccess { outcome ->
            outcome?.let { viewModel.searchEvents.emit(Success(it)) }
        }.onFailure { viewModel.searchEvents.emit(Failure(it.message)) }
        val state = viewModel.mutableUiState.value
        if (state.deleteDialogState !== dialogState) return
        viewModel.mutableUiState.value = state.copy(deleteDialogState = null, isDeleteActionRunning = false)
    }
}
