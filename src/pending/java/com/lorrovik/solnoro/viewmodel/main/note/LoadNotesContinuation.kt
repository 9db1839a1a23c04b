/*
 * Loads the first note page from offset zero for the view model's book, tag filter and search key,
 * moving the list mode from loading to loaded or error. After the repository call, the caller's
 * generation is compared with the view model's, so only the newest load writes results.
 */
package com.lorrovik.solnoro.viewmodel.main.note

import com.lorrovik.solnoro.ui.compose.components.EmptyState
import com.lorrovik.solnoro.ui.compose.components.ErrorResult
import com.lorrovik.solnoro.ui.compose.components.LoadingState
import java.util.concurrent.CancellationException

internal suspend fun loadNotes(viewModel: NoteListViewModel, sortRule: Int, generation: Int) {
    try {
        viewModel.noteScopeIds.listState.modeState.value = LoadingState
        val window = viewModel.noteRepository().loadRandomNotePage(
            viewModel.bookId,
            sortRule,
            offset = 0,
            tagId = viewModel.noteScopeIds.listState.tagFilterId,
            searchKey = viewModel.searchKey,
            emptyList(),
        )
        // A newer load has started meanwhile; drop this stale result.
        if (generation != viewModel.generation) return
        viewModel.noteScopeIds.setNotes(window.notes.toMutableList())
        viewModel.nextOffset = window.nextOffset
        viewModel.noteScopeIds.listState.modeState.value = EmptyState
        viewModel.noteScopeIds.listState.setVisible(window.hasMore)
    } catch (cancelled: CancellationException) {
        // Cancellation is rethrown so the coroutine stops instead of being shown as an error.
        throw cancelled
    } catch (error: Exception) {
        // A stale failure is dropped, just like a stale result.
        if (generation != viewModel.generation) return
        viewModel.noteScopeIds.listState.modeState.value = ErrorResult(error)
    }
}
