/*
 * Captures book ids up front and, when invoked, fetches the modified reviews for them through the
 * review repository.
 */
package com.lorrovik.data.repository

import fc.Review
import kotlinx.coroutines.CoroutineScope

internal class ReviewModifiedDeferred(
    private val bookRepository: BookRepository,
    private val bookIds: List<Long>,
) {

    suspend operator fun invoke(scope: CoroutineScope): List<Review> {
        return bookRepository.reviewRepository.value.getModifiedReviews(bookIds)
    }
}
