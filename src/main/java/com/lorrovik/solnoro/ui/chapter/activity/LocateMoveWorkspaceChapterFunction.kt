/*
 * Reveals a chapter by id. It does nothing unless the state is checked and not busy, then selects
 * the chapter's parent level and adds the chapter id to the expanded ids without a reset.
 */
package com.lorrovik.solnoro.ui.chapter.activity

import com.lorrovik.solnoro.viewmodel.chapter.ChapterIdCollector
import com.lorrovik.solnoro.viewmodel.chapter.ChapterViewModel

/**
 * 在严格页中定位目标章节，并切到目标所在层级。
 */
internal class LocateMoveWorkspaceChapterFunction(
    private val receiver: ChapterViewModel
) : (Long) -> Unit {
    override operator fun invoke(chapterId: Long) {
        val state = receiver.chapterState
        if (!state.isChecked || state.isBusy) return
        // The whole chapter tree is searched, and an id not found there ends the call with no
        // change.
        val targetChapter = ChapterIdCollector.collectSubtree(receiver.getChapterList())
            .firstOrNull { it.id == chapterId } ?: return
        receiver.selectChapter(targetChapter.parentChapterId)
        receiver.setExpandedIds(setOf(chapterId), reset = false)
    }
}
