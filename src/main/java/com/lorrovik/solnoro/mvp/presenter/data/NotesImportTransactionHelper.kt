package com.lorrovik.solnoro.mvp.presenter.data

import com.lorrovik.common.model.vo.Book
import com.lorrovik.data.repository.BookRepository2

/** Saves an import's parsed books, with their notes, through the import's repository. */
class NotesImportTransactionHelper(val repository: BookRepository2) {
    suspend fun insertBooks(books: List<Book>) = repository.insertBooks(books)
}
