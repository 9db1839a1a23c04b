/*
 * Suspending call that returns the check-in-modified records for the book ids given at
 * construction.
 */
package com.lorrovik.data.repository

import model.CheckInModified

class CheckInModifiedSuspend(
    private val repository: BookRepository,
    private val bookIds: List<Long>
) {
    suspend operator fun invoke(): List<CheckInModified> =
        repository.checkInModified.getCheckInModifiedBooks(bookIds)
}
