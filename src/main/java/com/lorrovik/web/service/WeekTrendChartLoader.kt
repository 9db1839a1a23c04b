/*
 * Builds reading chart data for either a month/year range or a single week, and both branches
 * share one view model built from the application. Without weekStart, one chart is loaded for the
 * range from getTimeRange. With weekStart, each date of the week is queried on its own.
 */
package com.lorrovik.web.service

import com.lorrovik.data.repository.ReadStatisticViewModel as ReadStatisticsViewModel
import com.lorrovik.web.dto.WebChartDataDto
import com.lorrovik.web.dto.WebTrendItem

internal suspend fun loadWeekTrendChart(
  weekStart: String?,
  year: Int,
  month: Int
): WebChartDataDto {
  val application = StatisticsRepositoryProvider.getApplication()
  val viewModel = ReadStatisticsViewModel(application, null, null)
  return if (weekStart.isNullOrEmpty()) {
    val (startTime, endTime, isYear) = StatisticsRepositoryProvider.getTimeRange(year, month, weekStart)
    // Loads the chart data on the IO dispatcher
    val (label, data) = viewModel.loadReadChartData(startTime, endTime, isYear)
    // Year ranges get an empty headline. Otherwise the y values are summed, so points 2, 0 and 3
    // give "5本".
    val headline = if (isYear) "" else {
      val total = data.fold(0) { sum, e -> sum + e.y.toInt() }
      "${total}本"
    }
    // Zero-valued points are dropped, so the trend lists only days with data.
    val trend = data.filter { it.y.toInt() != 0 }.map { e ->
      WebTrendItem(e.x.toInt(), e.y.toInt())
    }
    WebChartDataDto(
      label,
      headline,
      trend,
      ReadingMetric.READ_DONE_TIME.code,
      ReadingMetric.READ_DONE_TIME.label
    )
  } else {
    val dates = StatisticsRepositoryProvider.getDatesOfWeek(weekStart)
    val items = dates.map { date ->
      val (startTime, endTime) = StatisticsRepositoryProvider.getDayRange(date)
      val (_, data) = viewModel.loadReadChartData(startTime, endTime, false)
      // Takes the point whose x matches the day of month, or 0 when none does.
      val v = data.firstOrNull { it.x.toInt() == date.dayOfMonth }?.y?.toInt() ?: 0
      WebTrendItem(date.dayOfMonth, v)
    }
    // Zero days stay in the list, so values 1, 0 and 2 give "3本".
    val totalMinutes = items.sumOf { it.value }
    WebChartDataDto(
      "日",
      "${totalMinutes}本",
      items,
      ReadingMetric.READ_DONE_TIME.code,
      ReadingMetric.READ_DONE_TIME.label
    )
  }
}
