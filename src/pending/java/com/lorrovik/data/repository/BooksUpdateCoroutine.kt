package com.lorrovik.data.repository

import com.lorrovik.common.model.vo.Book
import kotlinx.coroutines.CoroutineScope

// Saves the given books on the repository from within a coroutine.
suspend fun NoteRepository3.BooksUpdateCoroutine(books: List<Book>, scope: CoroutineScope) {
    saveBooks(books);
}
