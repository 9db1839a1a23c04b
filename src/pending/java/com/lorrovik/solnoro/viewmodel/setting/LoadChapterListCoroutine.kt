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
            // Reload happens only after the save completes; a failure leaves loadingState
            // unchanged.
            viewModel.repository.saveChapterMaybe(this.chapter).await()
            viewModel.loadingState.value = false
            // A null book throws here and is shown as a message.
            viewModel.book!!.id.also {
                viewModel.chapterListState.value = viewModel.repository.queryChapterTree(it)
            }
        } catch (e: Exception) {
            viewModel.showMessage(errorMessage(e.message))
        }
    }
}
