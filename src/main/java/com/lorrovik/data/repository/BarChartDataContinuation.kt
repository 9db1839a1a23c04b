/*
 * Builds bar chart data for book totals over a time range, grouped by year, day or month. It loads
 * every read-status record, keeps those whose readStatusId is 3, fetches their books, and adds
 * each book's wordCount (0 when null) into a bucket keyed by the year, day of month or month of a
 * status time. Buckets are seeded with zero first, so periods with no books still get a bar. It
 * returns the unit label, the sum over all buckets and the entries, with the bucket key as x.
 */
package com.lorrovik.data.repository

import com.github.mikephil.charting.data.BarEntry
import java.util.Calendar
import com.lorrovik.data.dao.getAllRecords

private val BAR_LABEL_YEAR = "年"
private val BAR_LABEL_DAY = "日"
private val BAR_LABEL_MONTH = "月"

/**
 * 某个时间范围内 日 | 月 | 年 阅读时长 柱状图数据构建
 */
suspend fun ReadStatisticViewModel.barChartDataContinuation(
    startTime: Long,
    endTime: Long,
    isAll: Boolean,
): Triple<String, Long, List<BarEntry>> {
    val parseStartTime = getCalendar().also { it.timeInMillis = startTime }
    val parseEndTime = getCalendar().also { it.timeInMillis = endTime }
    val startYear = parseStartTime.get(Calendar.YEAR)
    // Calendar.MONTH is zero-based, so adding 1 gives 1 to 12; March yields 3, matching the month
    // keys seeded below.
    val startMonth = parseStartTime.get(Calendar.MONTH) + 1
    val endYear = parseEndTime.get(Calendar.YEAR)
    val endMonth = parseEndTime.get(Calendar.MONTH) + 1
    // 统一用这个装载聚合结果.
    val dataMap = HashMap<Int, Long>()
    val barEntryList = ArrayList<BarEntry>()
    val allReadStatusRecords = readStatusDao.getAllRecords()
    val readingStatusRecords = allReadStatusRecords.filter { it.readStatusId == 3 }
    var cycleTotal = 0L
    val barLabel: String
    if (isAll) {
        barLabel = BAR_LABEL_YEAR
        // Seeds one zero bucket per year from startYear to endYear inclusive, so 2021 to 2023
        // gives three keys.
        for (currentYear in startYear..endYear) {
            dataMap[currentYear] = 0L
        }
        val ids = readingStatusRecords.map { it.bookId }
        val books = bookDao.getBooksByIds(ids)
        // 按每本书最早的阅读状态记录所在年份聚合
        for (book in books) {
            // Only the earliest status time per book counts: records in 2020 and 2022 add its
            // wordCount once, to 2020.
            readingStatusRecords.filter { record -> record.bookId == book.id && record.readStatusId == 3 }.minByOrNull { record -> record.changedDate }?.changedDate?.let { earliestStatusTime ->
                val earliestTime = getCalendar().apply { timeInMillis = earliestStatusTime }.get(Calendar.YEAR)
                val readDuration = book.wordCount ?: 0L
                dataMap[earliestTime] = (dataMap[earliestTime] ?: 0L) + readDuration
                cycleTotal += readDuration
            }
        }
        dataMap.forEach { barEntryList.add(BarEntry(it.key.toFloat(), it.value.toFloat())) }
        if (barEntryList.size < minBarCount) {
            // 图表数据不足最小条目数时，根据现有数据的年份靠左补全
            val lastBarEntryIndex = minBarCount - barEntryList.size
            if (barEntryList.size > 1) {
                barEntryList.sortBy { barEntry -> barEntry.x }
            }
            val startYear = barEntryList[0].x.toInt()
            // Fills the years just before the earliest one: earliest 2022 with 3 missing adds
            // 2019, 2020 and 2021 at 0, then sorts again by x.
            for (year in startYear - lastBarEntryIndex until startYear) {
                barEntryList.add(BarEntry(year.toFloat(), 0f))
            }
            if (barEntryList.size > 1) {
                barEntryList.sortBy { barEntry -> barEntry.x }
            }
        }
    } else {
        val singleReadDurationRecordsInRange =
            readingStatusRecords.filter { it.changedDate in startTime..endTime }
        val ids = singleReadDurationRecordsInRange.map { it.bookId }
        val books = bookDao.getBooksByIds(ids)
        // Day buckets are used only when both bounds fall in the same month of the same year.
        if (startMonth == endMonth && startYear == endYear) {
            // 如果开始和结束的月份相同,那么按照天进行聚合
            barLabel = BAR_LABEL_DAY
            // getActualMaximum follows the start month, so February 2024 seeds 29 days.
            for (currentDay in 1..parseStartTime.getActualMaximum(Calendar.DAY_OF_MONTH)) {
                dataMap[currentDay] = 0L
            }
            books.forEach { book ->
                ReadStatisticViewModel.findStatusTimeInRange(book.id, startTime, endTime, ArrayList(readingStatusRecords))?.let { recordId ->
                    val day = getCalendar().let { it.timeInMillis = recordId;it.get(Calendar.DAY_OF_MONTH) }
                    val rawReadDuration = book.wordCount ?: 0L
                    dataMap[day] = (dataMap[day] ?: 0L) + rawReadDuration
                    cycleTotal += rawReadDuration
                }
            }
        } else {
            barLabel = BAR_LABEL_MONTH
            // Keys are month numbers only, so a range crossing years puts January of both years in
            // one bucket.
            for (month in 1..12) {
                dataMap[month] = 0L
            }
            // 否则按月份进行聚合.
            books.forEach { book ->
                ReadStatisticViewModel.findStatusTimeInRange(book.id, startTime, endTime, ArrayList(readingStatusRecords))?.let { recordId ->
                    val month = getCalendar().let { it.timeInMillis = recordId;it.get(Calendar.MONTH) + 1 }
                    val rawReadDuration = book.wordCount ?: 0L
                    dataMap[month] = (dataMap[month] ?: 0L) + rawReadDuration
                    cycleTotal += rawReadDuration
                }
            }
        }
        // x is the day or month number; this branch does no sorting or padding.
        dataMap.forEach { (key, value) -> barEntryList.add(BarEntry(key.toFloat(), value.toFloat())) }
    }
    return Triple(barLabel, cycleTotal, barEntryList)
}
