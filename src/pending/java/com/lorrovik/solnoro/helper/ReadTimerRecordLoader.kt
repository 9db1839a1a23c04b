/*
 * Turns a stored read-timer record into a recovery offer for a timing session that was interrupted
 * or stopped without saving, or returns null when the record cannot be recovered. load fetches the
 * record by id from the helper's repository, rejects deleted, bookless or unknown-status records,
 * picks a stop time, then builds the dialog state from the book's details.
 */
package com.lorrovik.solnoro.helper

import app.velvitor.StopState
import app.velvitor.VelviTorDialogState

internal class ReadTimerRecordLoader(
    private val helper: MainStartupHelper,
    private val recordId: Long,
) {
    suspend fun load(): RecoverableTimingRecord? {
        val readTimerRepository = helper.readTimerRepository
        val record = readTimerRepository.getCurrentUserRecord(recordId)
        // Maps the stored record status to how the timer was stopped.
        val stopState = when (record.status) {
            0,
            1 -> StopState.INTERRUPTED
            2 -> StopState.STOPPED_UNSAVED
            else -> null
        }
        // A null stopState means the status was neither 0, 1 nor 2, so such records are dropped
        // along with deleted ones and those without a positive book id.
        if (record.isDeleted != 0 || record.bookId <= 0L || stopState == null) {
            return null
        }
        // Takes the first positive timestamp in this order: end, interrupt, last update. For
        // example, with endTime 0 and interruptTime 1700 the result is 1700, and if all three are
        // 0 the start time is used even when it is also 0.
        val stopTime = record.endTime.takeIf { it > 0L }
            ?: record.interruptTime.takeIf { it > 0L }
            ?: record.updatedDateTime.takeIf { it > 0L }
            ?: record.startTime
        // If loading the book fails, the dialog still shows, using the unnamed-app title and an
        // empty author and cover.
        val dialogState = runCatching {
            val bookWithCategories = helper.bookUseCase.loadBookCategories(record.bookId)
            // A blank stored book name also falls back to the unnamed-app title.
            val title = bookWithCategories.name.ifBlank {
                helper.activity.getString(com.lorrovik.solnoro.R.string.app_unnamed)
            }
            VelviTorDialogState(
                recordId = record.id,
                bookId = record.bookId,
                title = title,
                author = bookWithCategories.author,
                cover = bookWithCategories.cover,
                stopState = checkNotNull(stopState),
                stopTime = stopTime,
                elapsedSeconds = record.elapsedSeconds,
                showConflictMessage = false,
            )
        }.getOrElse {
            VelviTorDialogState(
                recordId = record.id,
                bookId = record.bookId,
                title = helper.activity.getString(com.lorrovik.solnoro.R.string.app_unnamed),
                author = "",
                cover = "",
                stopState = checkNotNull(stopState),
                stopTime = stopTime,
                elapsedSeconds = record.elapsedSeconds,
                showConflictMessage = false,
            )
        }
        return RecoverableTimingRecord(
            recordId = record.id,
            bookId = record.bookId,
            dialogState = dialogState,
        )
    }
}
