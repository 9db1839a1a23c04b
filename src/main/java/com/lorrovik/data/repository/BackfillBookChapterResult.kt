/*
 * Carries the backfilled books, with any failed title keys and a partial-failure count, both
 * defaulting to none.
 */
package com.lorrovik.data.repository

import com.lorrovik.common.model.vo.Book

data class WeReadBackfillRemoteBookChapterResult(
    val books: List<Book>,
    val failedTitleKeys: Set<String> = emptySet(),
    val partialFailureCount: Int = 0,
)
