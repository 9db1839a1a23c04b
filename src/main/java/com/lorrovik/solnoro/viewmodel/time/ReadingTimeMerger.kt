/*
 * Flattens a buffered run of time records into display rows. It adds one type-1 header row with
 * the run's summed seconds, then one type-2 row per record, all under the header's recordId. The
 * buffer is cleared afterwards so the next group starts empty. Nothing is added without a header
 * or when the buffer is empty.
 */
package com.lorrovik.solnoro.viewmodel.time

import com.lorrovik.common.model.vo.ReadTimeRecord
import com.lorrovik.common.model.vo.ReadingTimeRecordWithPinned
import kotlin.jvm.internal.Ref

object ReadingTimeMerger {

    @JvmStatic
    fun appendGroup(
        lastTimeRecord: Ref.ObjectRef<ReadingTimeRecordWithPinned>,
        timeRecordList: ArrayList<ReadTimeRecord>,
        recordList: ArrayList<ReadingTimeRecordWithPinned>
    ) {
        val header = lastTimeRecord.element ?: return
        if (timeRecordList.isEmpty()) {
            return
        }
        // group header (type 1) carrying the summed duration
        val timeMod = ReadingTimeRecordWithPinned().apply {
            itemType = 1
            recordId = header.recordId
            headerKey = header.headerKey
            // Records of 30 and 90 seconds give a header total of 120.
            totalSeconds = timeRecordList.sumOf { it.elapsedSeconds }
        }
        recordList.add(timeMod)
        recordList.addAll(
            timeRecordList.map {
                ReadingTimeRecordWithPinned().apply {
                    itemType = 2
                    recordId = header.recordId
                    checkInRecord = it
                }
            }
        )
        timeRecordList.clear()
    }
}
