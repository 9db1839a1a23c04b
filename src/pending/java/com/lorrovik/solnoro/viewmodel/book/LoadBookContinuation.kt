package com.lorrovik.solnoro.viewmodel.book

import kotlinx.coroutines.rx2.await

internal suspend fun ReadCalendarViewModel.LoadBookContinuation(bookId: Long) {
    try {
        val book = bookRepository().loadById(bookId).await()
        readState._book.value = book
        // A null book is still stored in _book; the !! then throws, leaving later fields
        // unchanged.
        readState._readSummary.value = loadReadSummary(book!!).toMutableList()
        readState._readDetail.value = loadReadDetail(book)
        readState._readSession.value = loadReadSession(book)
        readState._readStatus.value = loadReadStatus(book)
    } catch (e: Exception) {
        // Failures while loading are ignored; the state keeps what was set so far
    }
}
