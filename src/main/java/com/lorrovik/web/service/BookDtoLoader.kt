/*
 * Looks up a single book id through a dispatched database query, fetches that book and returns it
 * after default sorting. It returns null when no id comes back or no book matches it.
 */
package com.lorrovik.web.service

import androidx.room.util.performSuspending
import com.lorrovik.web.dto.WebBookDto
import com.lorrovik.web.repository.BookCountRepository
import provider.DatabaseProvider
import app.database.query.QueryDispatcher

internal suspend fun loadBookDto(): WebBookDto? {
    // Fails with an IllegalStateException when the provider has no database set.
    val database = DatabaseProvider.database ?: error("DatabaseProvider not initialized")
    val bookId: Long? = performSuspending(database.queryHelper().db, true, false, QueryDispatcher(15)) as Long?
    if (bookId == null) {
        return null
    }
    val books = BookCountRepository.queryBooksByIds(listOf(bookId))
    val book = books.firstOrNull() ?: return null
    return BookGroupSorter.sortBooksWithDefaults(listOf(book)).firstOrNull()
}
