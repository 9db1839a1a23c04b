/*
 * Holds one of two book-group jobs, picked by constructor: a duplicate check that subscribe runs
 * as a Maybe source, or a move that run runs as an Action. The id-list constructor stores a
 * BookGroupRepository and fixes type at 2 for run, while the Book constructor stores a
 * BookRepository2 that subscribe casts back. Each method casts source and payload to the types its
 * constructor stored.
 */
package com.lorrovik.data.repository

import io.reactivex.functions.Action as BookMoveCallback
import app.book.storage.dao.DatabaseHolder
import com.lorrovik.common.model.vo.Book
import io.reactivex.MaybeEmitter
import app.ui.util2.BookSaveSubscriber

class BookMoveTask : BookSaveSubscriber, BookMoveCallback {

  val type: Int
  /**
   * In a check, 0 leaves it out of the query; in a move it must be positive and differ from
   * targetId.
   */
  val sourceId: Long
  val targetId: Long
  val source: DatabaseHolder

  // A Book for the duplicate check, or the list of book ids to move.
  val payload: Any

  constructor(sourceId: Long, targetId: Long, source: BookGroupRepository, ids: MutableList<Long>) {
    type = 2
    this.sourceId = sourceId
    this.targetId = targetId
    this.source = source
    payload = ids
  }

  constructor(sourceId: Long, source: BookRepository2, targetId: Long, book: Book, type: Int) {
    this.type = type
    this.sourceId = sourceId
    this.source = source
    this.targetId = targetId
    payload = book
  }

  override fun subscribe(emitter: MaybeEmitter<Any>) {
    // Type 0 checks against tag contents, any other type against book groups.
    val nameIsExist = when (type) {
      0 -> {
        val db = (source as BookRepository2).noteDatabase
        val book = payload as Book
        // With sourceId 5, the query gets 5 as an extra argument; with 0, the overload without it
        // runs, and any nonzero count means a match.
        if (sourceId != 0L) db.categoryContentDao().queryExistSameContentBookByTagId(targetId, sourceId, book.name, book.author, book.translator, book.press, book.pubDate, book.isbn) != 0
        else db.categoryContentDao().queryExistSameContentBookByTagId(targetId, book.name, book.author, book.translator, book.press, book.pubDate, book.isbn) != 0
      }
      else -> {
        val db = (source as BookRepository2).noteDatabase
        val book = payload as Book
        if (sourceId != 0L) db.bookGroupDao().queryExistSameContentBookByCategoryId(targetId, sourceId, book.name, book.author, book.translator, book.press, book.pubDate, book.isbn) != 0
        else db.bookGroupDao().queryExistSameContentBookByCategoryId(targetId, book.name, book.author, book.translator, book.press, book.pubDate, book.isbn) != 0
      }
    }
    // Emits a Boolean via onSuccess unless a cast or query throws first.
    emitter.onSuccess(nameIsExist)
  }

  override fun run() {
    val source = source as BookGroupRepository
    val ids = payload as MutableList<Long>
    // Group checks come before ids are read, so sourceId 3 with targetId 3 fails even with an
    // empty list.
    if (sourceId <= 0 || sourceId == targetId) {
      throw IllegalArgumentException("请选择其它有效分组")
    }
    val distinctIds = BookGroupRepository.distinctIds(ids)
    if (distinctIds.isEmpty()) {
      throw IllegalArgumentException("请选择需要移动的书籍")
    }
    // One timestamp, taken before the transaction, goes to the write task for the whole batch.
    val moveTime = System.currentTimeMillis()
    // Nothing is written when either check above throws.
    source.noteDatabase.runInTransaction(
            // The task takes the target group first and the group the books leave second.
            BookGroupWriteTask(
                    source,
                    targetId,
                    distinctIds,
                    sourceId,
                    moveTime
            )
    )
  }
}
