/*
 * Runs moveBooksToUngrouped for the given books and placement flag inside one database
 * transaction.
 */
package com.lorrovik.data.repository

internal class BooksMoveLambda(
    private val repository: BookGroupRepository,
    private val bookIds: List<Long>,
    private val isPlaceAtEnd: Boolean
) {

    fun invoke() {
        repository.database.runInTransaction {
            repository.moveBooksToUngrouped(bookIds, isPlaceAtEnd)
        }
    }

}
