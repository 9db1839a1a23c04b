/*
 * Replaces the whole tag set of several books in one request. Items are normalized and checked
 * against stored tags and books, then compared with each book's current tag list. Only books whose
 * list differs have their relations deleted and rewritten, inside one transaction. Listeners and
 * the event bus are notified once, and only if some book was rewritten.
 */
package com.lorrovik.web.service

import androidx.room.withTransaction
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lorrovik.web.dto.BookBatchReplaceTagsItemRequest
import com.lorrovik.web.dto.BookBatchReplaceTagsRequest
import com.lorrovik.web.repository.BookCountRepository
import app.error2.CodedException
import app.error2.CodedException40002
import app.error2.CodedException40001
import event.BookChangeCallbacks
import app.model2.TagBookEntity as TagBookRelationEntity
import provider.DatabaseProvider

class BookTagBatchReplacer {
  /**
   * Items with a non-positive book id are dropped. When a book id repeats, the last item for it
   * wins because associate keeps the latest value.
   */
  suspend fun replace(request: BookBatchReplaceTagsRequest) {
    // Tag ids are deduplicated, kept positive and sorted so they compare directly with the stored ones.
    val normalizedItems =
      request.items
        .filter { it.id > 0L }
        .associate { item ->
          item.id to
            BookBatchReplaceTagsItemRequest(
              id = item.id,
              tagIds = item.tagIds.distinct().filter { it > 0L }.sorted(),
            )
        }
        .values
        .toList()
    if (normalizedItems.isEmpty()) {
      throw CodedException40001("items 不能为空")
    }
    val bookIds = normalizedItems.map { it.id }
    val candidateTagIds = normalizedItems.flatMap { it.tagIds }.distinct().sorted()
    // Tags are checked only when some tag is requested, so an item with an empty list still clears
    // that book's tags.
    if (candidateTagIds.isNotEmpty() && !BookCountRepository.areAllTagsPresent(candidateTagIds)) {
      throw CodedException40002("部分标签不存在")
    }
    bookIds.forEach { bookId ->
      val database =
        DatabaseProvider.database ?: throw IllegalStateException("DatabaseProvider not initialized")
      val entity = database.webBookDao.queryBookById(bookId)
      // A book counts as missing when no row exists or its state is 1. One bad id fails the whole
      // request before anything is written.
      if (null == entity || 1 == entity.state) {
        throw CodedException40002("部分书籍不存在")
      }
    }
    val currentTime = System.currentTimeMillis()
    val existingTagIdsByBook =
      BookCountRepository.queryTagsByBookIds(bookIds)
        .groupBy({ it.bookId }) { it.tagId }
        .mapValues { it.value.distinct().sorted() }
    var changed = false
    val database =
      DatabaseProvider.database ?: throw IllegalStateException("DatabaseProvider not initialized")
    database.withTransaction {
      normalizedItems.forEach { item ->
        val currentTagIds = existingTagIdsByBook[item.id].orEmpty()
        // Both lists are distinct and sorted, so [3,1,3,-2] becomes [1,3], matches a stored [1,3],
        // and the book is skipped.
        if (currentTagIds == item.tagIds) {
          return@forEach
        }
        val deleteDatabase =
          DatabaseProvider.database ?: throw IllegalStateException("DatabaseProvider not initialized")
        deleteDatabase.webBookDao.deleteTagBook(item.id, System.currentTimeMillis())
        item.tagIds.forEach { tagId ->
          val relation =
            TagBookRelationEntity(0).apply {
              bookId = item.id
              this.tagId = tagId
              // Every inserted row shares the time taken before the transaction, while the delete
              // gets a fresh time.
              updateTime = currentTime
            }
          val insertDatabase =
            DatabaseProvider.database ?: throw IllegalStateException("DatabaseProvider not initialized")
          insertDatabase.webBookDao.insertTagBook(relation)
        }
        changed = true
      }
    }
    if (changed) {
      BookChangeCallbacks.onBookInfoChanged?.invoke()
      LiveEventBus.get<Any>("action_book_info_changed").post("")
    }
  }
}
