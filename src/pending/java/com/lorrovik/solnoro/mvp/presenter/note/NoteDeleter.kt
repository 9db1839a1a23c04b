/*
 * Deletes the note by id through the presenter's lazily held repository and suspends until the Rx
 * call finishes. On success, and only while the presenter has a view, it runs the optional change
 * hook and then posts a DELETE event with the note.
 */
package com.lorrovik.solnoro.mvp.presenter.note

import com.jeremyliao.liveeventbus.LiveEventBus
import com.lorrovik.common.model.vo.Note
import com.lorrovik.common.utils.errorMessage
import events.NoteChangeHooks
import kotlinx.coroutines.rx2.await
import notes.model.EditAction

class NoteDeleter(
    private val presenter: NoteViewPresenter,
    private val note: Note,
) {
    suspend operator fun invoke() {
        try {
            // If the delete fails, control jumps to the catch, so no hook runs and no event is
            // posted.
            presenter.noteRepoLazy.value.deleteById(note.id).await()
            if (presenter.view != null) {
                // optional hook run before the change is broadcast
                NoteChangeHooks.onNoteChanged?.invoke()
                LiveEventBus.get("action_note_changed")
                    .post(Triple(EditAction.DELETE, note, ""))
            }
        } catch (e: Exception) {
            val view = presenter.view
            val msg = e.errorMessage
            // An error is dropped silently when it has no message or no view is attached.
            if (msg != null && view != null) {
                view.showToast(msg)
            }
        }
    }
}
