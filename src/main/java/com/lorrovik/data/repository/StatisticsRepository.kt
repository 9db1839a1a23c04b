package com.lorrovik.data.repository

import android.app.Application
import android.content.Context
import app.ui.util2.DateFormatter
import com.lorrovik.common.widget.chart.model.ScoreItem
import io.reactivex.MaybeEmitter
import kotlinx.coroutines.runBlocking
import java.util.Calendar

/**
 * The statistics screen's data, from the finished reading records of the last [DAYS] days: for each
 * day the number of books read (the history chart's check marks, today first) and the minutes read
 * (the score chart's scores).
 */
class StatisticsRepository(context: Context) {
    private val records = ReadTimeRecordRepository(context.applicationContext as Application)

    /** The day starts from today backwards, each with its finished records (by the day each starts). */
    private fun recordsByDay(): List<Pair<Long, List<com.lorrovik.common.model.vo.ReadTimeRecord>>> {
        val now = System.currentTimeMillis()
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = DateFormatter.getStartOfDay(now)
        calendar.add(Calendar.DAY_OF_MONTH, -(DAYS - 1))
        val read = runBlocking { records.finishedRecordsIn(calendar.timeInMillis, DateFormatter.getEndOfDay(now)) }
        val days = read.groupBy { DateFormatter.getStartOfDay(it.startReadTime) }
        return (0 until DAYS).map { back ->
            val day = Calendar.getInstance()
            day.timeInMillis = DateFormatter.getStartOfDay(now)
            day.add(Calendar.DAY_OF_MONTH, -back)
            day.timeInMillis to days[day.timeInMillis].orEmpty()
        }
    }

    fun loadCheckMarks(emitter: MaybeEmitter<IntArray>) {
        emitter.onSuccess(recordsByDay().map { (_, day) -> day.map { it.bookId }.distinct().size }.toIntArray())
    }

    fun loadScores(emitter: MaybeEmitter<List<ScoreItem>>) {
        emitter.onSuccess(recordsByDay().map { (start, day) -> ScoreItem(start, day.sumOf { it.elapsedSeconds } / 60f) })
    }

    companion object {
        /** Twenty weeks, the history chart's columns. */
        const val DAYS = 140
    }
}
