/*
 * Runs a CheckInRecordDao task for one record id through Room's suspending helper and returns its
 * result as an Int.
 */
package com.lorrovik.data.repository

import androidx.room.util.performSuspending
import com.lorrovik.data.dao.CheckInRecordDao

suspend fun BookGroupRepository2.queryCheckInRecord(checkInRecordId: Long): Int {
    return performSuspending(checkInDao.database, false, true,
        CheckInRecordDao(checkInRecordId, 20)
    ) as Int
}
