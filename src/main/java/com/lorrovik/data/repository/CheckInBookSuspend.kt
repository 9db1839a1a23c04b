/*
 * Records how much of a book was read on the calendar day containing checkInDateTime. It loads
 * that day's check-ins from the repository's book-group DAO, looks for this book's record, and
 * inserts or updates accordingly, returning the DAO call's result.
 */
package com.lorrovik.data.repository

import com.lorrovik.common.model.vo.Book
import app.model2.CheckInRecordEntity
import com.lorrovik.data.dao.getCheckIns
import com.lorrovik.data.dao.insert
import com.lorrovik.data.dao.update
import app.ui.util2.DateFormatter

class CheckInBookSuspend(private val checkInDateTime: Long, private val repository: BookGroupRepository2, private val book: Book, private val readAmount: Int) {
    suspend operator fun invoke(): Any {
        // Day bounds make any time within the same day match the same record.
        val startTime = DateFormatter.dayStart(checkInDateTime)
        val endTime = DateFormatter.dayEnd(checkInDateTime)
        val bookGroupDao = repository.bookGroupDao
        val currentData = bookGroupDao.getCheckIns(startTime, endTime)

        // If several records match, only the first is used.
        val targetData = currentData.find { it.bookId == book.id }

        // A book without a record for that day gets a new one; otherwise the existing record is replaced.
        return if (targetData == null) {
            bookGroupDao.insert(
                CheckInRecordEntity().apply {
                    bookId = book.id
                    amount = this@CheckInBookSuspend.readAmount
                    remark = ""
                    checkinDate = checkInDateTime
                    updatedDate = System.currentTimeMillis()
                }
            )
        } else {
            bookGroupDao.update(
                CheckInRecordEntity().apply {
                    // Reusing the found id makes update target the existing row rather than a new
                    // one.
                    id = targetData.id
                    bookId = book.id
                    amount = this@CheckInBookSuspend.readAmount
                    remark = ""
                    checkinDate = checkInDateTime
                    updatedDate = System.currentTimeMillis()
                    // This runs after updatedDate is assigned, so both fields hold the same
                    // timestamp.
                    createdDate = updatedDate
                }
            )
        }
    }
}
