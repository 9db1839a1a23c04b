/*
 * Answers reading statistics requests with JSON strings, built by wrapping each result in
 * ApiResponse.success. The target and celebration endpoints read and write entries through the
 * read record dao, keyed by a type code and a time field that holds either a year or a local
 * midnight timestamp. After a write, the setters invoke the shared cached source and post an
 * action_book_info_changed event. Monthly, weekly and rhythm figures are computed here from
 * ReadTimeRecordRepository records, while the chart, heatmap and overview endpoints hand their
 * arguments to loaders and block on them. Invalid years, months or targets raise
 * CodedException40001 before anything is written.
 */
package com.lorrovik.web.controller

import com.jeremyliao.liveeventbus.LiveEventBus
import com.lorrovik.data.repository.ReadTimeRecordRepository
import com.lorrovik.web.dto.DailyReadingTimeTargetRequestDto
import com.lorrovik.web.dto.ReadTargetRequestDto
import com.lorrovik.web.dto.WebDayReadingTimeItem
import com.lorrovik.web.dto.WebMonthlyReadingDto
import com.lorrovik.web.dto.WebReadTargetDto
import com.lorrovik.web.dto.WebReadingRhythmDto
import com.lorrovik.web.dto.WebReadingRhythmSegmentDto
import com.lorrovik.web.dto.WebWeekDayItem
import com.lorrovik.web.dto.WebWeeklyReadingDto
import com.lorrovik.web.dto.WebYearlyGoalCelebrationDto
import com.lorrovik.web.dto.YearlyGoalCelebrationRequestDto
import com.lorrovik.web.model.ApiResponse
import com.lorrovik.web.service.BookPieChartLoader
import com.lorrovik.web.service.DailyTrendChartData
import com.lorrovik.web.service.HeatmapDataLoader
import com.lorrovik.web.service.loadPieItems
import com.lorrovik.web.service.PieChartData
import com.lorrovik.web.service.ReadTrendWeekChart
import com.lorrovik.web.service.StatisticsOverviewLoader
import com.lorrovik.web.service.StatisticsRepositoryProvider
import com.lorrovik.web.service.WeekPurchaseChartTask
import com.lorrovik.web.service.loadWeekTrendChart
import com.lorrovik.web.service.yearlyBooks
import reading2.SourceNames
import provider.DatabaseProvider
import app.ui.util2.DateFormatter
import app.error2.CodedException40001
import app.observer2.SharedInstanceHolder
import kotlinx.coroutines.runBlocking
import app.model2.ReadTargetEntity
import app.settings.PreferenceStore
import com.lorrovik.data.dao.findAllTargets
import records.toRecordList
import java.time.Instant
import java.time.LocalDate
import java.time.ZoneId
import java.util.Calendar
import java.util.Date
import kotlin.math.floor

/**
 * Every method returns a JSON string, and those that call suspending loaders block the calling
 * thread with runBlocking until they finish.
 */
class StatisticsController {
    /**
     * An empty weekStart is passed on as null, and every chart endpoint below does the same
     * conversion.
     */
    fun getOverview(currentPage: Int, cycleType: Int, weekStart: String): String =
        ApiResponse.success(
            runBlocking { StatisticsOverviewLoader(currentPage, cycleType, weekStart.ifEmpty { null }).load() },
        ).toJson()

    fun getDailyReadingTarget(): String = ApiResponse.success(StatisticsRepositoryProvider.getDailyReadingTimeTarget()).toJson()

    fun getReadTarget(year: Int): String {
        // A year of 0 means the current calendar year; any other value, including a negative one,
        // is used as given.
        val resolvedYear = year.takeIf { it != 0 } ?: Calendar.getInstance()[Calendar.YEAR]
        // Yearly targets keep the year itself in the time field, so loadPage looks them up by type
        // and year.
        val entity = StatisticsRepositoryProvider.getDatabase().readRecordDao().loadPage(TYPE_YEARLY_READING_TARGET, resolvedYear.toLong())
        // When no entry exists for the year, the response falls back to
        // SourceNames.DEFAULT_READ_TARGET.
        return ApiResponse.success(
            WebReadTargetDto(
                year = resolvedYear,
                target = entity?.target?.toInt() ?: SourceNames.DEFAULT_READ_TARGET,
            ),
        ).toJson()
    }

