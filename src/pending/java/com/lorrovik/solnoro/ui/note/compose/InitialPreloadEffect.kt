/*
 * Saves the initial notes into the cache, then writes the key into the shared state, so readers of
 * that state see it only after the save completes.
 */
package com.lorrovik.solnoro.ui.note.compose

import androidx.compose.runtime.MutableState
import com.lorrovik.common.model.vo.Note

private object InitialNotePreload {
    suspend fun run(
        preloader: NoteLruCache,
        initialNotes: List<Note>,
        initialPreloadKey: List<InitialPreloadKey>,
        readyInitialPreloadKey: MutableState<List<InitialPreloadKey>>
    ) {
        preloader.saveNotes(initialNotes)
        readyInitialPreloadKey.value = initialPreloadKey
    }
}
