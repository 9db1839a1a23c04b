/*
 * Fetches the delete preview for the current book. The result is applied only if the view model's
 * structure revision still equals the revision captured when the request was made. An empty
 * preview resets the selection and re-enters the delete click flow. Otherwise the preview is
 * stored and a selection with chapter and note counts is published. Errors and the refreshing flag
 * are also handled only for the current revision.
 */
package com.lorrovik.solnoro.viewmodel.chapter

import com.lorrovik.common.utils.extensions.errorMessage
import com.lorrovik.data.repository.ChapterDeleteAction
import java.util.concurrent.CancellationException
import kotlinx.coroutines.rx2.await

/**
 * @desc 章节目录结构事务。
 */
internal class ChapterStructureRevisionContinuation(
    private val viewModel: ChapterViewModel,
    private val requestRevision: Long,
) {

    /**
     * 执行当前章节结构事务，并在协程取消和普通异常之间保留不同的状态恢复语义。
     */
    suspend operator fun invoke() {
        try {
            val preview = viewModel.repository.getDeletePreview(viewModel.chapterState.bookId.longValue).await()
            // If the revision moved during the await, for example captured 4 and now 5, the result
            // is dropped silently.
            if (requestRevision != viewModel.structureRevision) return
            if (preview.getChapterIds().isEmpty()) {
                viewModel.resetSelectionState()
                viewModel.onDeleteClicked()
            } else {
                viewModel.catalogPreview = preview
                // Detach is the initial delete action offered.
                viewModel.chapterState.selectedSource.value = Selection2(
                    chapterCount = preview.chapters.size,
                    noteCount = preview.notes.size,
                    deleteAction = ChapterDeleteAction.Detach
                )
            }
        } catch (throwable: Exception) {
            if (throwable is CancellationException) throw throwable
            if (requestRevision == viewModel.structureRevision) {
                viewModel.message.show(throwable.message?.errorMessage() ?: "未知错误")
            }
        } finally {
            // A stale request leaves isRefreshing to whichever request is current.
            if (requestRevision == viewModel.structureRevision) {
                viewModel.isRefreshing = false
            }
        }
    }
}
