package com.lorrovik.web.service

import android.app.Application
import com.lorrovik.App
import com.lorrovik.data.db.NoteDatabase
import provider.DatabaseProvider
import java.time.LocalDate
import java.time.ZoneId
import java.util.Calendar
import app.ui.util2.DateFormatter
import com.lorrovik.data.dao.getDailyReadTimes
import com.lorrovik.data.dao.getReadGoals
import com.lorrovik.web.dto.WebDailyReadingTimeTargetDto

/**
 * What the statistics endpoints share: the application and database they query, the day and
 * hour lengths, and the seven dates of a week given by its first day ("yyyy-MM-dd").
 */
object StatisticsRepositoryProvider {
    const val MILLIS_PER_HOUR = 60 * 60 * 1000L
    const val MILLIS_PER_DAY = 24 * MILLIS_PER_HOUR

    @get:JvmName("applicationInstance")
    val application: Application get() = App.app

    fun getApplication(): Application = application

    fun getDatabase(): NoteDatabase = DatabaseProvider.requireDatabase()

    /**
     * The daily reading goal in force today (the latest read_target type 1 row up to today's
     * start, 0 when none is set) and today's finished reading time, both in seconds.
     */
    fun getDailyReadingTimeTarget(): WebDailyReadingTimeTargetDto {
        val database = getDatabase()
        val todayStart = LocalDate.now().atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli()
        val target = database.readRecordDao().getReadGoals().lastOrNull { it.date <= todayStart }?.targetDuration ?: 0L
        val todayReadingTime = database.readDurationDao().getDailyReadTimes(todayStart, todayStart + MILLIS_PER_DAY - 1).sumOf { it.duration }
        return WebDailyReadingTimeTargetDto(target = target.toInt(), todayReadingTime = todayReadingTime.toInt())
    }

    /**
     * The range a statistics request asks for, as (start, end, all time): the week from [weekStart]
     * ("yyyy-MM-dd") when given, else the month [month] of [year], else the whole [year]; with
     * neither, all time (0 up to now, third value true). Ends are the last millisecond of the range,
     * as the overview's comparison ranges are built.
     */
    fun getTimeRange(year: Int, month: Int, weekStart: String?): Triple<Long, Long, Boolean> {
        val zoneId = ZoneId.systemDefault()
        return when {
            !weekStart.isNullOrEmpty() -> {
                val first = LocalDate.parse(weekStart)
                Triple(
                    first.atStartOfDay(zoneId).toInstant().toEpochMilli(),
                    first.plusDays(7).atStartOfDay(zoneId).toInstant().toEpochMilli() - 1,
                    false,
                )
            }
            month > 0 && year > 0 -> {
                val monthRange = DateFormatter.monthRange(year, month)
                Triple(monthRange.first, monthRange.second, false)
            }
            year > 0 -> {
                val yearStart = Calendar.getInstance().apply {
                    set(year, Calendar.JANUARY, 1, 0, 0, 0)
                    set(Calendar.MILLISECOND, 0)
                }.timeInMillis
                val yearEnd = Calendar.getInstance().apply {
                    set(year, Calendar.DECEMBER, 31, 23, 59, 59)
                    set(Calendar.MILLISECOND, 999)
                }.timeInMillis
                Triple(yearStart, yearEnd, false)
            }
            else -> Triple(0L, System.currentTimeMillis(), true)
        }
    }

    /** The day of [date] in the system zone: its first and its last millisecond. */
    fun getDayRange(date: LocalDate): Pair<Long, Long> {
        val zoneId = ZoneId.systemDefault()
        val start = date.atStartOfDay(zoneId).toInstant().toEpochMilli()
        return start to date.plusDays(1).atStartOfDay(zoneId).toInstant().toEpochMilli() - 1
    }

    /**
     * The hour ranges of the day that the reading rhythm splits focused reading into, with their
     * rhythm texts. Their hours and texts appear nowhere in the code, so none are defined and the
     * rhythm reports no segments (the README names it).
     */
    val timePeriods: List<ReadingRhythmSegmentMeta> = emptyList()

    /**
     * The index in [timePeriods] of the range that holds [hour] (a range may run past midnight,
     * start above end); the first range when none does.
     */
    fun getTimePeriodIndex(hour: Int): Int = timePeriods.indexOfFirst { period ->
        if (period.startHour <= period.endHour) hour >= period.startHour && hour < period.endHour
        else hour >= period.startHour || hour < period.endHour
    }.coerceAtLeast(0)

    fun getDatesOfWeek(weekStart: String): List<LocalDate> {
        val first = LocalDate.parse(weekStart)
        return (0L until 7L).map { first.plusDays(it) }
    }
}
