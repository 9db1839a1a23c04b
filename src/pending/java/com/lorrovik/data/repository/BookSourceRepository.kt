/*
 * Implements two save callbacks for one fixed review: one sets the book source inside a database
 * transaction and reports the result, the other deletes the book in a transaction and completes.
 */
package com.lorrovik.data.repository

import com.lorrovik.common.model.vo.Review
import com.lorrovik.data.db.NoteDatabase
import reactive.BookSaveCallback
import app.ui.util2.BookSaveSubscriber

class BookSourceRepository(
  private val repository: BookRepository4,
  private val review: Review
) : BookSaveCallback, BookSaveSubscriber {
  override fun getSource(observer: io.reactivex.internal.operators.maybe.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2<Any?>) {
    // Declared outside the transaction lambda so its result can be handed to the observer
    // afterwards.
    var book: Any? = null
    // 在事务中重新设置书籍来源
    (repository.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_3 as NoteDatabase).runInTransaction {
      book = repository.setBookSource(review)
    }
    observer.onSuccess(book)
    observer.onComplete()
  }

  override fun clearSource(observer: io.reactivex.internal.operators.completable.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2) {
    (repository.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_3 as NoteDatabase).runInTransaction {
      repository.deleteBook(review)
    }
    observer.onComplete()
  }
}
