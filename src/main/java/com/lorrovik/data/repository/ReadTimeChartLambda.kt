/*
 * Builds bar-chart points of reading seconds summed per time bucket, along with the unit label for
 * the x axis. All mode buckets every record by year. A range inside one calendar month buckets by
 * day of month, and any other range buckets by month. Each timestamp is turned into a calendar
 * field through its own calendar from viewModel.getCalendar(). The unit and the entries are
 * returned as a pair.
 */
package com.lorrovik.data.repository

import com.github.mikephil.charting.data.Entry
import java.util.Calendar

internal class ReadTimeChartLambda(
    private val viewModel: ReadStatisticViewModel,
    private val start: Long,
    private val end: Long,
    private val isAll: Boolean
) {

    suspend operator fun invoke(): Pair<String, ArrayList<Entry>> {
        val readStatusRepository = viewModel.readTimeRepository
        val unit: String
        val xMap = HashMap<Int, Int>()
        val entryList = ArrayList<Entry>()

        val calendarBegin = viewModel.getCalendar()
        calendarBegin.timeInMillis = start
        val calendarEnd = viewModel.getCalendar()
        calendarEnd.timeInMillis = end

        val beginYear = calendarBegin[Calendar.YEAR]
        // Calendar.MONTH is zero-based, so one is added to give 1 to 12.
        val beginMonth = calendarBegin[Calendar.MONTH] + 1
        val endYear = calendarEnd[Calendar.YEAR]
        val endMonth = calendarEnd[Calendar.MONTH] + 1

        when {
            isAll -> {
                unit = "年"

                // Every year from begin to end is seeded with zero, so years without reading still
                // get a bar and the entry list is never empty when begin is not after end.
                for (year in beginYear..endYear) {
                    xMap[year] = 0
                }
                readStatusRepository.getAllReadTimeRecords().forEach { item ->
                    val calendar = viewModel.getCalendar()
                    calendar.timeInMillis = item.startReadTime
                    val num = calendar[Calendar.YEAR]
                    // Adds the record's seconds to its year's total. The sum is taken as a Long
                    // and then narrowed back to Int.
                    xMap[num] = ((xMap[num]?.toLong() ?: 0L) + item.elapsedSeconds).toInt()
                }

                for ((key, value) in xMap) {
                    entryList.add(Entry(key.toFloat(), value.toFloat()))
                }
                // 跨度不足时, 补足数据
                if (entryList.size < viewModel.minBarCount) {
                    // 补足跨度
                    val lack = viewModel.minBarCount - entryList.size
                    // The sort is skipped when there is only one entry.
                    if (entryList.size > 1) {
                        entryList.sortWith(ReadRecordComparator(28))
                    }
                    // The first entry after sorting gives the head year, and the missing years are
                    // added just before it. For example, with minBarCount 5 and two bars whose
                    // first is year Y, lack is 3, so Y-3, Y-2 and Y-1 are added with zero.
                    val head = entryList[0].x.toInt()
                    for (i in head - lack until head) {
                        entryList.add(Entry(i.toFloat(), 0f))
                    }
                    // 重新排列。
                    if (entryList.size > 1) {
                        // The list is sorted again so the padded years take their place among the
                        // real ones.
                        entryList.sortWith(ReadRecordComparator(29))
                    }
                }
            }
            // Both month and year are compared, so only a range inside one calendar month takes
            // the day path.
            endMonth == beginMonth && endYear == beginYear -> {
                // 日
                unit = "日"
                // Day buckets follow the begin month's length.
                for (i in 1..calendarBegin.getActualMaximum(Calendar.DAY_OF_MONTH)) {
                    xMap[i] = 0
                }

                // Only records from the repository's range query are counted, and each one is
                // keyed by the day of its start time.
                val records = readStatusRepository.getRecordsInRange(start, end)
                for (item in records) {
                    val calendar = viewModel.getCalendar()
                    calendar.timeInMillis = item.startReadTime
                    val num = calendar[Calendar.DAY_OF_MONTH]
                    xMap[num] = ((xMap[num]?.toLong() ?: 0L) + item.elapsedSeconds).toInt()
                }

                for ((key, value) in xMap) {
                    entryList.add(Entry(key.toFloat(), value.toFloat()))
                }
            }
            else -> {
                // 月
                unit = "月"
                // Keys are month numbers only, so a range that crosses a year boundary adds the
                // same month of different years into one bar.
                for (i in 1..12) {
                    xMap[i] = 0
                }
                for (item in readStatusRepository.getRecordsInRange(start, end)) {
                    val calendar = viewModel.getCalendar()
                    calendar.timeInMillis = item.startReadTime
                    // Adds one to the zero-based month so it matches the 1 to 12 keys seeded
                    // above.
                    val num = calendar[Calendar.MONTH] + 1
                    xMap[num] = ((xMap[num]?.toLong() ?: 0L) + item.elapsedSeconds).toInt()
                }
                for ((key, value) in xMap) {
                    entryList.add(Entry(key.toFloat(), value.toFloat()))
                }
            }
        }

        return unit to entryList
    }
}
