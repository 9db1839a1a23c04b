/*
 * Holds a fixed list of book ids and, once invoked, fetches their read-done statuses in one
 * batched call.
 */
package com.lorrovik.data.repository

import fc.ReadStatus
import kotlinx.coroutines.CoroutineScope

internal class ReadDoneStatusDeferred(
    private val bookRepository: BookRepository,
    private val bookIds: List<Long>,
) {

    suspend operator fun invoke(scope: CoroutineScope): List<ReadStatus> {
        // All ids given at construction go in a single query.
        return bookRepository.readStatusRepository.getReadDoneStatuses(bookIds)
    }

}
