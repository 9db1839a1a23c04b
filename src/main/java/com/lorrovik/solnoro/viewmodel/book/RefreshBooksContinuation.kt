/*
 * Reloads the book list by calling loadBookList with false.
 */
package com.lorrovik.solnoro.viewmodel.book

/** 处理refreshBooks。 */
private suspend fun GroupBooksViewModel.refreshBooks() {
    loadBookList(false)
}
