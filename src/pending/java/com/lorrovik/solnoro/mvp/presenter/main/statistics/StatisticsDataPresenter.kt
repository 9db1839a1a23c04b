package com.lorrovik.solnoro.mvp.presenter.main.statistics

import com.lorrovik.App
import com.lorrovik.data.db.NoteDatabase
import com.lorrovik.data.repository.BookRepository2
import com.lorrovik.data.repository.ChunkedNoteLoader
import com.lorrovik.data.repository.HomeReadTime
import com.lorrovik.data.repository.OverviewRepository
import com.lorrovik.data.repository.ReadStatisticsRepository
import com.lorrovik.data.repository.ReadStatisticViewModel
import com.lorrovik.data.repository.ReadingTargetRepository
import com.lorrovik.data.repository.StatisticsDataSource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.settings.PreferenceStore

/**
 * @desc 维护所有的数据依赖库
 */
class StatisticsDataPresenter constructor(private val app: App) {
    /**
     * Each repository is created once per presenter, and all share the same App instance.
     */
    private val statisticsRepository = ReadStatisticsRepository(app)
    private val timeRecordRepository = ReadingTargetRepository(app)
    private val bookCountRepository = BookRepository2(app)
    private val noteRepository = ChunkedNoteLoader(app)
    private val statisticsDataSource = StatisticsDataSource(app)
    private val readRecordRepository = OverviewRepository(app)

    init {
        // Touches the database, its DAOs and the settings singleton on construction
        val database: NoteDatabase = NoteDatabase.getInstance(app)
        PreferenceStore.getInstance(app)
        val recordDatabase: NoteDatabase = NoteDatabase.getInstance(app)
        PreferenceStore.getInstance(app)
        recordDatabase.readTimeDao()
        BookRepository2(app)
        database.bookDao()
        database.noteDao()
        database.tagDao()
        database.groupDao()
        database.shelfDao2()
        database.reviewDao()
        database.chapterDao()
        listOf(1, 2, 3, 5)
    }

    suspend fun loadTodayTarget(time: HomeReadTime): TodayReadingTarget {
        val todayReadMs = statisticsRepository.sumReadTime(time.nowMillis)
        val dailyGoalMs = timeRecordRepository.getDailyTarget(time)
        return TodayReadingTarget(
            todayReadMs,
            dailyGoalMs
        )
    }

    suspend fun loadRecordSummary(
        chartType: Int,
        time: HomeReadTime,
        useDefaultZone: Boolean
    ): ReadingHeatChartData {
        val vm = ReadStatisticViewModel(app, time, useDefaultZone)
        // chartType 1 selects the year record, 2 the month and 4 the day; every other value,
        // including 3 and unknown codes, falls back to the week record.
        val result = when (chartType) {
            // Only the year and month queries are moved to Dispatchers.IO; the day and week
            // queries run on the caller's dispatcher.
            1 -> withContext(Dispatchers.IO) { vm.readCountBookStatistics(0) }
            2 -> withContext(Dispatchers.IO) { vm.readTimeStatistics(0) }
            4 -> vm.readTimeStatistics(0)
            else -> vm.readCountBookStatistics(0)
        }
        // The record call returns a three-part result, read in order as entries, start date and
        // end date.
        return ReadingHeatChartData(
            marks = result.first,
            startDate = result.second,
            endDate = result.third
        )
    }

    suspend fun loadAnnualReading(time: HomeReadTime): AnnualReadingData {
        val annualGoalMs = timeRecordRepository.getAnnualTarget(time)
        // The year query is moved to Dispatchers.Default, while the target lookup above stays on
        // the caller's dispatcher.
        val records = withContext(Dispatchers.Default) { noteRepository.queryYearReadRecord(time.year, time.zone) }
        return AnnualReadingData(
            targetBookCount = annualGoalMs,
            readDoneBooks = records
        )
    }
}
