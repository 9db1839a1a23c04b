/*
 * Wraps books delivered through a three-argument callback in CollectionBook entries and adds them
 * to the edited collection; index picks the argument layout, and unchecked casts throw
 * ClassCastException on wrong types.
 */
package com.lorrovik.solnoro.ui.main.activity.book

import com.lorrovik.common.model.vo.Book
import com.lorrovik.common.model.vo.CollectionBook

class EditCollectionBooksCallback(
    val activity: EditCollectionActivity,
    val index: Int
) : (Any, Any, Any) -> Unit {

    override fun invoke(p1: Any, p2: Any, p3: Any) {
        when (index) {
            0 -> {
                val books = p2 as List<Book>
                // Only acts when p1 equals this activity's view model hash code; calls with other
                // values are ignored.
                if (p1 as Int == activity.viewModel.hashCode()) {
                    val collectionBooks = books.map { book ->
                        CollectionBook().apply {
                            // Here only books with id 0 are flagged deleted; the else branch flags
                            // every book.
                            if (book.id == 0L) {
                                book.deleted = 1
                            }
                            this.book = book
                        }
                    }
                    activity.viewModel.editCollection.addCollectionBookList(collectionBooks)
                }
            }

            else -> {
                if (p2 as Int == 4 && p3 as Int == 2) {
                    activity.viewModel.editCollection.addCollectionBookList((p1 as List<Book>).map { book ->
                        CollectionBook().apply {
                            book.deleted = 1
                            this.book = book
                        }
                    })
                }
            }
        }
    }
}
