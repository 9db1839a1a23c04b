/*
 * Builds one year's reading heatmap for the web layer. load creates a statistics view model,
 * fetches that year's records along with the start and end of the range, and turns each record
 * into a day entry. Each entry's level is chosen by the configured type. The result also carries
 * the list of reading years and a span that runs from the first recorded read to the moment of the
 * call. All dates are formatted as yyyy-MM-dd.
 */
package com.lorrovik.web.service

import com.lorrovik.data.repository.ReadStatisticViewModel as ReadStatisticsViewModel
import com.lorrovik.web.dto.WebHeatmapDataDto
import com.lorrovik.web.dto.WebHeatmapDayDto
import app.ui.util2.DateFormatter
import java.util.Date

class HeatmapDataLoader(
    private val year: Int,
    private val type: String
) {
    suspend fun load(): WebHeatmapDataDto {
        val vm = ReadStatisticsViewModel(
            application = StatisticsRepositoryProvider.application,
            timeConfig = null,
            useDefaultZone = null
        )

        // The records, start date and end date come back together, so the day list and the
        // reported range describe the same fetch.
        val (records, startDate, endDate) = vm.loadWeeklyRecords(year)
        val days = records.map { record ->
            val noteLevel = StatisticsRepositoryProvider.getReadingLevel(record.bookReadCount, 1)
            val timeLevel = StatisticsRepositoryProvider.getReadingLevel(record.readDurationSeconds, 2)
            val bookLevel = StatisticsRepositoryProvider.getReadingLevel(record.bookCount, 4)
            // the heatmap type selects one level; any other type uses the highest
            val finalLevel = when (type) {
                "reading_time" -> timeLevel
                "note_count" -> noteLevel
                "check_in" -> bookLevel
                else -> maxOf(noteLevel, timeLevel, bookLevel)
            }
            // The DTO fields are filled from differently named record fields: noteCount from
            // bookReadCount, and checkInTime from bookCount.
            WebHeatmapDayDto(
                date = DateFormatter.format("yyyy-MM-dd", Date(record.dateMillis)),
                readTime = record.readDurationSeconds,
                noteCount = record.bookReadCount,
                checkInTime = record.bookCount,
                bookStates = record.readStatusFlags,
                level = finalLevel
            )
        }

        // Only the count of each first-read year entry is kept for yearRange.
        val firstReadYears = vm.loadFirstReadYears().map { it.count }
        val firstReadTime = vm.getFirstReadTime()
        // latestDate is the current time, not the end of the requested year.
        val today = System.currentTimeMillis()

        return WebHeatmapDataDto(
            days = days,
            startDate = DateFormatter.format("yyyy-MM-dd", startDate),
            endDate = DateFormatter.format("yyyy-MM-dd", endDate),
            yearRange = firstReadYears,
            earliestDate = DateFormatter.format("yyyy-MM-dd", Date(firstReadTime)),
            latestDate = DateFormatter.format("yyyy-MM-dd", Date(today))
        )
    }
}
