/*
 * Replaces the disposition in the pending chapter delete with a copy holding the new choice.
 * Nothing happens while a delete is running.
 */
package com.lorrovik.solnoro.ui.note.fragment

import com.lorrovik.data.repository.ChapterNoteDisposition
import com.lorrovik.solnoro.viewmodel.chapter.ChapterListViewModel

class SetPendingChapterDeleteDispositionReference(
    private val receiver: ChapterListViewModel,
) : (ChapterNoteDisposition) -> Unit {

    override fun invoke(disposition: ChapterNoteDisposition) {
        if (receiver.isDeleteWorking()) return
        // With nothing pending, pendingDelete stays null.
        receiver.pendingDelete.value = receiver.pendingDelete.value?.copy(selectedDisposition = disposition)
    }

}
