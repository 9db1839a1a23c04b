/*
 * Keeps a fixed list of book ids and, when invoked, loads their modified timings in one batch.
 */
package com.lorrovik.data.repository

import com.lorrovik.common.helper.setting.Timing
import kotlinx.coroutines.CoroutineScope

internal class TimingModifiedDeferred(
    private val bookRepository: BookRepository,
    private val bookIds: List<Long>,
) {

    suspend operator fun invoke(scope: CoroutineScope): List<Timing> {
        // The query goes straight to the timing DAO and returns its list as is.
        return bookRepository.readTimingRepository.timingDao.getModifiedTimings(bookIds)
    }

}
