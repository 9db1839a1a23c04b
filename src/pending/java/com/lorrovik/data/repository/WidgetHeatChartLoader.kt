package com.lorrovik.data.repository

import com.lorrovik.common.model.vo.ExportFlags
import java.util.Date

internal class WidgetHeatChartLoader(
    private val startMillis: Long,
    private val endMillis: Long,
    private val viewModel: ReadStatisticViewModel,
    private val statisticsDataType: Int,
) {
    suspend fun load(): List<ExportFlags> {
        // Rejects a zero or negative start and an end before the start by throwing
        // IllegalArgumentException.
        require(startMillis > 0L && endMillis >= startMillis) { "Invalid widget heat chart range" }
        val dateFlagMap = viewModel.buildDateMap(Date(startMillis), Date(endMillis), statisticsDataType)
        // Type 3 collects every kind of data; 2 is read time only, 1 notes only, 4 page changes
        // only.
        if (statisticsDataType == 3 ||
            statisticsDataType == 2
        ) {
            viewModel.readTimeDao.queryReadTimeRecordsOverlapping(startMillis, endMillis).forEach { record ->
                val key = viewModel.formatDate(Date(if (record.startTime == 0L) record.endTime else record.startTime))
                // Records whose date has no entry in the map are skipped.
                val flags = dateFlagMap[key] ?: return@forEach
                dateFlagMap[key]?.readTime = flags.readTime + record.duration.toInt()
            }
        }
        if (statisticsDataType == 3 ||
            statisticsDataType == 1
        ) {
            viewModel.noteDao.queryDailyActivitiesWithNotes(startMillis, endMillis)
                .asSequence()
                .filter { it.startTime > 0L }
                .forEach { record ->
                    val key = viewModel.formatDate(Date(record.startTime))
                    val flags = dateFlagMap[key] ?: return@forEach
                    dateFlagMap[key]?.noteCount = flags.noteCount + 1
                }
        }
        if (statisticsDataType == 3 ||
            statisticsDataType == 4
        ) {
            viewModel.checkInDao.queryPageChangeList(startMillis, endMillis).forEach { pageState ->
                val key = viewModel.formatDate(Date(pageState.date))
                val flags = dateFlagMap[key] ?: return@forEach
                // Each page counts as 20 * 60, so 3 pages add 3600 to pageTime.
                dateFlagMap[key]?.pageTime = flags.pageTime + pageState.pageCount * 20 * 60
            }
        }
        // A non-null useDefaultZone overrides the stored preference.
        val markStatus = viewModel.useDefaultZone
            ?: viewModel.preferenceStore.isHeatChartReadingStatusMarkVisible()
        if (markStatus) {
            viewModel.queryReadStatusRecords(startMillis, endMillis).forEach {
                viewModel.markDayFlag(it, dateFlagMap)
            }
        }
        return dateFlagMap.values.toList()
    }
}
