/*
 * Loads a page of notes for a tag, leaving out the selected notes and merging them back with the
 * fetched ones. The generation taken at creation guards against stale work: results and errors are
 * written only while no newer load has started.
 */
package com.lorrovik.solnoro.viewmodel.main.note

import com.lorrovik.solnoro.ui.compose.components.ErrorResult
import com.lorrovik.solnoro.ui.compose.components.EmptyState
import com.lorrovik.solnoro.ui.compose.components.LoadingState
import java.util.concurrent.CancellationException

internal class NotePageLoadCoroutine(
    private val viewModel: NoteListViewModel,
    private val tagId: Long,
    private val sortRule: Int,
    private val pageSize: Int,
    private val generation: Int,
) {

    suspend operator fun invoke() {
        try {
            viewModel.noteListState.pageState().loadState.value = LoadingState
            // Snapshotted once, so the same list serves as the exclusion filter and as the
            // retained part of the merge.
            val selectedItems = viewModel.noteListState.selectedItemIds.toList()
            val window = viewModel.noteRepository().loadRandomNotePage(
                tagId = tagId,
                sortOrder = sortRule,
                offset = viewModel.pageOffset,
                pageSize = pageSize,
                keyword = viewModel.keyword,
                excludeNoteIds = selectedItems.map { it.id },
            )
            // A newer load has started meanwhile; drop this result.
            if (generation != viewModel.generation) return
            viewModel.noteListState.updateNoteItems(
                NoteListHelper.mergeNotes(
                    retainedNotes = selectedItems,
                    pageSize = selectedItems.size + window.notes.size,
                    replacementNotes = window.notes,
                )
            )

            // The next offset comes from the repository window.
            viewModel.pageOffset = window.nextOffset
            viewModel.noteListState.pageState().loadState.value = EmptyState
            viewModel.noteListState.pageState().setHasMore(window.hasMore)
        } catch (ce: CancellationException) {
            // Rethrown before the general catch below, which would otherwise swallow cancellation.
            throw ce
        } catch (e: Exception) {
            // An outdated load must not overwrite the newer load's state with its error.
            if (generation == viewModel.generation) {
                viewModel.noteListState.pageState().loadState.value = ErrorResult(e)
            }
        }
    }
}
