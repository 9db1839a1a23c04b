/*
 * Saves a note through a fresh NoteRepository on the IO dispatcher, suspending until the Rx call
 * finishes.
 */
package com.lorrovik.solnoro.ui.note.fragment

import com.lorrovik.App
import com.lorrovik.common.model.vo.Note
import com.lorrovik.data.repository.NoteRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.rx2.await
import kotlinx.coroutines.withContext

suspend fun NotesFragment.updateNote(note: Note) {
    // await() rethrows any Rx error to the caller.
    withContext(Dispatchers.IO) { NoteRepository(App.instance).updateNote(note).await() }
}
