/*
 * Acts as a callback that sets the action of the view model's pending chapter deletion, keeping
 * its other fields through copy.
 */
package com.lorrovik.solnoro.ui.note.fragment

import com.lorrovik.data.repository.ChapterNoteDisposition
import com.lorrovik.solnoro.viewmodel.note.NoteViewModel3
import com.lorrovik.solnoro.viewmodel.note.PendingChapterDelete

/**
 * 绑定 NoteViewModel3.setPendingChapterDeleteDisposition 的回调。
 */
internal class SetPendingChapterDeleteFunction(
    private val viewModel: NoteViewModel3,
) : (ChapterNoteDisposition) -> Unit {
    override fun invoke(action: ChapterNoteDisposition) {
        // Ignored while the delete state has a special item, the same guard the dismiss callback
        // uses.
        if (viewModel.chapterViewModel.deleteState.hasSpecialItem()) return
        // If nothing is pending, the ?. call keeps the value null, so an action is never stored
        // without a pending deletion.
        viewModel.pendingChapterDelete.value = viewModel.pendingChapterDelete.value?.copy(action = action)
    }
}
