/*
 * Passes its stored id and user id, with the current epoch milliseconds, to deleteExpiredEvent and
 * returns its Int result.
 */
package com.lorrovik.data.repository

class ExpiredEventDeleter(
    private val repository: ReadTimeRecordRepository,
    private val id: Long,
    private val userId: Long
) {
    suspend fun deleteExpired(): Int {
        return repository.deleteExpiredEvent(id, userId, System.currentTimeMillis())
    }
}
