/*
 * Builds a template chapter from the given chapter's parent and hands it to prepareNewChapter. An
 * unknown id does nothing.
 */
package com.lorrovik.solnoro.ui.chapter.activity

import com.lorrovik.common.model.vo.Chapter
import com.lorrovik.solnoro.viewmodel.chapter.ChapterIdCollector
import com.lorrovik.solnoro.viewmodel.chapter.ChapterViewModel

internal class ShowMoveWorkspaceAddSiblingDialogRef(private val receiver: ChapterViewModel) : (Long) -> Unit {
    override fun invoke(siblingChapterId: Long) {
        val chapterList = receiver.getChapterList()
        val allChapters: ArrayList<Chapter> = ArrayList()
        for (root in chapterList) {
            ChapterIdCollector.collectChapters(root, allChapters)
        }
        val item = allChapters.firstOrNull { it.id == siblingChapterId } ?: return
        // The template is a new Chapter, so the found chapter itself is left unchanged.
        val siblingTemplate = Chapter().apply {
            // The template's id is the found chapter's parent chapter id.
            id = item.parentChapterId
            // The level is one less, clamped at zero: level 3 gives 2, and level 0 gives 0 rather
            // than -1.
            level = (item.level - 1).coerceAtLeast(0)
        }
        receiver.prepareNewChapter(siblingTemplate)
    }
}
