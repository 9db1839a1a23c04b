package com.lorrovik.data.repository

import com.lorrovik.common.model.vo.Book

/**
 * Returns the loaded books together with a count of partial failures.
 */
data class WeReadBackfillRemoteBooksResult(
    val books: List<Book>,
    val partialFailureCount: Int,
)
