package com.lorrovik.solnoro.mvp.presenter.main.statistics

import android.content.SharedPreferences
import com.lorrovik.App
import com.lorrovik.common.model.vo.statistics.StatisticsChartItem
import com.lorrovik.data.repository.HomeReadTime
import com.lorrovik.solnoro.ui.main.fragment.statistics.StatisticsFragment
import com.lorrovik.solnoro.viewmodel.main.home.StatisticsHomeViewModel
import com.lorrovik.solnoro.mvp.contract.data.StatisticsContract
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.withContext
import app.settings.PreferenceStore
import fragment.FragmentPresenter
import viewmodel.StatisticsViewModel as StatisticsSyncViewModel
import kotlin.coroutines.coroutineContext

// Members of StatisticsPresenter that nothing calls; they need names no file declares and stay out of the build.
internal object StatisticsPresenterUnused {
    val statisticsUseCase: StatisticsUseCase2 = StatisticsUseCase2(App.appComponent, null, null)

        @JvmStatic
        suspend fun loadStatistics(
            presenter: StatisticsPresenter,
            startTime: Long,
            endTime: Long,
            list: List<*>,
            range: StatisticsRange,
            visibleIds: Set<String>,
            calendarMode: Int,
            calendarTime: Long,
            loader: StatisticsLoader
        ): Any? {
            // The loader must be a StatisticsUseCase2; any other StatisticsLoader throws
            // ClassCastException.
            val useCase = loader as StatisticsUseCase2
            val rangeData = useCase.loadRangeData(range)
            // Stops before any chart query runs if the coroutine was cancelled while the range
            // data loaded; ensureActive throws CancellationException.
            coroutineContext.ensureActive()
            // Charts left out of visibleIds keep null here and reach StatisticsData as null.
            var readingTime: Pair<*, *>? = null
            var noteCount: Triple<*, *, *>? = null
            var noteTag: List<*>? = null
            var readDoneCount: Pair<*, *>? = null
            var readWordCount: Triple<*, *, *>? = null
            var bookStatus: List<*>? = null
            var bookSource: List<*>? = null
            var bookPurchase: Triple<*, *, *>? = null
            var bookTag: List<*>? = null
            // Only visible charts are queried, one after another in the fixed chart order
            for (id in ChapterStateHolder.FIELDS) {
                if (visibleIds.contains(id)) {
                    when (id) {
                        "read_done_count" -> readDoneCount = useCase.repository
                            .getReadDoneCount(range.startTime, range.endTime, range.isYearMode)
                        "reading_time" -> readingTime = useCase.repository
                            .getReadingTime(range.startTime, range.endTime, range.isYearMode)
                        "book_purchase" -> bookPurchase = useCase.repository
                            .getBookPurchase(range.startTime, range.endTime, range.isYearMode)
                        "note_count" -> noteCount = useCase.repository
                            .getNoteCount(range.startTime, range.endTime, range.isYearMode)
                        "book_source" -> bookSource = useCase.repository
                            .getBookSource(range.startTime, range.endTime, range.isYearMode)
                        "book_status" -> bookStatus = useCase.repository
                            .getBookStatus(range.startTime, range.endTime, range.isYearMode)
                        "read_word_count" -> readWordCount = useCase.repository
                            .getReadWordCount(range.startTime, range.endTime, range.isYearMode)
                        "note_tag" -> noteTag = useCase.repository
                            .getNoteTag(range.startTime, range.endTime, range.isYearMode)
                        "book_tag" -> bookTag = useCase.repository
                            .getBookTag(range.startTime, range.endTime, range.isYearMode)
                    }
                    // Checked after each visible chart so a cancelled load stops between queries
                    // instead of running all of them first.
                    coroutineContext.ensureActive()
                }
            }
            // The calendar is loaded only after all visible chart queries have finished.
            val calendar = useCase.loadCalendar(range, calendarMode, calendarTime)
            coroutineContext.ensureActive()
            val dataSource = presenter.statisticsDataSource
            val data = StatisticsData(
                startTime,
                endTime,
                list,
                range,
                rangeData,
                readingTime,
                noteCount,
                noteTag,
                readDoneCount,
                readWordCount,
                bookStatus,
                bookSource,
                bookPurchase,
                bookTag,
                calendar
            )
            // Publishing runs on the data source's own dispatcher, and whatever publish returns is
            // the result of this load.
            return withContext(dataSource.dispatcher) {
                dataSource.publish(data)
            }
        }
}
