/*
 * Sets or clears a chapter's star through the repository, then applies the returned state to the
 * view model, shows a tip and posts a chapter-changed event; if the update fails, an error tip is
 * shown instead.
 */
package com.lorrovik.solnoro.viewmodel.chapter

import com.jeremyliao.liveeventbus.LiveEventBus
import com.lorrovik.App
import com.lorrovik.solnoro.R
import java.util.concurrent.CancellationException

/**
 * 收藏或取消收藏章节。
 */
internal class StarChapterAction(
    private val viewModel: ChapterViewModel,
    private val chapterId: Long,
    private val isStarred: Boolean,
    private val writeLease: WriteLease,
) {
    suspend fun run() {
        try {
            val chapter = viewModel.repository.updateChapterState(chapterId, isStarred)
            // Uses the id and starred flag that the repository returned, not the values that were
            // requested.
            ChapterViewModel.applyChapterStarred(viewModel, chapter.id, chapter.isStarred)
            val message = App.context.getString(
                if (chapter.isStarred) R.string.chapter_tip_star else R.string.chapter_tip_un_star,
            )
            viewModel.chapterState.show(message)
            LiveEventBus.get<String>("action_chapter_changed").post(viewModel.javaClass.simpleName)
        } catch (cause: Exception) {
            // Cancellation is rethrown so the coroutine stops rather than showing an error tip.
            if (cause is CancellationException) throw cause
            viewModel.chapterState.show(App.context.getString(R.string.chapter_tip_edit_chapter_error))
        } finally {
            // Runs after success, failure or cancellation, so onLeaseChanged always sees this
            // lease.
            viewModel.onLeaseChanged(writeLease)
        }
    }
}
