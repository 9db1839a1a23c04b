package com.lorrovik.web.service

import android.app.Application
import com.lorrovik.App
import com.lorrovik.data.db.NoteDatabase
import provider.DatabaseProvider
import java.time.LocalDate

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

    fun getDatesOfWeek(weekStart: String): List<LocalDate> {
        val first = LocalDate.parse(weekStart)
        return (0L until 7L).map { first.plusDays(it) }
    }
}
