/*
 * Loads the first-read year list, turns the selected year and month into an epoch-millisecond
 * range and passes that range, together with the refresh trigger's day-rank window, to the
 * statistics data presenter. When the selected period is not usable, it falls back to a range from
 * the first listed year up to the end of the current year. The result is always returned as a
 * complete HomeLoadResult.
 */
package com.lorrovik.solnoro.mvp.presenter.main.statistics

import com.lorrovik.data.repository.HomeReadTime
import com.lorrovik.solnoro.viewmodel.main.home.HomeDataRequest
import com.lorrovik.solnoro.viewmodel.main.home.HomeLoadResult
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.ensureActive
import java.time.LocalDate

/**
 * 读取统计年份列表，并按所选年月计算查询范围后加载统计数据。
 */
internal class ReadingTimeChartLoader(
  private val dependency: PresenterDependency,
  private val dataPresenter: StatisticsDataPresenter,
  private val input: StatisticsLoadInput,
  private val timeSource: HomeReadTime,
) {
  suspend operator fun invoke(request: HomeDataRequest): HomeLoadResult<Any?> {
    val trigger = request.refreshTrigger
    val usecase = dependency.queryStatistics()
    val totalYearItems = usecase.loadFirstReadYears()
    // Throws if the coroutine was cancelled during the year query, before the date math and the
    // data load run.
    coroutineContext.ensureActive()

    val dayRankStartTime = trigger.prefetchSource
    val dayRankEndTime = trigger.scope.endMillis

    val today = timeSource.zone
    val currentDate = timeSource.date
    // The fallback start year is the count of the first year item, or the current year when the
    // list is empty.
    val resolvedYear = totalYearItems.firstOrNull()?.count ?: currentDate.year
    val (selectedYear, selectedMonth) = input.selectedYearMonth
    // 年份为 0 或不在年份列表中时按整年范围查询
    val queryByPeriod = selectedYear != 0 &&
      totalYearItems.any { it.count == selectedYear }

    // For example, year 2023 with month 3 gives 2023-03-01, and month 0 gives 2023-01-01.
    val startDate = LocalDate.of(
      if (queryByPeriod) selectedYear else resolvedYear,
      if (queryByPeriod && selectedMonth != 0) {
        selectedMonth
      } else {
        1
      },
      1,
    )

    // The end date is exclusive: 2023-04-01 for a month, 2024-01-01 for a whole year, or January 1
    // of the next year when falling back.
    val endDate = if (queryByPeriod) {
      if (selectedMonth == 0) {
        startDate.plusYears(1)
      } else {
        startDate.plusMonths(1)
      }
    } else {
      LocalDate.of(currentDate.year + 1, 1, 1)
    }

    // Midnights are taken in timeSource.zone, and subtracting 1 ms makes the end the last included
    // millisecond. The flag is true only for the fallback range.
    val monthlyScope = StatisticsDateScope(
      startDate.atStartOfDay(today).toInstant().toEpochMilli(),
      endDate.atStartOfDay(today).toInstant().toEpochMilli() - 1,
      !queryByPeriod,
    )

    val snapshot = dataPresenter.loadStatisticsData(
      dayRankStartTime = dayRankStartTime,
      dayRankEndTime = dayRankEndTime,
      totalYearItems = totalYearItems,
      timeInfo = monthlyScope,
      enabledChartIds = input.enabledChartIds,
      heatChartDataType = input.heatChartDataType,
      todayTimeInMillis = timeSource.nowMillis,
      dependency = dependency,
    )
    return HomeLoadResult(snapshot, complete = true)
  }

}