    fun getAllReadTargets(): String {
        // Each entry's time field is read back as the year, matching how setReadTarget stores it.
        val list = StatisticsRepositoryProvider.getDatabase().readRecordDao().findAllTargets().map { item ->
            WebReadTargetDto(year = item.time.toInt(), target = item.target.toInt())
        }
        return ApiResponse.success(list).toJson()
    }

    fun getYearlyGoalCelebration(year: Int): String {
        if (year <= 0) {
            throw CodedException40001("year 必须大于 0")
        }
        // The celebration flag lives in the TYPE_READ_DONE entry for the year. Shown is true only
        // when its target equals YEARLY_GOAL_CELEBRATED_VALUE, so a missing entry reads as 0 and
        // gives false.
        val entity = StatisticsRepositoryProvider.getDatabase().readRecordDao().loadPage(TYPE_READ_DONE, year.toLong())
        return ApiResponse.success(
            WebYearlyGoalCelebrationDto(
                year = year,
                shown = (entity?.target ?: 0L) == YEARLY_GOAL_CELEBRATED_VALUE,
            ),
        ).toJson()
    }

    fun markYearlyGoalCelebrationShown(request: YearlyGoalCelebrationRequestDto): String {
        if (request.year <= 0) {
            throw CodedException40001("year 必须大于 0")
        }

        val readRecordDao = StatisticsRepositoryProvider.getDatabase().readRecordDao()
        val startTime = request.year.toLong()
        // An existing entry that already holds the flag is left untouched, so repeated calls write
        // at most once.
        val entity = readRecordDao.loadPage(TYPE_READ_DONE, startTime)
        if (entity == null) {
            readRecordDao.deleteItem(
                ReadTargetEntity().apply {
                    this.time = startTime
                    this.target = YEARLY_GOAL_CELEBRATED_VALUE
                    this.type = TYPE_READ_DONE
                },
            )
        } else if (entity.target != YEARLY_GOAL_CELEBRATED_VALUE) {
            // Only the target is changed, and the entity's other fields are kept.
            entity.target = YEARLY_GOAL_CELEBRATED_VALUE
            // saveSuspend is suspending, so this blocks the current thread until the write
            // finishes.
            runBlocking { readRecordDao.saveSuspend(entity) }
        }

        // The response reports shown as true whichever branch ran.
        return ApiResponse.success(
            WebYearlyGoalCelebrationDto(
                year = request.year,
                shown = true,
            ),
        ).toJson()
    }

    fun getMonthlyReading(year: Int, month: Int): String {
        val today = Calendar.getInstance()
        val resolvedYear = year.takeIf { it != 0 } ?: today[Calendar.YEAR]
        // Zero selects the current year or month; Calendar.MONTH is zero-based, so 1 is added to
        // get a value in 1..12.
        val resolvedMonth = month.takeIf { it != 0 } ?: (today[Calendar.MONTH] + 1)
        // These checks run after the defaults are applied, so only an explicit negative year or an
        // explicit month outside 1..12 fails.
        if (resolvedYear <= 0) {
            throw CodedException40001("year 必须大于 0")
        }
        if (resolvedMonth !in 1..12) {
            throw CodedException40001("month 必须在 1 到 12 之间")
        }

        val repository = ReadTimeRecordRepository(StatisticsRepositoryProvider.getApplication())
        // monthRange supplies the millisecond bounds handed to getDailyReadTimes.
        val (startMillis, endMillis) = DateFormatter.monthRange(resolvedYear, resolvedMonth)
        val dailyTimes = repository.getDailyReadTimes(startMillis, endMillis)
        // The mapping below reads each daily item's date from startTime and its read time from
        // endTime, so the month total sums endTime.
        val totalDuration = dailyTimes.sumOf { it.endTime }
        val zoneId = ZoneId.systemDefault()
        val dailyItems = dailyTimes.map { item ->
            val ts = item.startTime
            // The date is converted in the system default zone, so day numbers follow local
            // calendar days.
            val date = Instant.ofEpochMilli(ts).atZone(zoneId).toLocalDate()
            WebDayReadingTimeItem(
                day = date.dayOfMonth,
                date = DateFormatter.format("yyyy-MM-dd", Date(ts)),
                readTime = item.endTime,
            )
        }

        // Calendar.set takes a zero-based month, hence resolvedMonth - 1; getActualMaximum then
        // gives the real month length, for example 29 for February of a leap year.
        val calendar = Calendar.getInstance().apply {
            set(resolvedYear, resolvedMonth - 1, 1)
        }
        return ApiResponse.success(
            WebMonthlyReadingDto(
                year = resolvedYear,
                month = resolvedMonth,
                label = "${resolvedYear}年${resolvedMonth}月",
                totalReadTime = totalDuration,
                daysInMonth = calendar.getActualMaximum(Calendar.DAY_OF_MONTH),
                dailyReadingTimes = dailyItems,
            ),
        ).toJson()
    }

