/*
 * Saves a chapter's starred flag through the repository and re-renders chapterList. It then
 * refreshes the visible items, shows a confirmation and posts a chapter-changed event.
 */
package com.lorrovik.solnoro.viewmodel.chapter

import android.support.v4.media.session.ChapterListHelper
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lorrovik.App
import com.lorrovik.solnoro.R
import java.util.concurrent.CancellationException

internal suspend fun ChapterListViewModel.updateChapterStar(
    chapterId: Long,
    isStarred: Boolean
) {
    try {
        val chapter = repositoryLazy.value.updateChapterStarred(chapterId, isStarred)
        val updatedList = ChapterListHelper.renderChapterStarredState(chapter.id, chapterList, chapter.isStarred)
        // The list is refilled in place rather than reassigned, and it uses the starred flag the
        // repository returned, not the requested isStarred.
        chapterList.clear()
        chapterList.addAll(updatedList)
        refreshVisibleItems()
        composeModel.show(
            App.context.getString(
                if (chapter.isStarred) R.string.chapter_quick_star_done
                else R.string.chapter_quick_star_cancel_done
            )
        )
        LiveEventBus.get<Any>("action_chapter_changed").post("ChapterFragment")
    } catch (e: Exception) {
        if (e is CancellationException) throw e
        composeModel.show(App.context.getString(R.string.chapter_quick_star_failed))
    }
}
