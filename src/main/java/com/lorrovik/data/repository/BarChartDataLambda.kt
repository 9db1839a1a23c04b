/*
 * Buckets books by the year, month or day of their createdDate and turns the buckets into two
 * bar-chart series: summed price per bucket and book count per bucket. The range mode picks the
 * bucket unit and the preset keys, and every preset key starts at zero, so empty periods still
 * produce a bar. In the all-time mode, if there are fewer than viewModel.minBarCount bars, each
 * series is padded with zero bars below its first key. The result is the unit label, then the
 * price series, then the count series.
 */
package com.lorrovik.data.repository

import com.github.mikephil.charting.data.BarEntry
import kotlinx.coroutines.CoroutineScope
import app.model2.BookEntity
import java.util.Calendar

class BarChartDataLambda(
    private val viewModel: ReadStatisticViewModel,
    private val start: Long,
    private val end: Long,
    private val isAll: Boolean,
) {
    suspend operator fun invoke(scope: CoroutineScope): Triple<String, List<BarEntry>, List<BarEntry>> {
        val dayCount = viewModel.minBarCount
        // Bucket key to summed book price; the chartDurationData series is built from this map.
        val yAxis = hashMapOf<Int, Float>()
        // Bucket key to the number of books created in that bucket.
        val xAxis = hashMapOf<Int, Int>()
        val chartNoteCountData = mutableListOf<BarEntry>()
        val chartDurationData = mutableListOf<BarEntry>()

        val timeFlag: String
        val startWithHMS = viewModel.getCalendar().apply { timeInMillis = start }
        val endWithHMS = viewModel.getCalendar().apply { timeInMillis = end }
        val startY = startWithHMS.get(Calendar.YEAR)
        val startM = startWithHMS.get(Calendar.MONTH) + 1
        val endY = endWithHMS.get(Calendar.YEAR)
        val endM = endWithHMS.get(Calendar.MONTH) + 1
        val books: List<BookEntity>
        if (isAll) {
            // 全部时间
            timeFlag = "年"
            (startY..endY).forEach {
                yAxis[it] = 0f
                xAxis[it] = 0
            }
            books = viewModel.bookDao.getAllBooks()
        } else {
            // 指定时间范围内
            // 按照时间范围计算是按月显示还是按日显示
            timeFlag = if (startM != endM || startY != endY) {
                "月"
            } else {
                "日"
            }
            // One calendar month gives day buckets 1..lastDay, where lastDay comes from that
            // month's actual length, for example 29 for a leap-year February.
            if (startM == endM && startY == endY) {
                // 开始月份结束月份相同按天统计
                val lastDay =
                    startWithHMS.getActualMaximum(Calendar.DAY_OF_MONTH)
                (1..lastDay).forEach {
                    yAxis[it] = 0f
                    xAxis[it] = 0
                }
                books = viewModel.bookDao.getBooksByTimeRange(start, end).filterIsInstance<BookEntity>()
            } else {
                // 开始月份与结束月份不同，按月统计
                (1..12).forEach {
                    yAxis[it] = 0f
                    xAxis[it] = 0
                }
                // Only the month number is used as the key, so books from the same month in
                // different years land in the same bucket.
                books = viewModel.bookDao.getBooksByTimeRange(start, end).filterIsInstance<BookEntity>()
            }
        }

        books.forEach {
            val monthOrDay = viewModel.getCalendar().apply {
                timeInMillis = it.createdDate
            }.run {
                // A book whose key was not preset, such as a year outside startY..endY, still gets
                // its own new bucket through the null defaults below.
                when (timeFlag) {
                    "年" -> {
                        get(Calendar.YEAR)
                    }
                    "日" -> {
                        get(Calendar.DAY_OF_MONTH)
                    }
                    else -> {
                        get(Calendar.MONTH) + 1
                    }
                }
            }
            xAxis[monthOrDay] = (xAxis[monthOrDay] ?: 0) + 1
            yAxis[monthOrDay] = (yAxis[monthOrDay] ?: 0f) + it.price
        }
        // HashMap iteration order is not sorted by key, and only the padding path below sorts the
        // entries.
        yAxis.forEach {
            chartDurationData.add(BarEntry(it.key.toFloat(), it.value))
        }
        xAxis.forEach {
            chartNoteCountData.add(BarEntry(it.key.toFloat(), it.value.toFloat()))
        }
        // 全部维度柱状图对齐
        if (isAll && chartDurationData.size < dayCount) {
            // 时长数据对齐
            val padding = dayCount - chartDurationData.size
            if (chartDurationData.size > 1) {
                chartDurationData.sortWith(ReadRecordComparator(20))
            }
            // Padding goes downward from the entry at index 0 after sorting. For example, with x =
            // 2022 and padding 3, the loop adds 2019, 2020 and 2021. Appended entries never
            // replace index 0, so the loop bound stays fixed.
            var startX = chartDurationData[0].x.toInt() - padding
            while (startX < chartDurationData[0].x.toInt()) {
                chartDurationData.add(BarEntry(startX.toFloat(), 0f))
                startX++
            }
            if (chartDurationData.size > 1) {
                // Re-sorts so the padded zero bars take their place among the real entries.
                chartDurationData.sortWith(ReadRecordComparator(21))
            }

        }

        // The count series is padded the same way, with its own padding and first key.
        if (isAll && chartNoteCountData.size < dayCount) {
            // 笔记数量数据对齐
            val padding = dayCount - chartNoteCountData.size
            if (chartNoteCountData.size > 1) {
                chartNoteCountData.sortWith(ReadRecordComparator(22))
            }
            var startX = chartNoteCountData[0].x.toInt() - padding
            while (startX < chartNoteCountData[0].x.toInt()) {
                chartNoteCountData.add(BarEntry(startX.toFloat(), 0f))
                startX++
            }
            if (chartNoteCountData.size > 1) {
                chartNoteCountData.sortWith(ReadRecordComparator(23))
            }
        }
        // Price sums come second and counts third.
        return Triple(timeFlag, chartDurationData, chartNoteCountData)
    }
}
