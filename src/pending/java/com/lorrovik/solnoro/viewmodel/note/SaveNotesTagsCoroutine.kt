package com.lorrovik.solnoro.viewmodel.note

import androidx.compose.ui.input.pointer.SharedSnippets
import app.dispatch3.CaptureSessionTask
import com.lorrovik.common.model.vo.Note
import com.lorrovik.common.model.vo.Tag
import io.reactivex.internal.operators.completable.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2
import kotlinx.coroutines.rx2.await

/**
 * Returns only after the awaited task completes; any error it signals is thrown from this call to
 * the caller.
 */
internal suspend fun NoteViewModel3.saveNotesTagsCoroutine(tags: List<Tag>, notes: List<Note>) {
    // Wraps the save task in a Completable and suspends until it finishes
    SharedSnippets.ioToMain(
        Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2(CaptureSessionTask(notes, noteRepository, tags, 13))
    ).await()
}
