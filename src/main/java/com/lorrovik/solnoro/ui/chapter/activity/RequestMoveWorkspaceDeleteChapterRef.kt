/*
 * Looks up a chapter by id across the whole flattened chapter tree and passes it to
 * loadSubChapters. Nothing happens when no chapter matches.
 */
package com.lorrovik.solnoro.ui.chapter.activity

import com.lorrovik.common.model.vo.Chapter
import com.lorrovik.solnoro.viewmodel.chapter.ChapterIdCollector
import com.lorrovik.solnoro.viewmodel.chapter.ChapterViewModel

internal class RequestMoveWorkspaceDeleteChapterRef(private val receiver: ChapterViewModel) : (Long) -> Unit {
    override fun invoke(chapterId: Long) {
        val chapterList = receiver.getChapterList()
        val allChapters: ArrayList<Chapter> = ArrayList()
        for (root in chapterList) {
            ChapterIdCollector.collectChapters(root, allChapters)
        }
        // If ids repeat, the first match in allChapters is used.
        val item = allChapters.firstOrNull { it.id == chapterId } ?: return
        receiver.loadSubChapters(item)
    }
}
