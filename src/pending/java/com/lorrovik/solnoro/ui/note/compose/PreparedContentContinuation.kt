/*
 * Suspend block that sets hasDisplayedPreparedContentDelegate to true once uiState is
 * LoadState.Content and the text preload is prepared.
 */
package com.lorrovik.solnoro.ui.note.compose

import androidx.compose.runtime.MutableState
import com.lorrovik.solnoro.viewmodel.note.LoadState

internal class PreparedContentContinuation(
    private val uiState: NotesListUiState,
    private val textPreloadState: NoteListTextPreloadState,
    private val hasDisplayedPreparedContentDelegate: MutableState<Boolean>
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(
        scope: kotlinx.coroutines.CoroutineScope
    ) {
        // If either check fails the flag keeps its value, so this block never sets it back to
        // false.
        if (uiState.loadState == LoadState.Content && textPreloadState.isPrepared) {
            hasDisplayedPreparedContentDelegate.value = true
        }
    }
}
