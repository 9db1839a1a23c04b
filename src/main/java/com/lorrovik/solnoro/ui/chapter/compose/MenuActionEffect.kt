/*
 * Runs a chapter menu action saved earlier, after a 48 ms pause, by sending it to the matching
 * ChapterManagerActions call. On each normal exit, except when nothing is pending, the pending
 * value is set back to null, so an action is handled only once.
 */
package com.lorrovik.solnoro.ui.chapter.compose

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

private class MenuActionEffect(
    private val interactionsEnabled: Boolean,
    private val actions: ChapterManagerActions,
    private val pendingMenuAction: MutableState<PendingChapterMenuAction?>
) {
    suspend operator fun invoke() {
        // With no pending action there is nothing to run, and the state is left as it is.
        val pending = pendingMenuAction.value ?: return
        // When interactions are disabled the action is dropped, not kept for a later run.
        if (!interactionsEnabled) {
            pendingMenuAction.value = null
            return
        }
        delay(48)
        if (!interactionsEnabled) {
            pendingMenuAction.value = null
            return
        }
        when (pending.action) {
            ItemAction.Edit -> actions.editChapter(pending.chapter)
            ItemAction.AdjustPosition -> actions.adjustChapterPosition(pending.chapter)
            // The new starred value is the opposite of the current one, so a starred chapter
            // becomes unstarred.
            ItemAction.Star -> actions.setChapterStarred(
                pending.chapter,
                !pending.chapter.isStarred
            )

            // Edit mode is entered first, and then this chapter's selection is toggled.
            ItemAction.MultiSelect -> {
                actions.enterEditMode()
                actions.toggleSelected(pending.chapter)
            }

            ItemAction.AddSubChapter -> actions.addSubChapter(pending.chapter)
            ItemAction.ClearSubChapters -> actions.deleteSubChapters(pending.chapter)
            ItemAction.Delete -> actions.deleteChapter(pending.chapter)
        }
        // The value is cleared only after the dispatch has run.
        pendingMenuAction.value = null
    }
}
