/*
 * Saves a new bookshelf order in one Room transaction: it checks the submitted items against the
 * manifest, then stores each item's list position as its order. Listeners are notified afterwards.
 */
package com.lorrovik.web.service

import androidx.room.withTransaction
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lorrovik.web.dto.BookshelfItemRef
import com.lorrovik.web.dto.BookshelfReorderRequest
import events.BookshelfEvents
import provider.DatabaseProvider

suspend fun reorderBookshelfItems(request: BookshelfReorderRequest) {
    val db = DatabaseProvider.database ?: throw IllegalStateException("DatabaseProvider not initialized")
    db.withTransaction {
        // Validation runs before any write, so a rejected list leaves every stored order
        // unchanged.
        BookshelfService.validateManifest(request.items.map { BookshelfItemRef(it.type, it.id) }, validateOrder = false)
        // One timestamp is shared by all rows in this reorder.
        val now = System.currentTimeMillis()
        // The list index becomes the order, so the first item gets 0; types other than "book" and
        // "group" are skipped.
        request.items.forEachIndexed { index, item ->
            when (item.type) {
                "book" -> (DatabaseProvider.database ?: throw IllegalStateException("DatabaseProvider not initialized"))
                    .bookshelfDao().updateBookOrder(item.id, index, now)
                "group" -> (DatabaseProvider.database ?: throw IllegalStateException("DatabaseProvider not initialized"))
                    .bookshelfDao().updateGroupOrder(item.id, index, now)
            }
        }
    }
    // Runs only after the transaction returns without throwing.
    BookshelfEvents.onChanged?.invoke()
    LiveEventBus.get<Any>("action_book_info_changed").post("")
}
