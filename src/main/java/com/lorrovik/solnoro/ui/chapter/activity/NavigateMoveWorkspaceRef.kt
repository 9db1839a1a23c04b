/*
 * Moves the workspace selection to parentId. It first checks that a nonzero id exists in the
 * chapter tree, then may expand one sibling of the current parent, and finally selects parentId.
 * Nothing happens unless the state is checked and not busy.
 */
package com.lorrovik.solnoro.ui.chapter.activity

import com.lorrovik.common.model.vo.Chapter
import com.lorrovik.solnoro.viewmodel.chapter.ChapterIdCollector
import com.lorrovik.solnoro.viewmodel.chapter.ChapterViewModel
import app.ui.util2.LongSetUtils

internal class NavigateMoveWorkspaceRef(private val receiver: ChapterViewModel) : (Long) -> Unit {
    override fun invoke(parentId: Long) {
        val currentState = receiver.chapterState
        if (!currentState.isChecked || currentState.isBusy) return

        val moveWorkspaceState = currentState.moveWorkspace
        // The open move workspace's parent id is used first; the shared parent id state is the
        // fallback when moveWorkspace or its currentParentId is null.
        val currentParentId = moveWorkspaceState?.currentParentId ?: currentState.parentIdState.longValue
        // A zero id skips the existence check and expands the first sibling instead
        if (parentId != 0L) {
            val chapterList = receiver.getChapterList()
            val allChapters: ArrayList<Chapter> = ArrayList()
            for (root in chapterList) {
                ChapterIdCollector.collectChapters(root, allChapters)
            }
            if (allChapters.none { it.id == parentId }) return
        }

        var targetId: Long? = null
        // Nothing is expanded when the target equals the current parent, so picking the current
        // parent again only re-selects it.
        if (currentParentId != parentId) {
            val siblings = ChapterIdCollector.siblingsOf(currentParentId, receiver.getChapterList())
            // With no siblings, targetId stays null and nothing is expanded.
            if (siblings.isNotEmpty()) {
                targetId = if (parentId != 0L) {
                    val targetIndex = siblings.indexOfFirst { it.id == parentId }
                    // Expands parentId itself when it is among the siblings: siblings [4, 7, 9]
                    // with parentId 7 expand 7.
                    if (targetIndex != -1) siblings.getOrNull(targetIndex)?.id else null
                } else {
                    siblings.firstOrNull()?.id
                }
            }
        }
        // The expanded set passed here holds one id at most, with reset set to false.
        targetId?.let {
            receiver.setExpandedIds(setOf(it), reset = false)
        }
        // Selection runs whether or not a sibling was expanded, and also for id 0.
        receiver.selectChapter(parentId)
    }
}