    fun getHeatmap(month: Int, type: String): String =
        ApiResponse.success(runBlocking { HeatmapDataLoader(month, type).load() }).toJson()

    fun getWeeklyReading(weekStart: String): String {
        val repository = ReadTimeRecordRepository(StatisticsRepositoryProvider.getApplication())
        val zoneId = ZoneId.systemDefault()
        // A non-empty weekStart must parse with LocalDate.parse, which throws on any other format.
        // It is used as the first day without checking that it is a Monday.
        val startDate = weekStart.ifEmpty { null }?.let { LocalDate.parse(it) }
            ?: Calendar.getInstance().apply {
                // Without a weekStart, the calendar moves to Monday of the current week. Monday is
                // set as the first day, so on a Sunday it goes back six days rather than forward
                // one.
                firstDayOfWeek = Calendar.MONDAY
                set(Calendar.HOUR_OF_DAY, 0)
                set(Calendar.MINUTE, 0)
                set(Calendar.SECOND, 0)
                set(Calendar.DAY_OF_WEEK, Calendar.MONDAY)
            }.time.let { date ->
                Calendar.getInstance().apply {
                    // A second calendar resets the time to midnight and clears the milliseconds,
                    // which the first one left as they were, before converting to a LocalDate.
                    timeInMillis = date.time
                    set(this[Calendar.YEAR], this[Calendar.MONTH], this[Calendar.DAY_OF_MONTH], 0, 0, 0)
                    set(Calendar.MILLISECOND, 0)
                }.let { calendar -> Instant.ofEpochMilli(calendar.timeInMillis).atZone(zoneId).toLocalDate() }
            }
        val weekEnd = startDate.plusDays(6)
        val startMillis = startDate.atStartOfDay(zoneId).toInstant().toEpochMilli()
        // The end bound is the last millisecond of the seventh day, that is, the midnight after
        // weekEnd minus 1.
        val endMillis = weekEnd.plusDays(1).atStartOfDay(zoneId).toInstant().toEpochMilli() - 1
        val weekStats = repository.getDailyReadTimes(startMillis, endMillis)
        // Items falling on the same local date are summed, so byDay holds one total per date.
        val byDay = weekStats.groupBy { item ->
            Instant.ofEpochMilli(item.startTime).atZone(zoneId).toLocalDate()
        }.mapValues { (_, values) -> values.sumOf { it.endTime } }
        // There are always exactly seven items, and days without records get 0 with hasReading false.
        val weekData = (0..6).map { offset ->
            val date = startDate.plusDays(offset.toLong())
            val totalTime = byDay[date] ?: 0L
            // dayOfWeek counts from 1 at startDate rather than from the calendar weekday, so a
            // parsed start that is not a Monday still gets 1.
            WebWeekDayItem(
                dayOfWeek = offset + 1,
                date = date.toString(),
                readTime = totalTime,
                hasReading = totalTime > 0L,
            )
        }
        val totalDuration = weekData.sumOf { it.readTime }

        val today = java.time.LocalDate.now(zoneId)
        // For the current week the streak ends today, and for past weeks it ends at weekEnd, so
        // later days of the current week cannot break it.
        val streakEnd = if (today.isBefore(weekEnd)) today else weekEnd
        // The lookback starts 60 days before streakEnd, giving 61 days of dates that the backward
        // count can find. The query still ends at endMillis.
        val streakStart = streakEnd.minusDays(60)
        val streakStats =
            repository.getDailyReadTimes(streakStart.atStartOfDay(zoneId).toInstant().toEpochMilli(), endMillis)
                .filter { it.endTime > 0L }
        val activeDays = streakStats.map { java.time.Instant.ofEpochMilli(it.startTime).atZone(zoneId).toLocalDate() }.toSet()
        var continuousDays = 0
        var cursor = streakEnd
        // Counts backwards from streakEnd until the first date without reading, so a streakEnd
        // with no reading gives 0. Example: readings on the three days ending at streakEnd, but
        // not on the day before, give 3.
        while (activeDays.contains(cursor)) {
            continuousDays += 1
            cursor = cursor.minusDays(1)
        }

        return ApiResponse.success(
            WebWeeklyReadingDto(
                totalReadTime = totalDuration,
                weekStart = startDate.toString(),
                weekEnd = weekEnd.toString(),
                days = weekData,
                currentStreak = continuousDays,
            ),
        ).toJson()
    }

