/*
 * Saves a chapter move through the repository and waits for the Rx result. On success it updates
 * chapterGroups, refreshes against the structure from before the move, and restores selection.
 * Failures become a page message, and the write lease is passed on in every case.
 */
package com.lorrovik.solnoro.viewmodel.chapter

import com.lorrovik.common.model.vo.Chapter
import com.lorrovik.common.utils.extensions.errorMessage
import com.lorrovik.data.repository.ChapterOrganizationChange
import java.util.concurrent.CancellationException
import kotlinx.coroutines.rx2.await

/** 持久化章节移动并在成功后刷新、恢复选择，异常统一转换为页面消息。 */
internal suspend fun ChapterViewModel.moveChaptersCoroutine(
    movingIds: List<Long>,
    targetParentChapterId: Long?,
    orderedChildIdsByParentId: Map<Long, List<Long>>,
    beforeStructure: List<Chapter>,
    selected: List<Chapter>,
    undoSnapshot: ChapterMoveUndoSnapshot,
    writeLease: WriteLease,
) {
    // The outer try exists only so that its finally also runs after the inner catch has handled or
    // rethrown an exception.
    try {
        try {
            repository.insertOrUpdateChapterOrganizationUseCase(
                ChapterOrganizationChange(
                    bookId = chapterState.bookId.longValue,
                    movingChapterIds = movingIds,
                    targetParentChapterId = targetParentChapterId,
                    orderedChildIdsByParentId = orderedChildIdsByParentId,
                ),
            ).await()
            // Null and 0 are both skipped. The plus creates a new collection that is assigned
            // back.
            if (targetParentChapterId != null && targetParentChapterId != 0L) {
                chapterState.chapterGroups = chapterState.chapterGroups + targetParentChapterId
            }
            refreshChapters(beforeStructure = beforeStructure)
            // With no chapters selected, selection is restored from the undo snapshot alone.
            if (selected.isEmpty()) {
                selectChapter(undoSnapshot)
            } else {
                applySelection(selected, undoSnapshot)
            }
        } catch (throwable: Exception) {
            // Cancellation is rethrown rather than shown, and the outer finally still runs.
            if (throwable is CancellationException) throw throwable
            message.show(throwable.message?.errorMessage() ?: "未知错误")
        }
    } finally {
        onLeaseChanged(writeLease)
    }
}
