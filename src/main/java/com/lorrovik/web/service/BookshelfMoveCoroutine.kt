/*
 * Moves a set of bookshelf books or groups to a new spot in the shelf's combined order and saves
 * every item's position. Inside one Room transaction it builds the current manifest, separates the
 * requested unpinned items, picks an insertion index from the placement, splices them back in and
 * writes each index with one shared timestamp. After the transaction it invokes the cached
 * callback and posts a change event.
 */
package com.lorrovik.web.service

import androidx.room.withTransaction
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lorrovik.web.dto.BookshelfMoveRequest
import app.error2.CodedException40001
import app.observer2.SharedInstanceHolder
import provider.DatabaseProvider

suspend fun BookshelfMoveCoroutine(request: BookshelfMoveRequest) {
    if (request.movedItems.isEmpty()) {
        return
    }
    val database = DatabaseProvider.database ?: error("DatabaseProvider not initialized")
    database.withTransaction {
        val manifestItems = BookshelfService.buildManifest()
        // Items match by a "type-id" key, so a book and a group with the same id stay distinct,
        // and duplicate requests collapse in the set.
        val movedKeys = request.movedItems.map { ref -> "${ref.type}-${ref.id}" }.toSet()
        // Pinned items never move, even when listed in the request.
        val movingItems = manifestItems.filter { item ->
            !item.isPinned && "${item.type}-${item.id}" in movedKeys
        }
        if (movingItems.isEmpty()) {
            return@withTransaction
        }
        val remainingItems = manifestItems.filter { item ->
            item.isPinned || "${item.type}-${item.id}" !in movedKeys
        }
        val insertIndex = when (request.placement) {
            "start" -> {
                // Moved items go after the leading pinned items
                val firstUnpinned = remainingItems.indexOfFirst { it.isPinned.not() }
                // If every remaining item is pinned, for example three pinned items, the index is
                // 3 and moved items go last.
                if (firstUnpinned == -1) remainingItems.size else firstUnpinned
            }
            "end" -> remainingItems.size
            "before", "after" -> {
                val anchorKey = request.anchorItem?.let { item -> "${item.type}-${item.id}" }
                val anchorIndex = anchorKey?.let { value ->
                    remainingItems.indexOfFirst { item -> "${item.type}-${item.id}" == value }
                } ?: -1
                // A missing anchor, or one that is itself being moved and so is absent from
                // remainingItems, falls back to appending at the end.
                if (anchorIndex == -1) {
                    remainingItems.size
                } else {
                    if (request.placement == "before") anchorIndex else anchorIndex + 1
                }
            }
            else -> throw CodedException40001("Unsupported bookshelf move placement: ${request.placement}")
        }
        val reorderedItems = buildList {
            addAll(remainingItems.take(insertIndex))
            addAll(movingItems)
            addAll(remainingItems.drop(insertIndex))
        }
        val updatedAt = System.currentTimeMillis()
        // Indexes are rewritten from 0 across the whole list, not just the moved items.
        reorderedItems.forEachIndexed { index, item ->
            when (item.type) {
                "book" -> {
                    val db = DatabaseProvider.database ?: error("DatabaseProvider not initialized")
                    db.bookshelfDao().updateBookOrder(item.id, index, updatedAt)
                }
                "group" -> {
                    val db = DatabaseProvider.database ?: error("DatabaseProvider not initialized")
                    db.bookshelfDao().updateGroupOrder(item.id, index, updatedAt)
                }
            }
        }
    }
    // This runs even when the transaction moved nothing, but not when the request itself was
    // empty.
    SharedInstanceHolder.cachedSource?.invoke()
    LiveEventBus.get<Any>("action_book_info_changed").post("")
}
