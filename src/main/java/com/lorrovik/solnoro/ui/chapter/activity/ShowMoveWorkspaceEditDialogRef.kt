/*
 * Starts editing a chapter found by id in the flattened chapter tree. An unknown id returns before
 * the chapter state is read.
 */
package com.lorrovik.solnoro.ui.chapter.activity

import com.lorrovik.common.model.vo.Chapter
import com.lorrovik.solnoro.viewmodel.chapter.ChapterIdCollector
import com.lorrovik.solnoro.viewmodel.chapter.ChapterViewModel

internal class ShowMoveWorkspaceEditDialogRef(private val receiver: ChapterViewModel) : (Long) -> Unit {
    override fun invoke(chapterId: Long) {
        val chapterList = receiver.getChapterList()
        val allChapters: ArrayList<Chapter> = ArrayList()
        for (root in chapterList) {
            ChapterIdCollector.collectChapters(root, allChapters)
        }
        // The tree lookup runs before the busy check, so the tree is walked even when the edit is
        // then refused.
        val item = allChapters.firstOrNull { it.id == chapterId } ?: return
        val currentState = receiver.chapterState
        if (currentState.isBusy) return
        // Sets the edited chapter and copies its title into editingTitle; nothing changes while busy.
        currentState.editingChapter = item
        // The title is written through editingTitle's value, so the holder object stays the same
        // and only its content changes.
        currentState.editingTitle.value = item.title
    }
}
