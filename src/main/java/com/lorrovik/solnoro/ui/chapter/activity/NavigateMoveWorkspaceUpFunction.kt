/*
 * Moves the workspace view up one level and does nothing while busy or without a workspace. At the
 * root parent id 0 it confirms organizing instead. Otherwise it looks up the current parent
 * chapter, keeps that chapter expanded and selects the chapter's own parent.
 */
package com.lorrovik.solnoro.ui.chapter.activity

import com.lorrovik.solnoro.viewmodel.chapter.ChapterIdCollector
import com.lorrovik.solnoro.viewmodel.chapter.ChapterViewModel

/**
 * 在 Move Workspace 中返回当前子树的父层级。
 */
internal class NavigateMoveWorkspaceUpFunction(
    private val receiver: ChapterViewModel
) : () -> Unit {
    override operator fun invoke() {
        // 没有父目录可返回时退化成“整理完成”。
        val state = receiver.chapterState
        if (state.isBusy) return
        val currentParentId = state.moveWorkspace?.currentParentId ?: return
        if (currentParentId == 0L) {
            receiver.confirmOrganize()
            return
        }
        // A current parent not found in the tree falls back to parent 0.
        val parentId = ChapterIdCollector.collectSubtree(receiver.getChapterList())
            .firstOrNull { chapter -> chapter.id == currentParentId }
            ?.parentChapterId
            ?: 0L
        receiver.setExpandedIds(setOf(currentParentId), reset = false)
        receiver.selectChapter(parentId)
    }
}
