/*
 * Keeps a list of book ids and, on invoke, loads their read durations in one batch.
 */
package com.lorrovik.data.repository

import fc.ReadDuration
import kotlinx.coroutines.CoroutineScope

internal class ReadDurationDeferred(
    private val bookRepository: BookRepository,
    private val bookIds: List<Long>,
) {

    suspend operator fun invoke(scope: CoroutineScope): List<ReadDuration> {
        // The timing DAO is queried directly, not through a repository method.
        return bookRepository.readTimingRepository.timingDao.getReadDurations(bookIds)
    }
}
