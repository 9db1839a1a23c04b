/*
 * Runs a BookTimeRangeDaoTask for one book and time range through Room's suspending helper and
 * returns its result as an Int.
 */
package com.lorrovik.data.repository

import androidx.room.util.performSuspending
import com.lorrovik.data.dao.BookTimeRangeDaoTask

suspend fun BookGroupRepository2.queryBookReadTime(bookId: Long, startTime: Long, endTime: Long): Int {
    return performSuspending(checkInDao.database, true, false,
        BookTimeRangeDaoTask(bookId, startTime, endTime, 6)
    ) as Int
}
