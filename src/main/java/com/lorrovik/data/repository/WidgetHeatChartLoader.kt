/*
 * Builds one ExportFlags entry per day for a widget heat chart. It starts from the day map that
 * readStatistic returns and adds read-time records, note times and check-in pages, as the data
 * type selects. It may then apply reading-status marks. Finally it turns each day into calendar
 * fields and totals.
 */
package com.lorrovik.data.repository

import com.lorrovik.common.helper.setting.SpSettingHelper
import com.lorrovik.common.model.vo.ExportFlags
import com.lorrovik.data.dao.getCheckInAmountsInRange
import java.util.Calendar
import java.util.Date

internal class WidgetHeatChartLoader(
    private val startMillis: Long,
    private val endMillis: Long,
    private val viewModel: ReadStatisticViewModel,
    private val statisticsDataType: Int,
) {
    /**
     * One mark per day of the range. Type 3 collects every kind of data; 2 is read time only, 1 notes only, 4 page
     * changes (check-ins) only. A day's count is its reading seconds, its notes or its page time (a page counts as
     * 20 minutes), summed for type 3; status marks follow the chart setting unless useDefaultZone says otherwise.
     */
    suspend fun load(): List<ExportFlags> {
        // Bad ranges throw IllegalArgumentException before any query.
        require(startMillis > 0L && endMillis >= startMillis) { "Invalid widget heat chart range" }
        val days = viewModel.readStatistic(Date(startMillis), Date(endMillis), statisticsDataType)
        val pageSeconds = HashMap<String, Int>()
        if (statisticsDataType == 3 || statisticsDataType == 2) {
            // Records are filed under fuzzyReadDate when non-zero, else startReadTime; days not in
            // the map are skipped.
            viewModel.readTimeRepository.getRecordsInRange(startMillis, endMillis).forEach { record ->
                val time = if (record.fuzzyReadDate == 0L) record.startReadTime else record.fuzzyReadDate
                days[viewModel.formatDate(Date(time))]?.let { it.readDurationSeconds += record.elapsedSeconds.toInt() }
            }
        }
        if (statisticsDataType == 3 || statisticsDataType == 1) {
            viewModel.noteDao.getNoteTimesInRange(startMillis, endMillis).forEach { note ->
                days[viewModel.formatDate(Date(note.createdDate))]?.let { it.bookReadCount += 1 }
            }
        }
        if (statisticsDataType == 3 || statisticsDataType == 4) {
            // Pages merge per day as seconds: 2 and 1 pages on one day give 2400 + 1200 = 3600.
            viewModel.checkInDao.getCheckInAmountsInRange(startMillis, endMillis).forEach { (date, pages) ->
                pageSeconds.merge(viewModel.formatDate(Date(date)), pages * 20 * 60, Int::plus)
            }
        }
        // When useDefaultZone is null the stored setting decides; contentHolder must then be an
        // SpSettingHelper.
        val markStatus = viewModel.useDefaultZone
            ?: (viewModel.contentHolder as SpSettingHelper).heatChartReadingStatusMarkVisibility
        if (markStatus) {
            viewModel.queryReadStatusRecords(startMillis, endMillis).forEach { viewModel.detectFlag(it, days) }
        }
        val calendar = Calendar.getInstance()
        return days.map { (key, day) ->
            calendar.timeInMillis = day.dateMillis
            ExportFlags().apply {
                year = calendar.get(Calendar.YEAR)
                month = calendar.get(Calendar.MONTH) + 1
                this.day = calendar.get(Calendar.DAY_OF_MONTH)
                readTime = day.readDurationSeconds
                noteCount = day.bookReadCount
                // Check-ins on dates absent from days are ignored; for types 1 and 2 this is 0.
                pageTime = pageSeconds[key] ?: 0
                // Seconds and note counts add as plain numbers: 600 s, 2 notes and 1200 s give
                // 1802.
                count = readTime + noteCount + pageTime
                // Copied so later changes to the day's array don't reach the entry.
                flags = day.readStatusFlags.copyOf()
                markType = statisticsDataType
            }
        }
    }
}
