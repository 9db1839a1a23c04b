/*
 * Finishes a chapter delete: it awaits the repository removal, refreshes the tree from the
 * pre-delete structure, clears delete and edit state, then dispatches and broadcasts the result;
 * on failure it restores that structure and shows an error.
 */
package com.lorrovik.solnoro.viewmodel.chapter

import com.jeremyliao.liveeventbus.LiveEventBus
import com.lorrovik.common.model.vo.Chapter
import com.lorrovik.common.utils.extensions.errorMessage
import com.lorrovik.data.repository.ChapterDeleteAction
import kotlinx.coroutines.rx2.await
import java.util.concurrent.CancellationException

private suspend fun ChapterViewModel.deleteChaptersContinuation(
    pendingDeleteChapters: List<Chapter>,
    noteDisposition: ChapterDeleteAction,
    beforeStructure: List<ChapterTreeNode>,
    writeLease: WriteLease,
) {
    try {
        val deletion = repository.deleteNotes(
            pendingDeleteChapters.map { it.id },
            noteDisposition
        ).await()
        refreshChapters(beforeStructure)
        // Leave delete mode and reset its selection
        deleteState.isSelecting = false
        deleteState.selectedChapters = emptySet()
        deleteState.selectedCount = 0
        // The note choice goes back to Detach so the next delete starts from that default.
        deleteState.selectNoteDisposition(ChapterDeleteAction.Detach)
        editorState.replaceSourceChapters(emptyList())
        editorState.setEditing(false)
        dispatchNoteAction(deletion, noteDisposition)
        LiveEventBus.get<Any>("action_chapter_changed").post(javaClass.simpleName)
        notifyDeletion(deletion, noteDisposition)
    } catch (throwable: Exception) {
        // Cancellation is rethrown rather than reported, so the tree is not restored and no error
        // is shown.
        if (throwable is CancellationException) throw throwable
        // Put the chapter tree back the way it was before the delete
        restoreChapterTree(beforeStructure)
        // A fixed fallback text is shown when the exception has no message.
        uiState.show(throwable.message?.let { errorMessage(it) } ?: "未知错误")
    } finally {
        // Runs after success, failure or cancellation alike.
        onLeaseChanged(writeLease)
    }
}