    fun getReadingRhythm(cycleType: Int, currentPage: Int, weekStart: String): String {
        val resolvedTimeRange = weekStart.ifEmpty { null }
        val repository = ReadTimeRecordRepository(StatisticsRepositoryProvider.getApplication())
        val zoneId = ZoneId.systemDefault()
        // getTimeRange turns the cycle, page and week start into a millisecond window, or sets
        // showAll to read every record.
        val (baseStartMillis, baseEndMillis, showAll) = StatisticsRepositoryProvider.getTimeRange(
            cycleType,
            currentPage,
            resolvedTimeRange,
        )
        // Records without duration are dropped. Non-focus records must also have a positive type,
        // and focus records a positive start time.
        val baseRecords = if (showAll) {
            repository.getAllReadTimeRecords().toRecordList()
        } else {
            repository.getRecordsInRange(baseStartMillis, baseEndMillis).toRecordList()
        }.filter { item ->
            item.durationMillis > 0 &&
                (if (item.type != TYPE_FOCUS_READ_TIME) item.type > 0L else item.startTime > 0L)
        }
        // The order of timePeriods sets the index used by every LongArray below.
        val timePeriods = StatisticsRepositoryProvider.timePeriods
        val focusedDurationMillis = baseRecords.filter { it.type == TYPE_FOCUS_READ_TIME }.sumOf { it.durationMillis }
        val manualDurationMillis = baseRecords.filter { it.type != TYPE_FOCUS_READ_TIME }.sumOf { it.durationMillis }
        // Both focused and non-focus durations count toward the scope totals, but only focused
        // records are spread over the time bands below.
        val totalDurationForRhythm = focusedDurationMillis + manualDurationMillis
        val records = baseRecords.filter { item -> item.type == TYPE_FOCUS_READ_TIME }
        val periodDurationsMillis = LongArray(timePeriods.size)
        // Counts records, not durations, per five-minute slot of the day, keyed in the order the
        // slots are first seen.
        val durationByFiveMinutes = linkedMapOf<Int, Int>()
        records.forEach { item ->
            val startTime = item.startTime
            val endTime = item.endTime.takeIf { it > 0 } ?: (item.startTime + item.durationMillis * 1000)
            val readTimeUnits = item.durationMillis
            // Records that skip allocation here are still counted in the five-minute slots further
            // down.
            if (startTime > 0 && readTimeUnits > 0 && timePeriods.isNotEmpty()) {
                val safeEnd = if (endTime > startTime) endTime else startTime + readTimeUnits * 1000
                if (safeEnd > startTime) {
                    val overlapDuration = LongArray(timePeriods.size)
                    // Walks day by day from the local midnight before the start, clipping the
                    // record first to each day and then to each band of that day.
                    var dayStart = Instant.ofEpochMilli(startTime).atZone(zoneId).toLocalDate()
                        .atStartOfDay(zoneId)
                        .toInstant()
                        .toEpochMilli()
                    while (dayStart < safeEnd) {
                        val nextDay = dayStart + StatisticsRepositoryProvider.MILLIS_PER_DAY
                        val segmentStart = maxOf(startTime, dayStart)
                        val segmentEnd = minOf(safeEnd, nextDay)
                        if (segmentEnd > segmentStart) {
                            timePeriods.forEachIndexed { index, period ->
                                val periodStart = dayStart + period.startHour * StatisticsRepositoryProvider.MILLIS_PER_HOUR
                                val periodEnd = dayStart + period.endHour * StatisticsRepositoryProvider.MILLIS_PER_HOUR
                                val overlapStart = maxOf(segmentStart, periodStart)
                                val overlapEnd = minOf(segmentEnd, periodEnd)
                                if (overlapEnd > overlapStart) {
                                    // overlapDuration measures wall-clock overlap and is used only
                                    // as a weight; the amount actually handed out is
                                    // readTimeUnits.
                                    overlapDuration[index] += overlapEnd - overlapStart
                                }
                            }
                        }
                        dayStart = nextDay
                    }

                    val totalOverlapDuration = overlapDuration.sum()
                    // A record that touches no band puts its whole duration into the band of its
                    // start hour.
                    if (totalOverlapDuration <= 0L) {
                        periodDurationsMillis[StatisticsRepositoryProvider.getTimePeriodIndex(
                            Instant.ofEpochMilli(startTime).atZone(zoneId).hour,
                        )] += readTimeUnits
                    } else {
                        val allocated = LongArray(timePeriods.size)
                        var allocatedTotal = 0L
                        val remainderList = mutableListOf<kotlin.Pair<Int, Double>>()
                        overlapDuration.forEachIndexed { index, duration ->
                            if (duration <= 0L) return@forEachIndexed
                            // Each band gets its proportional share rounded down, and the
                            // fractional part is kept. Example: 10 units over overlaps of 1 h and
                            // 2 h give 3.33 and 6.67, floored to 3 and 6.
                            val exact = readTimeUnits.toDouble() * duration.toDouble() / totalOverlapDuration.toDouble()
                            val value = floor(exact).toLong()
                            allocated[index] = value
                            allocatedTotal += value
                            remainderList += (index to (exact - value.toDouble()))
                        }

                        // Hand out the units lost to rounding, largest remainders first
                        var remaining = readTimeUnits - allocatedTotal
                        // Continuing the example, one unit remains and goes to the band with
                        // remainder 0.67, giving 3 and 7. Ties go to the lower index, and the
                        // modulo keeps cycling through the list while units remain.
                        if (remaining > 0L && remainderList.isNotEmpty()) {
                            val sortedRemainders = remainderList.sortedWith(
                                compareByDescending<kotlin.Pair<Int, Double>> { it.second }
                                    .thenBy { it.first },
                            )
                            var index = 0
                            while (remaining > 0L) {
                                val target = sortedRemainders[index % sortedRemainders.size].first
                                allocated[target] += 1
                                remaining -= 1
                                index++
                            }
                        }

                        if (remaining > 0L) {
                            allocated[StatisticsRepositoryProvider.getTimePeriodIndex(
                                Instant.ofEpochMilli(startTime).atZone(zoneId).hour,
                            )] += remaining
                        }

                        // Only positive shares are added to the running band totals.
                        for (index in allocated.indices) {
                            if (allocated[index] > 0L) {
                                periodDurationsMillis[index] += allocated[index]
                            }
                        }
                    }
                }
            }

            val dateTime = Instant.ofEpochMilli(startTime).atZone(zoneId)
            // The slot index is minutes since midnight divided by 5; for example, 21:37 is minute
            // 1297 and slot 259, later shown as 21:35.
            val fiveMinuteSlot = (dateTime.hour * 60 + dateTime.minute) / 5
            durationByFiveMinutes[fiveMinuteSlot] = (durationByFiveMinutes[fiveMinuteSlot] ?: 0) + 1
        }
        // This total covers only the allocated focused shares, unlike totalDurationForRhythm,
        // which also includes non-focus records.
        val totalDurationMillis = periodDurationsMillis.sum()
        val periodItems = timePeriods.mapIndexed { index, period ->
            val durationMillis = periodDurationsMillis[index]
            // Every ratio is 0.0 when nothing was allocated, which avoids dividing by zero.
            WebReadingRhythmSegmentDto(
                id = period.id,
                label = period.label,
                startHour = period.startHour,
                endHour = period.endHour,
                readTime = durationMillis,
                ratio = if (totalDurationMillis > 0) durationMillis.toDouble() / totalDurationMillis else 0.0,
            )
        }
        // Keeps only bands with time, ordered from most to least.
        val preferred = periodDurationsMillis.indices
            .map { index -> index to periodDurationsMillis[index] }
            .filter { it.second > 0L }
            .sortedByDescending { it.second }
        val recommendedCycleIndices = buildList {
            val top = preferred.firstOrNull() ?: return@buildList
            add(top.first)
            val second = preferred.getOrNull(1) ?: return@buildList
            // The runner-up is also a peak when it is within 10% of the top. For example, 100 and
            // 92 differ by 8%, so both are listed, while with 100 and 85 only the top is.
            if (top.second > 0L && (top.second - second.second).toDouble() / top.second.toDouble() <= 0.10) {
                add(second.first)
            }
        }
        val preferredCycleIndex = preferred.firstOrNull()?.first
        val preferredPeriod = preferredCycleIndex?.let { timePeriods[it] }
        // On ties, maxByOrNull keeps the first entry, which is the slot seen earliest in record
        // order.
        val dominantMinuteSlot = durationByFiveMinutes.entries.maxByOrNull { it.value }
        val dominantTotalMinutes = dominantMinuteSlot?.key?.let { slot -> slot * 5 }
        // With no allocated time, the rhythm fields fall back to the fixed texts. mostFrequentTime
        // is still set whenever any focused record was counted in a slot.
        return ApiResponse.success(
            WebReadingRhythmDto(
                totalReadTime = totalDurationMillis,
                segments = periodItems,
                peakSegmentIds = recommendedCycleIndices.map { timePeriods[it].id },
                rhythmType = preferredPeriod?.rhythmType ?: "unknown",
                rhythmDescription = preferredPeriod?.rhythmDescription ?: "阅读节律待生成",
                rhythmLabel = preferredPeriod?.rhythmLabel
                    ?: "记录到更多阅读时长后，这里会展示你的阅读节律标签。",
                mostFrequentTime = dominantTotalMinutes?.let { totalMinutes ->
                    String.format("%02d:%02d", totalMinutes / 60, totalMinutes % 60)
                },
                hasTimedData = totalDurationMillis > 0L,
                scopeTotalReadTime = totalDurationForRhythm,
                accurateReadTime = focusedDurationMillis,
                fuzzyReadTime = manualDurationMillis,
            ),
        ).toJson()
    }

