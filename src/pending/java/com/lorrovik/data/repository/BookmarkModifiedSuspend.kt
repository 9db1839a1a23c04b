/*
 * Suspending call that returns the modified-bookmark records for a fixed list of book ids.
 */
package com.lorrovik.data.repository

import model.BookmarkModified

class BookmarkModifiedSuspend(
    private val repository: BookRepository,
    private val bookIds: List<Long>
) {
    suspend operator fun invoke(): List<BookmarkModified> =
        repository.bookmarkModifiedDao().findModifiedBookmarks(bookIds)
}
