/*
 * Validates a read-time record and, when it is still live, makes it the service's foreground
 * timing record under the service mutex; otherwise it stops the service for that record. The
 * record is loaded on the IO dispatcher. Under the lock, a still-active record of the same user
 * keeps the timer. Otherwise the old timer is stopped and the service's record, user and book
 * fields are replaced. Then the timer is started or its status reapplied, and the notification is
 * rebuilt.
 */
package com.lorrovik.solnoro.service

import com.lorrovik.common.helper.TimerState
import com.lorrovik.common.model.vo.Book
import com.lorrovik.common.model.vo.ReadTimeRecord
import com.lorrovik.data.repository.LoadItemByUserCoroutine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

class BookInfoUpdateLambda(
    private val service: ReadTimingService,
    private val recordId: Long,
    private val requestedBookId: Long,
    private val bookTitle: String,
    private val bookCover: String
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        try {
            val repository = service.readTimeRecordRepository.value
            val userId = repository.getCurrentUserId()
            // A failed load jumps to the catch, which stops the service for this record.
            val record = withContext(Dispatchers.IO) { LoadItemByUserCoroutine(repository, recordId, userId)() }
            // The record must be undeleted, still belong to the requested book and hold a status
            // in ServiceStateSet.STATES; any mismatch falls through to service.stop.
            if (record.isDeleted == 0
                && record.bookId == requestedBookId
                && ServiceStateSet.STATES.contains(record.status)
            ) {
                // Reading service.recordId and then replacing the service fields happen as one
                // step relative to other code holding the same mutex.
                service.mutex.withLock {
                    var hasOtherActiveTiming = false
                    val lastRecordId = service.recordId
                    if (lastRecordId > 0 && lastRecordId != recordId) {
                        var otherRecord: ReadTimeRecord? = null
                        // A failed load of the other record is swallowed, leaving otherRecord null
                        // so it counts as inactive.
                        try {
                            otherRecord = withContext(
                                Dispatchers.IO) {
                                LoadItemByUserCoroutine(
                                    service.readTimeRecordRepository.value,
                                    service.recordId,
                                    service.lastUserId
                                )()
                            }
                        } catch (_: Throwable) {
                        }
                        hasOtherActiveTiming = service.lastUserId == userId
                                && otherRecord != null
                                && otherRecord.isDeleted == 0
                                && ServiceStateSet.STATES.contains(otherRecord.status)
                        // This return leaves invoke itself, so neither binding, notification nor
                        // stop happens.
                        if (hasOtherActiveTiming) {
                            // another record of the same user is still being timed; leave it untouched
                            return
                        }
                        service.timerWrapper.stop()
                    }
                    // This is true only when this record is already the service's record and its
                    // timer has left PREPARE; a repeat call for the running record takes the else
                    // branches below.
                    var isSameRecordTiming = service.recordId == recordId
                            && service.timerWrapper.getState() != TimerState.PREPARE
                    // The count grows on every accepted call, repeats for the same record
                    // included.
                    service.startCount++
                    service.recordId = recordId
                    service.lastUserId = userId
                    service.bookId = record.bookId
                    val book = Book()
                    book.id = record.bookId
                    book.name = bookTitle
                    book.cover = bookCover
                    service.book = book
                    // A new record gets its status applied through onStatusChanged. For the same
                    // record, status 0 restarts a stopped timer, and status 2 reapplies the status
                    // only while the timer is not stopped.
                    if (!isSameRecordTiming) {
                        service.onStatusChanged(record)
                    } else if (record.status == 0 && service.timerWrapper.getState() == TimerState.STOP) {
                        service.timerWrapper.start()
                    } else if (record.status == 2 && service.timerWrapper.getState() != TimerState.STOP) {
                        service.onStatusChanged(record)
                    }
                    service.getRecordTracker().bindRecord(recordId)
                    // The state is read after the branches so the notification reflects any start
                    // or status change just made.
                    val timerState = service.timerWrapper.getState()
                    val notification = service.buildNotification(
                        service,
                        service.timerWrapper.sessionSeconds,
                        service.timerWrapper.elapsedOffset,
                        timerState
                    )
                    service.startForeground(service.notificationId, notification)
                }
                return
            }
            service.stop(recordId)
        } catch (_: Exception) {
            // Any exception from the loads, the lock block or the notification also ends timing
            // for this record.
            service.stop(recordId)
        }
    }
}