    /**
     * Each chart endpoint blocks until its loader returns, and only the argument order differs
     * between loaders.
     */
    fun getNoteCountChart(cycle: Int, currentPage: Int, weekStart: String): String =
        ApiResponse.success(runBlocking { ReadTrendWeekChart(weekStart.ifEmpty { null }, cycle, currentPage)() }).toJson()

    fun getWordCountChart(cycle: Int, currentPage: Int, weekStart: String): String =
        ApiResponse.success(runBlocking { DailyTrendChartData(weekStart.ifEmpty { null }, cycle, currentPage)() }).toJson()

    fun getReadDoneChart(cycle: Int, currentPage: Int, weekStart: String): String =
        ApiResponse.success(runBlocking { loadWeekTrendChart(weekStart.ifEmpty { null }, cycle, currentPage) }).toJson()

    fun getPurchaseChart(cycle: Int, currentPage: Int, weekStart: String): String =
        ApiResponse.success(runBlocking { WeekPurchaseChartTask(weekStart.ifEmpty { null }, cycle, currentPage)() }).toJson()

    fun getNoteTagPieChart(cycle: Int, currentPage: Int, weekStart: String): String =
        ApiResponse.success(runBlocking { PieChartData(cycle, currentPage, weekStart.ifEmpty { null })() }).toJson()

