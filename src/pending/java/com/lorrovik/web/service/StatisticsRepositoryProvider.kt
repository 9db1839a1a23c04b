package com.lorrovik.web.service

import android.app.Application
import com.lorrovik.App
import com.lorrovik.data.db.NoteDatabase
import provider.DatabaseProvider
import java.time.LocalDate
import java.time.ZoneId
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

    fun getDatesOfWeek(weekStart: String): List<LocalDate> {
        val first = LocalDate.parse(weekStart)
        return (0L until 7L).map { first.plusDays(it) }
    }
}
