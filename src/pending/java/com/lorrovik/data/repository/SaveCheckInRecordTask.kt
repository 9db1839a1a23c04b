/*
 * Updates one stored reading check-in: reads it by id, sets its book, amount and update time, then
 * writes it back.
 */
package com.lorrovik.data.repository

import kotlinx.coroutines.CoroutineScope

/**
 * 保存阅读打卡
 */
class SaveCheckInRecordTask(private val bookRepository: BookGroupRepository2, private val checkInRecordId: Long, private val bookId: Long, private val readAmount: Int) {
    suspend operator fun invoke(scope: CoroutineScope): Int {
        // Returns the Int that replace gives for the changed row.
        return bookRepository.bookGroupDao.readCheckInRecordById(checkInRecordId).let {
            it.bookId = bookId
            it.amount = readAmount
            // Epoch milliseconds; the creation time is kept as read.
            it.updatedDateTime = System.currentTimeMillis()
            bookRepository.bookGroupDao.replace(it)
        }
    }
}