    fun getYearlyBooks(year: Int): String =
        ApiResponse.success(runBlocking { yearlyBooks(year) }).toJson()

    fun getBookSourcePieChart(cycle: Int, currentPage: Int, weekStart: String): String =
        ApiResponse.success(runBlocking { loadPieItems(cycle, currentPage, weekStart.ifEmpty { null }) }).toJson()

    fun getBookTagPieChart(cycle: Int, currentPage: Int, weekStart: String): String =
        ApiResponse.success(runBlocking { BookPieChartLoader(cycle, currentPage, weekStart.ifEmpty { null })() }).toJson()

    fun setDailyReadingTarget(request: DailyReadingTimeTargetRequestDto): String {
        // Zero is accepted, and only negative targets are rejected.
        if (request.target < 0) {
            throw CodedException40001("每日阅读目标不能小于 0")
        }
        val dao = StatisticsRepositoryProvider.getDatabase().readRecordDao()
        // Daily targets are keyed by the local midnight of the day they are set. Calendar.set
        // leaves the milliseconds as they were, so dividing and multiplying by 1000 drops them,
        // and every call on the same day produces the same key.
        val todayStartMillis = Calendar.getInstance().apply {
            timeInMillis = System.currentTimeMillis()
            set(this[Calendar.YEAR], this[Calendar.MONTH], this[Calendar.DAY_OF_MONTH], 0, 0, 0)
        }.timeInMillis / 1000 * 1000
        // A second change on the same day updates that day's entry, while a change on a later day
        // uses a new key.
        val entity = dao.loadPage(TYPE_DAILY_READING_TARGET, todayStartMillis)
        if (entity != null) {
            entity.target = request.target.toLong()
            runBlocking { dao.saveSuspend(entity) }
        } else {
            dao.deleteItem(
                ReadTargetEntity().apply {
                    time = todayStartMillis
                    target = request.target.toLong()
                    type = TYPE_DAILY_READING_TARGET
                },
            )
        }
        // The target is also mirrored into the latest_reading_time_of_day preference. If
        // DatabaseProvider has no context, this throws IllegalStateException after the database
        // write has already happened.
        val context = DatabaseProvider.context
            ?: throw IllegalStateException("DatabaseProvider not initialized")
        val editor = PreferenceStore.getInstance(context).sp.edit()
        editor.putLong("latest_reading_time_of_day", request.target.toLong())
        editor.apply()
        // Invokes the shared cached callback if one is set, then posts an empty payload on
        // action_book_info_changed.
        SharedInstanceHolder.cachedSource?.invoke()
        LiveEventBus.get<Any>("action_book_info_changed").post("")
        // The returned value is read again through getDailyReadingTimeTarget rather than echoing
        // the request.
        return ApiResponse.success(StatisticsRepositoryProvider.getDailyReadingTimeTarget()).toJson()
    }

