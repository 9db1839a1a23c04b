/*
 * Saves a chapter through the view model's repository, then clears the loading flag and publishes
 * the silent excerpt book's reloaded chapter tree.
 */
package com.lorrovik.solnoro.viewmodel.setting

import com.lorrovik.common.model.vo.Chapter
import com.lorrovik.common.utils.extensions.errorMessage
import kotlinx.coroutines.rx2.await

class LoadChapterListCoroutine(
    private val viewModel: FloatingBallViewModel,
    private val chapter: Chapter
) {
    suspend fun run() {
        try {
            viewModel.chapterRepository.addChapter(this.chapter).await()
            viewModel.loadingState.value = false
            // A null book throws here into the catch, after loading was already cleared, so the
            // tree stays unchanged.
            viewModel.getSilentExcerptBook()!!.id.also {
                viewModel.floatingBallExcerptState.value = viewModel.chapterRepository.loadChapterTree(it)
            }
        } catch (e: Exception) {
            // Failures from saving or loading become a user message.
            viewModel.showMessage(errorMessage(e.message))
        }
    }
}
