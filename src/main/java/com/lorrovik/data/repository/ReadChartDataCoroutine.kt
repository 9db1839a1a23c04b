/*
 * Turns read timestamps into bar-chart entries plus an axis unit label, counting by year over all
 * groups, or by day or month within the start–end range. invoke is the only entry point; every
 * calendar comes from the view model, and the bar x values are the year, day or month numbers
 * themselves.
 */
package com.lorrovik.data.repository

import com.github.mikephil.charting.data.BarEntry
import java.util.ArrayList
import java.util.Calendar
import java.util.HashMap

class ReadChartDataCoroutine(
  private val viewModel: ReadStatisticViewModel, private val start: Long, private val end: Long,
  private val isAll: Boolean
) {

  operator fun invoke(): Pair<String, ArrayList<BarEntry>> {
    val repository = viewModel.bookRepository
    val resultMap = HashMap<Int, Int>()
    val resultEntries = arrayListOf<BarEntry>()
    var xTitle: String

    val startCal = viewModel.getCalendar().apply { timeInMillis = start }
    val endCal = viewModel.getCalendar().apply { timeInMillis = end }
    val startYear = startCal.get(Calendar.YEAR)
    // Calendar.MONTH is zero-based, so one is added to get months 1 to 12.
    val startMonth = startCal.get(Calendar.MONTH) + 1
    val endYear = endCal.get(Calendar.YEAR)
    val endMonth = endCal.get(Calendar.MONTH) + 1
    if (isAll) {
      xTitle = "年"
      // Seeding every year in range with zero gives empty years a bar; years outside the range
      // still get keys when counted below.
      for (item in startYear..endYear) {
        resultMap[item] = 0
      }
      val allBookGroups = repository.getAllBookGroups()
      allBookGroups.values.forEach { value ->
        value.asSequence().map {
          viewModel.getCalendar().run {
            timeInMillis = it
            this
          }.get(Calendar.YEAR)
        }.filterNotNull().forEach { year ->
          resultMap[year] = (resultMap[year] ?: 0).plus(1)
        }
      }
      resultMap.forEach { (t, u) ->
        resultEntries.add(BarEntry(t.toFloat(), u.toFloat()))
      }
      // 填充listData，适配状态类型
      if (resultEntries.size < viewModel.minBarCount) {
        // For example, with minBarCount 5 and two bars, three zero bars are added for the three x
        // values just below the first sorted entry.
        val supplement = viewModel.minBarCount - resultEntries.size
        // 对分组后的数据进行排序
        if (resultEntries.size > 1) {
          resultEntries.sortWith(ReadRecordComparator(24))
        }
        val markYear = resultEntries[0].x.toInt()
        for (year in (markYear - supplement) until markYear) {
          resultEntries.add(BarEntry(year.toFloat(), 0f))
        }
        if (resultEntries.size > 1) {
          resultEntries.sortWith(ReadRecordComparator(24))
        }
      }
    } else {
      val dataMap = repository.getBookGroupsInRange(start, end)
      // Keeps only each group's first timestamp and drops empty groups, so a group counts once.
      val dateMap = dataMap.mapNotNull {
        it.value.firstOrNull()?.let { first -> it.key to first }
      }.toMap()
      if (startMonth == endMonth && startYear == endYear) {
        xTitle = "日"
        // 查询日期
        val daySize = startCal.getActualMaximum(Calendar.DAY_OF_MONTH)
        for (day in 1..daySize) {
          resultMap[day] = 0
        }
        dateMap.values.forEach {
          val dateCal = viewModel.getCalendar().apply { timeInMillis = it }
          val day = dateCal.get(Calendar.DAY_OF_MONTH)
          resultMap[day] = (resultMap[day] ?: 0).plus(1)
        }
      } else {
        xTitle = "月"
        // 查询月份
        for (month in 1..12) {
          resultMap[month] = 0
        }
        dateMap.values.forEach {
          val dateCal = viewModel.getCalendar().apply { timeInMillis = it }
          val month = dateCal.get(Calendar.MONTH) + 1
          resultMap[month] = (resultMap[month] ?: 0).plus(1)
        }
      }
      // Bars follow the map's iteration order here, with no sorting.
      resultMap.forEach { (t, u) -> resultEntries.add(BarEntry(t.toFloat(), u.toFloat())) }
    }
    return Pair(xTitle, resultEntries)
  }
}
