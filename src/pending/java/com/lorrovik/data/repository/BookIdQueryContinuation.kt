/*
 * Returns the read duration the repository's DAO reports for a single book id.
 */
package com.lorrovik.data.repository

class BookIdQueryContinuation(
    private val repository: ReadTimeRecordRepository,
    private val id: Long,
) {
    suspend operator fun invoke(): Int {
        return repository.readTimeRecordDao.getDurationByBookId(id)
    }
}
