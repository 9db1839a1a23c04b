/*
 * Runs a batch chapter update as a Runnable, branching on mode: mode 0 inserts chapter trees, and
 * any other mode restores saved chapter positions. For mode 0, items must hold Chapter objects;
 * for any other mode, items must hold ChapterMoveRestoreItem objects.
 */
package com.lorrovik.data.repository

import com.lorrovik.common.model.vo.Chapter

internal class CatalogUpdateTask(
  private val mode: Int,
  private val repository: ChapterRepository,
  private val items: ArrayList<*>
) : Runnable {
  override fun run() {
    when (mode) {
      // Inserts the given chapter trees, one orderer per book
      0 -> {
        val ordererMap = mutableMapOf<Long, ChapterSource2>()
        for (chapter in items as ArrayList<Chapter>) {
          // An orderer is created once per bookId and reused for later chapters of the same book.
          val orderer = ordererMap.getOrPut(chapter.bookId) {
            repository.createChapterOrderer(chapter.bookId)
          }
          repository.insertChapterTree(chapter, 0, chapter.bookId, listOf(chapter.title.trim()), orderer)
        }
      }

      else -> {
        repository.chapterDao.let { chapterDao ->
          val items = items as ArrayList<ChapterMoveRestoreItem>
          val affectedBookIds = items.map { it.bookId }.distinct()
          val itemsByBook = items.groupBy { it.bookId }
          // Orders are updated per book before the per-chapter order and parent writes below.
          itemsByBook.forEach { (bookId, bookItems) ->
            repository.updateChapterOrders(
              targetChapterIds = bookItems.mapTo(linkedSetOf()) { it.chapterId },
              bookId = bookId
            )
          }
          items.forEach { chapter ->
            chapterDao.updateOrder(chapter.chapterId, chapter.order)
            chapterDao.updateParent(chapter.chapterId, chapter.parentChapterId)
          }
          // Paths are refreshed once per affected book, after all parent changes are written.
          affectedBookIds.forEach(repository::refreshChapterPaths)
        }
      }
    }
  }
}
