/*
 * Runs BookTaskRunnable for the id in one database transaction, then calls any cached source
 * callback and posts a book-info-changed event.
 */
package com.lorrovik.web.service

import com.jeremyliao.liveeventbus.LiveEventBus
import com.lorrovik.data.db.NoteDatabase
import com.lorrovik.data.repository.BookTaskRunnable
import app.observer2.SharedInstanceHolder

suspend fun deleteBookTask(id: Long) {
  ReadingRecordFacade.getBook(id)
  val repository = BookGroupSorter.repository
  (repository.database as NoteDatabase).runInTransaction(
    BookTaskRunnable(
      repository,
      id,
      0
    )
  )
  SharedInstanceHolder.cachedSource?.invoke()
  // Sent only after the transaction returns.
  LiveEventBus.get<Any>("action_book_info_changed").post("")
}
