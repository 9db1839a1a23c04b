/*
 * Keeps a book's reading-time rows and works out the summary shown with them. updateStatistics
 * replaces the cache, publishes copies and computes counts, duration, position, date and progress
 * from the type-2 rows alone. It then clears the loading and recording flags and picks Empty or
 * Content mode.
 */
package com.lorrovik.solnoro.viewmodel.time

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.ui.util2.DateFormatter
import com.lorrovik.common.model.vo.Book
import com.lorrovik.common.model.vo.ReadingTimeRecordWithPinned
import com.lorrovik.common.utils.extensions.joinDurationUnits

class ReadingTimeViewModel : ViewModel() {

    var bookId = 0L

    val lazyReadDao = lazy { MutableLiveData<InsightFilter>() }
    val workTask = WorkTask()
    val lazyCountDao = lazy { MutableLiveData<List<ReadingTimeRecordWithPinned>>() }
    val cachedReadingRecords = ArrayList<ReadingTimeRecordWithPinned>()
    var firstLoad = true

    fun updateStatistics(
        readingTimeRecordList: List<ReadingTimeRecordWithPinned>,
        book: Book?,
        progress: Int
    ) {
        // The cache is cleared before refilling, so each call replaces the earlier rows rather
        // than adding to them.
        cachedReadingRecords.clear()
        cachedReadingRecords.addAll(readingTimeRecordList)
        (lazyCountDao.value).value = cachedReadingRecords.toList()
        workTask.records.value = cachedReadingRecords.toList()

        // item type 2 wraps a single time record
        val insightRecords = cachedReadingRecords
            .filter { it.itemType == 2 }
            .mapNotNull { it.checkInRecord }
        workTask.totalCount.intValue = insightRecords.size
        workTask.withInsightCount.intValue = insightRecords.count { it.hasInsight }
        // Rows without insight are the remainder: 5 records with 2 insights leave 3.
        workTask.withoutInsightCount.intValue =
            workTask.totalCount.intValue - workTask.withInsightCount.intValue
        workTask.durationText.value = joinDurationUnits(insightRecords.sumOf { it.elapsedSeconds }, false)
        val latestRecord = insightRecords.maxByOrNull { it.startReadTime }
        // The position comes from the record that started latest. The book's saved position is
        // used only when that formats to null, and the text is empty when both are null.
        workTask.positionText.value =
            WorkTask.formatRecordPosition(
                position = latestRecord?.position ?: 0.0,
                positionUnit = latestRecord?.recordedPositionUnit
            )
                ?: WorkTask.formatRecordPosition(
                    position = book?.readPosition ?: 0.0,
                    positionUnit = book?.currentPositionUnit
                )
                        ?: ""
        workTask.hasPosition.value = workTask.positionText.value.isNotBlank()
        // The date comes from the earliest start time, formatted as yyyy.MM.dd, and is empty when
        // there are no records.
        workTask.dateText.value = insightRecords
            .minByOrNull { it.startReadTime }
            ?.let { DateFormatter.format("yyyy.MM.dd", java.util.Date(it.startReadTime)) }
            ?: ""
        workTask.hasDate.value = workTask.dateText.value.isNotBlank()
        workTask.bookProgress.intValue = progress
        workTask.hasProgress.value = progress > 0
        workTask.refresh()
        workTask.isLoading.value = false
        workTask.isRecording.value = false
        // Only type-2 rows that carry a record count, so a list holding just header rows still
        // shows Empty.
        workTask.mode.value = if (workTask.totalCount.intValue == 0) Flat.Empty else Flat.Content
    }

    enum class InsightFilter {
        All,
        WithInsight,
        WithoutInsight
    }

}