    fun setReadTarget(request: ReadTargetRequestDto): String {
        if (request.year <= 0) {
            throw CodedException40001("year 必须大于 0")
        }
        // Unlike the daily target, 0 is rejected here; the target must be between 1 and 365.
        if (request.target !in 1..365) {
            throw CodedException40001("年度阅读目标必须在 1 到 365 之间")
        }
        val dao = StatisticsRepositoryProvider.getDatabase().readRecordDao()
        // The lookup uses the year as the time field, the same key that getReadTarget reads.
        val entity = dao.loadPage(TYPE_YEARLY_READING_TARGET, request.year.toLong())
        if (entity != null) {
            entity.target = request.target.toLong()
            runBlocking { dao.saveSuspend(entity) }
        } else {
            dao.deleteItem(
                ReadTargetEntity().apply {
                    time = request.year.toLong()
                    target = request.target.toLong()
                    type = TYPE_YEARLY_READING_TARGET
                },
            )
        }
        SharedInstanceHolder.cachedSource?.invoke()
        LiveEventBus.get<Any>("action_book_info_changed").post("")
        // The response echoes the request values rather than reading the entry back.
        return ApiResponse.success(WebReadTargetDto(year = request.year, target = request.target)).toJson()
    }
}

// Record types of the target entries kept by the read record dao
private const val TYPE_YEARLY_READING_TARGET = 0
private const val TYPE_DAILY_READING_TARGET = 1
/**
 * TYPE_READ_DONE entries keyed by year also hold the celebration flag that the celebration methods
 * read and set.
 */
private const val TYPE_READ_DONE = 2

// Value stored once the yearly goal celebration has been shown
private const val YEARLY_GOAL_CELEBRATED_VALUE = 1L

// Reading time records of this type count as focused reading
private const val TYPE_FOCUS_READ_TIME = 0L
