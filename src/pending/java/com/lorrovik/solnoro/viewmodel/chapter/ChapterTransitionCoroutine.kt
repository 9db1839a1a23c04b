/*
 * Replays one undo or redo step of a chapter reorganization against the repository. It then
 * reloads the chapters and checks the resulting tree against the snapshot stored for that step.
 * Undo restores the saved items, while redo and forward look up the moved chapters by id in the
 * source trees and move them. A mismatch raises DataStateException, which, like any other
 * non-cancellation error, goes to handleError.
 */
package com.lorrovik.solnoro.viewmodel.chapter

import com.lorrovik.data.repository.ChapterMoveDestination
import com.lorrovik.data.repository.DataStateException
import java.util.concurrent.CancellationException
import kotlinx.coroutines.rx2.await
import mapping.toChapterNodes
import validation.ChapterTreeValidator

private suspend fun ChapterViewModel.runChapterTransition(
  transition: ActiveChapterOrganizerStructureTransition,
) {
  try {
    when (transition.operation) {
      HistoryDirection.Undo -> {
        repository.restoreChapters(
          transition.transaction.restoreItems,
          transition.transaction.destinationPlacement
        ).await()
      }

      HistoryDirection.Redo,
      HistoryDirection.Forward -> {
        // The full chapter list from every source root is rebuilt for each id, and an id with no
        // matching chapter fails requireNotNull and lands in the catch.
        val movedChapters = transition.transaction.movedChapterIds.map { chapterId ->
          val allChapters = buildList {
            transition.sourceRoots.forEach { root ->
              ChapterIdCollector.collect(root, this)
            }
          }
          requireNotNull(allChapters.find { chapter -> chapter.id == chapterId.toLong() })
        }
        val destination = ChapterMoveDestination(
          bookId = bookArgs.bookId.longValue,
          placement = transition.transaction.destinationPlacement,
          targetParentId = transition.transaction.targetParentChapterId
        )
        repository.moveChapters(movedChapters, destination).await()
      }
    }
    val refreshedChapters = reloadChapters().first
    val expectedSnapshot = when (transition.operation) {
      HistoryDirection.Undo -> transition.transaction.beforeSnapshot
      HistoryDirection.Redo,
      HistoryDirection.Forward -> transition.transaction.afterSnapshot
    }
    // The reloaded tree must match the snapshot recorded for this history step
    val actualSnapshot = runCatching {
      ChapterStructureSnapshot(ChapterTreeValidator.validate(refreshedChapters).nodes.toList())
    }.getOrNull()
    if (actualSnapshot != expectedSnapshot) {
      throw DataStateException()
    }
    // State is only replaced, and the next history action applied, when the current screen still
    // has the transition's visual id; otherwise the refreshed chapters are dropped.
    uiState?.takeIf { current -> current.visualId == transition.visualId }?.let { current ->
      uiState = current.copy(
        errorMessage = null,
        chapters = toChapterNodes(refreshedChapters)
      )
      applyHistoryAction()
    }
  } catch (error: Exception) {
    // Cancellation is rethrown so the coroutine stops instead of being reported through
    // handleError.
    if (error is CancellationException) {
      throw error
    }
    handleError(transition, error)
  }
}
