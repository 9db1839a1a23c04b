/*
 * Reorders shelf entries. It takes the requested books and groups out of the manifest, reinserts
 * them as one block at the requested placement, and passes each entry's new index with one
 * timestamp to the book DAO, all inside a single Room transaction that ends with a change event.
 */
package com.lorrovik.web.service

import androidx.room.withTransaction
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lorrovik.web.dto.BookshelfMoveRequest
import com.lorrovik.web.repository.BookCountRepository
import provider.DatabaseProvider

internal suspend fun BookshelfService.moveItems(request: BookshelfMoveRequest) {
    // An empty request returns here, so no transaction runs and no event is posted.
    if (request.movedItems.isEmpty()) return
    val database = DatabaseProvider.database ?: error("DatabaseProvider not initialized")

    database.withTransaction {
        val manifest = BookshelfService.buildManifest()
        val requestedKeys = request.movedItems.map { BookshelfService.keyOf(it.id, it.type) }.toSet()
        // Pinned entries never move, even if requested, and the block keeps manifest order rather
        // than request order.
        val movingItems = manifest
            .filterNot { it.isPinned }
            .filter { BookshelfService.keyOf(it.id, it.type) in requestedKeys }
        if (movingItems.isEmpty()) return@withTransaction

        // This holds every entry that stays put, pinned ones included, and insertIndex is a
        // position in this list.
        val unresolved = manifest.filterNot { !it.isPinned && BookshelfService.keyOf(it.id, it.type) in requestedKeys }
        // "start" lands before the first unpinned entry, so pinned entries stay ahead. For
        // example, [P, A, B] gives 1, and an all-pinned list gives its size.
        val insertIndex = when (request.placement) {
            "start" -> unresolved.indexOfFirst { !it.isPinned }.takeIf { it >= 0 } ?: unresolved.size
            "end" -> unresolved.size
            "before", "after" -> {
                val anchor = request.anchorItem
                if (anchor == null) {
                    unresolved.size
                } else {
                    val anchorIndex = unresolved.indexOfFirst {
                        BookshelfService.keyOf(it.id, it.type) == BookshelfService.keyOf(anchor.id, anchor.type)
                    }
                    when {
                        // An unknown anchor, or one that is itself moving, falls back to the end.
                        anchorIndex == -1 -> unresolved.size
                        request.placement == "before" -> anchorIndex
                        else -> anchorIndex + 1
                    }
                }
            }
            else -> throw IllegalArgumentException("Unsupported bookshelf move placement: ${request.placement}")
        }

        // For example, unresolved [A, B, C], moving [X] and insertIndex 2 give [A, B, X, C].
        val orderedItems = buildList {
            addAll(unresolved.take(insertIndex))
            addAll(movingItems)
            addAll(unresolved.drop(insertIndex))
        }
        val now = System.currentTimeMillis()
        // Store each item's new position; items of other types are skipped.
        orderedItems.forEachIndexed { index, item ->
            when (item.type) {
                "book" ->
                    BookCountRepository.getBookDao().hasActiveTagBook(index, item.id, now)

                "group" ->
                    BookCountRepository.getBookDao().hasActiveTagGroup(index, item.id, now)
            }
        }
    }

    // This also posts when nothing was movable, since return@withTransaction only leaves the
    // lambda.
    LiveEventBus.get<String>("action_book_info_changed").post("")
}
