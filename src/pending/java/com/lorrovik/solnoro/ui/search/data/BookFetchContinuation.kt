/*
 * Loads a book by its id through the repository's bookRepository.
 */
package com.lorrovik.solnoro.ui.search.data

private suspend fun SearchChapterRepository.loadBook(
    bookId: Long
) = bookRepository.loadById(bookId)
