/*
 * Finds the chapter with the given id in the flattened tree and passes that chapter itself to
 * prepareNewChapter. An unknown id does nothing.
 */
package com.lorrovik.solnoro.ui.chapter.activity

import com.lorrovik.common.model.vo.Chapter
import com.lorrovik.solnoro.viewmodel.chapter.ChapterIdCollector
import com.lorrovik.solnoro.viewmodel.chapter.ChapterViewModel

internal class ShowMoveWorkspaceAddSubChapterDialogRef(private val receiver: ChapterViewModel) : (Long) -> Unit {
    override fun invoke(targetId: Long) {
        val chapterList = receiver.getChapterList()
        val allChapters: ArrayList<Chapter> = ArrayList()
        for (root in chapterList) {
            ChapterIdCollector.collectChapters(root, allChapters)
        }
        val item = allChapters.firstOrNull { it.id == targetId } ?: return
        // Unlike the sibling case, no template is built: the found chapter goes in with its own id
        // and level.
        receiver.prepareNewChapter(item)
    }
}
