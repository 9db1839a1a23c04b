/*
 * Points the chapter state at one chapter, found by id in the flattened sorted chapter tree. Its
 * list state, parent id, scroll index and selected item all come from a one-element id set.
 * Nothing happens while the state is busy, outside organize mode, or when no chapter has the id.
 */
package com.lorrovik.solnoro.ui.chapter.activity

import com.lorrovik.common.model.vo.Chapter
import com.lorrovik.solnoro.viewmodel.chapter.ChapterIdCollector
import com.lorrovik.solnoro.viewmodel.chapter.ChapterViewModel
import app.ui.util2.LongSetUtils
import app.network2.AppUtils

internal class MoveWorkspaceChapterRef(private val receiver: ChapterViewModel) : (Long) -> Unit {
    override fun invoke(chapterId: Long) {
        val currentState = receiver.chapterState
        if (currentState.isBusy || !receiver.isOrganizeMode()) return
        val sortedChapters = currentState.sortedChapters
        val allChapters: ArrayList<Chapter> = ArrayList()
        for (root in sortedChapters) {
            ChapterIdCollector.collectChapters(root, allChapters)
        }
        val item = allChapters.firstOrNull { it.id == chapterId } ?: return
        val ids = setOf(item.id)
        currentState.setListState(AppUtils.listStateFor(item.id))
        val targetParentId = ChapterIdCollector.parentIdOf(currentState.sortedChapters, ids)
        // indexOfInSet takes the parent id found just above, so these two lookups must stay in
        // this order.
        val scrollIndex = ChapterIdCollector.indexOfInSet(targetParentId, currentState.sortedChapters, ids)
        currentState.parentIdState.longValue = targetParentId
        currentState.scrollIndex = scrollIndex
        // buildChapterListState reuses the scroll index and parent id already stored above, so the
        // selected item matches them.
        currentState.selectedItem = receiver.buildChapterListState(scrollIndex, targetParentId)
    }
}
