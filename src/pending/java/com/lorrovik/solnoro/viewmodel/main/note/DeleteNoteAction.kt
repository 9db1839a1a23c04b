/*
 * Deletes a note through the repository, then notifies other pages and removes it from this list;
 * any failure is shown as a message, not thrown.
 */
package com.lorrovik.solnoro.viewmodel.main.note

import com.jeremyliao.liveeventbus.LiveEventBus
import com.lorrovik.common.model.vo.Note
import com.lorrovik.common.utils.extensions.errorMessage
import kotlinx.coroutines.rx2.await
import notes.model.EditAction
import app.observer2.SharedInstanceHolder

/** 删除笔记并通知其他页面刷新。 */
internal suspend fun NoteListViewModel.deleteNoteAction(note: Note) {
    try {
        noteRepo.deleteNote(note.id).await()
        SharedInstanceHolder.onDataAction?.invoke()
        LiveEventBus.get("action_note_changed")
            .post(Triple(EditAction.DELETE, note, "TagNoteListActivity"))
        // Runs only after the delete succeeds, so a failed delete leaves the note listed.
        removeNote(note)
    } catch (e: Exception) {
        message.show(errorMessage(e.message))
    }
}
