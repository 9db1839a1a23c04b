/*
 * Builds one year of reading-calendar data for a heatmap. It aggregates reads for the requested
 * year and the year before. Each of the twelve months becomes a locked empty month, a future
 * placeholder, or a month built from those aggregates. Books are ranked by seconds read in the
 * counted months, with colors loaded on the IO dispatcher. The visible months are then summed into
 * a year summary with year-over-year deltas, and the previous-year aggregate also serves recent
 * ranges that reach into the prior year.
 */
package com.lorrovik.data.repository

import androidx.fragment.app.FragmentActivity
import app.calendar2.ReadCalendarDurationRankingItem
import app.calendar2.ReadCalendarMonthContribution
import app.calendar2.ReadCalendarStyle
import app.calendar2.ReadCalendarYearData
import app.calendar2.ReadCalendarYearSummary
import app.calendar2.WeekMode
import java.util.Calendar
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.ui.util2.DateFormatter

/**
 * A null lockedBeforeMonthStart locks nothing. Months starting before it come back as locked empty
 * months and are left out of the totals and the prior-year comparison.
 */
internal suspend fun loadYearData(
    year: Int,
    repo: CalendarRepository,
    excludedBookIds: Set<Long>,
    lockedBeforeMonthStart: Long?,
    activity: FragmentActivity
): ReadCalendarYearData {
    // Midnight of the current day. Months whose start is later are treated as future, so viewing
    // the current year on 15 March gives placeholders for April through December.
    val todayStart = DateFormatter.startOfDay(Calendar.getInstance().timeInMillis)

    // 1. 当年 aggregate
    val yearStart = Calendar.getInstance().apply { set(year, 0, 1, 0, 0, 0); set(Calendar.MILLISECOND, 0) }.timeInMillis
    // Calendar months are zero-based, so 11 is December, and the end is the last millisecond of 31
    // December, making the range inclusive.
    val yearEnd = Calendar.getInstance().apply { set(year, 11, 31, 23, 59, 59); set(Calendar.MILLISECOND, 999) }.timeInMillis
    val currentYear = repo.aggregateReads(yearStart, yearEnd, excludedBookIds)

    // 2. 上年 aggregate（用于跨年的近期范围和 YoY）
    val prevYearNumber = year - 1
    val prevStart = Calendar.getInstance().apply { set(prevYearNumber, 0, 1, 0, 0, 0); set(Calendar.MILLISECOND, 0) }.timeInMillis
    val prevEnd = Calendar.getInstance().apply { set(prevYearNumber, 11, 31, 23, 59, 59); set(Calendar.MILLISECOND, 999) }.timeInMillis
    val prevYear = repo.aggregateReads(prevStart, prevEnd, excludedBookIds)

    // 3. 逐月构建：锁定月和未来月为空月，其余月从对应年份的 aggregate 做 subRange
    val months = (1..12).map { month ->
        val monthStart = Calendar.getInstance().apply {
            set(year, month - 1, 1, 0, 0, 0); set(Calendar.MILLISECOND, 0)
        }.timeInMillis
        // The lock check comes before the future check, so a month that is both locked and in the
        // future is returned as locked.
        val isLocked = lockedBeforeMonthStart != null && monthStart < lockedBeforeMonthStart
        if (isLocked) {
            repo.emptyMonth(monthStart, true)
        } else if (monthStart > todayStart) {
            // 未来月也占位（但不加载）
            repo.emptyMonth(monthStart, false)
        } else {
            // For an early month the recent range can start in the previous year. The aggregate is
            // chosen by the year of recent.start only.
            val recent = ChapterUtils.getRecentMonthRange(monthStart)
            val recentYear = Calendar.getInstance().apply { timeInMillis = recent.start }.get(Calendar.YEAR)
            // recent 可能跨年，从对应年份的 aggregate 做 subRange
            val recentAg = if (recentYear == year) {
                currentYear.subRange(recent.start, recent.end)
            } else {
                prevYear.subRange(recent.start, recent.end)
            }
            // The month receives the whole-year aggregate as currentMonthAg, while only
            // recentMonthAg is narrowed to the recent range.
            repo.buildMonth(
                activity = activity,
                monthStartTime = monthStart,
                currentMonthAg = currentYear,
                recentMonthAg = recentAg,
                style = ReadCalendarStyle.HEATMAP,
                weekMode = WeekMode.CROSS_WEEK,
                hideCalendarBackground = false,
            )
        }
    }

    // 4. Top 书：只统计 listMonthStarts 给出的月份，从 currentYear 的 readSecondsByDayBook 聚合时长，取前 10
    val monthStarts = ChapterUtils.listMonthStarts(year, lockedBeforeMonthStart, todayStart).toSet()
    // Insertion order is first-seen order, and sortedWith is stable, so books with equal seconds
    // keep that order in the top 10.
    val bookTotals = LinkedHashMap<Long, Int>()
    for ((key, sec) in currentYear.readSecondsByDayBook) {
        val (date, bookId) = key
        // Each day key is truncated to the first of its month at midnight so it can be matched
        // against monthStarts.
        val monthStart = Calendar.getInstance().apply {
            timeInMillis = date
            set(get(Calendar.YEAR), get(Calendar.MONTH), 1, 0, 0, 0); set(Calendar.MILLISECOND, 0)
        }.timeInMillis
        // Days in months missing from the set add nothing to any book's total.
        if (monthStart !in monthStarts) continue
        bookTotals[bookId] = (bookTotals[bookId] ?: 0) + sec
    }
    val topBooks = bookTotals.entries
        .sortedWith(compareByDescending { it.value })
        .take(10)
    val topBookIds = topBooks.map { it.key }
    // Ids absent from bookMap are dropped by the mapNotNull calls below, so the ranking can hold
    // fewer than 10 items.
    val bookMap = repo.getBookMapByIds(topBookIds)

    // 5. 提取 colorMap
    val topBooksBean = topBookIds.mapNotNull { bookMap[it] }
    // The loader gets an empty cache map, so every top book's colors come from the loader itself,
    // run on the IO dispatcher.
    val existBookColorsMap = withContext(Dispatchers.IO) {
        BookColorLoader(
            bookList = topBooksBean,
            cacheBookColorsMap = emptyMap(),
            repo = repo,
            activity = activity
        )()
    }

    // 6. contributions
    val contributions = months.map { m ->
        val s = m.summary
        ReadCalendarMonthContribution(m.monthStartTime, s.noteCount, s.totalReadSeconds, s.activeDays, m.isLocked)
    }

    // 7. 未 locked 且月初 <= today 的月
    val visibleMonths = months.filter { !it.isLocked }
        .filter { it.monthStartTime <= todayStart }

    // 8. year summary：累加可见月的月度汇总，并与上年同期对比
    val yearSummary = run {
        var noteCount = 0
        var totalReadSeconds = 0
        var activeDays = 0
        var cumulativeFinished = 0
        for (m in visibleMonths) {
            noteCount += m.summary.noteCount
            totalReadSeconds += m.summary.totalReadSeconds
            activeDays += m.summary.activeDays
            cumulativeFinished += m.summary.finishedBookCount
        }
        // 时长排行取自上面的 Top 10
        val durationItems = topBooks.mapNotNull { (bookId, sec) ->
            val b = bookMap[bookId] ?: return@mapNotNull null
            // When the loader returned no entry for a book, its cached colors from the repository
            // are used instead.
            val color = existBookColorsMap[b.id]
                ?: repo.getCacheBookColors(b)
            ReadCalendarDurationRankingItem(
                b,
                sec,
                color.colorState,
                color.textColor,
                color.colorState,
                color.textColor,
                color.textColor,
                color.backgroundColor
            )
        }

        // YoY 对比
        val prevYearStart = Calendar.getInstance().apply {
            clear(); set(Calendar.YEAR, prevYearNumber); set(Calendar.MONTH, Calendar.JANUARY)
            set(Calendar.DAY_OF_MONTH, 1); set(Calendar.HOUR_OF_DAY, 0); set(Calendar.MINUTE, 0)
            set(Calendar.SECOND, 0); set(Calendar.MILLISECOND, 0)
        }.timeInMillis
        // 查看的是今年时对比到上年同月同日，否则对比上年全年
        val prevComparableEnd = run {
            val todayCal = Calendar.getInstance().apply { timeInMillis = System.currentTimeMillis() }
            val currentYear = todayCal.get(Calendar.YEAR)
            if (currentYear == year) {
                val day = todayCal.get(Calendar.DAY_OF_MONTH)
                val candCal = Calendar.getInstance().apply {
                    // The day is first set to 1 so that getActualMaximum measures the target month
                    // of the previous year before the real day is applied.
                    clear(); set(Calendar.YEAR, prevYearNumber); set(Calendar.MONTH, todayCal.get(Calendar.MONTH))
                    set(Calendar.DAY_OF_MONTH, 1); set(Calendar.HOUR_OF_DAY, 0); set(Calendar.MINUTE, 0); set(Calendar.SECOND, 0); set(Calendar.MILLISECOND, 0)
                    set(Calendar.DAY_OF_MONTH, day.coerceAtMost(getActualMaximum(Calendar.DAY_OF_MONTH)))
                }
                Calendar.getInstance().apply {
                    timeInMillis = candCal.timeInMillis
                    set(get(Calendar.YEAR), get(Calendar.MONTH), get(Calendar.DAY_OF_MONTH), 23, 59, 59)
                    set(Calendar.MILLISECOND, 999)
                }.timeInMillis
            } else {
                Calendar.getInstance().apply {
                    clear(); set(Calendar.YEAR, prevYearNumber); set(Calendar.MONTH, Calendar.DECEMBER)
                    set(Calendar.DAY_OF_MONTH, 31); set(Calendar.HOUR_OF_DAY, 23); set(Calendar.MINUTE, 59); set(Calendar.SECOND, 59); set(Calendar.MILLISECOND, 999)
                }.timeInMillis
            }
        }
        // 上年非锁定月逐月汇总，截止到 prevComparableEnd
        val prevMonths = mutableListOf<ReadSummary>()
        val cal = Calendar.getInstance().apply { timeInMillis = prevYearStart }
        // The loop walks month starts from 1 January of the previous year, skipping locked months.
        // Each month's end is clamped to prevComparableEnd, so the last month counted can be
        // partial.
        while (cal.timeInMillis <= prevComparableEnd) {
            val mStart = cal.timeInMillis
            if (lockedBeforeMonthStart != null && mStart < lockedBeforeMonthStart) {
                cal.add(Calendar.MONTH, 1); continue
            }
            val mEnd = Calendar.getInstance().apply {
                timeInMillis = mStart
                set(get(Calendar.YEAR), get(Calendar.MONTH), getActualMaximum(Calendar.DAY_OF_MONTH), 23, 59, 59)
                set(Calendar.MILLISECOND, 999)
            }.timeInMillis
            val actualEnd = mEnd.coerceAtMost(prevComparableEnd)
            val ag = prevYear.subRange(mStart, actualEnd)
            prevMonths.add(repo.summarize(ag, isPrivate = false))
            cal.add(Calendar.MONTH, 1)
        }
        // If every summed field is zero, the result is null rather than a zero summary, so all
        // three deltas come out null. The finished and remaining counts are filled with zero.
        val prevSummary: ReadSummary? = if (prevMonths.isEmpty()) null else {
            val pn = prevMonths.sumOf { it.noteCount }
            val ps = prevMonths.sumOf { it.totalReadSeconds }
            val pa = prevMonths.sumOf { it.activeDays }
            if (pn > 0 || ps > 0 || pa > 0) ReadSummary(pn, ps, 0, 0, pa) else null
        }
        // A positive delta means more than the comparable period of the previous year, and null
        // means there is nothing to compare against.
        val noteCountDelta = prevSummary?.let { noteCount - it.noteCount }
        val readSecondsDelta = prevSummary?.let { totalReadSeconds - it.totalReadSeconds }
        val activeDaysDelta = prevSummary?.let { activeDays - it.activeDays }

        ReadCalendarYearSummary(
            year = year,
            noteCount = noteCount,
            totalReadSeconds = totalReadSeconds,
            activeDays = activeDays,
            finishedBooks = cumulativeFinished,
            durationRanking = durationItems,
            monthContributions = contributions,
            noteCountDeltaYoY = noteCountDelta,
            readSecondsDeltaYoY = readSecondsDelta,
            activeDaysDeltaYoY = activeDaysDelta
        )
    }

    // months still holds all twelve entries, including locked and future ones, while the summary
    // counts only the visible months.
    return ReadCalendarYearData(year, months, yearSummary)
}
