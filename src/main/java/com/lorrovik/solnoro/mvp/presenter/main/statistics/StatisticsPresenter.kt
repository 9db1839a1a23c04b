package com.lorrovik.solnoro.mvp.presenter.main.statistics

import android.content.SharedPreferences
import com.lorrovik.App
import com.lorrovik.common.model.vo.statistics.StatisticsChartItem
import com.lorrovik.data.repository.HomeReadTime
import com.lorrovik.solnoro.ui.main.fragment.statistics.StatisticsFragment
import com.lorrovik.solnoro.viewmodel.main.home.StatisticsHomeViewModel
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.withContext
import app.settings.PreferenceStore
import fragment.FragmentPresenter
import viewmodel.StatisticsViewModel as StatisticsSyncViewModel
import kotlin.coroutines.coroutineContext

class StatisticsPresenter(
    val fragment: StatisticsFragment
) : FragmentPresenter() {
    val statisticsMapper: StatisticsMapper2 = StatisticsMapper2(
        PreferenceStore.getInstance(App.appComponent),
        StatisticsFragmentLambda(fragment, 0)
    )
    val statisticsDataSource: StatisticsDataSource2 = StatisticsDataSource2()
    val homeReadTimeProvider: () -> HomeReadTime = HomeReadTimeProvider(HomeReadTime.Companion)
    val statisticsViewModelLazy: Lazy<Any> = lazy(ViewModelInitializer(this, 0))
    /**
     * Index 1 yields the instance that refresh and detach cast to StatisticsHomeViewModel; index 0
     * yields the StatisticsSyncViewModel.
     */
    val homeViewModelLazy: Lazy<Any> = lazy(StatisticsViewModelLambda(this, 1))

    /** The page's home view model (index 1), as the page's directive handler reads it. */
    val homeViewModel: StatisticsHomeViewModel
        get() = homeViewModelLazy.value as StatisticsHomeViewModel

    /**
     * The parts every statistics load of this page reuses: the query source and the data presenter (the page's
     * directive handler builds each load's chart loader from them).
     */
    val readingTimeChartLoader: ReadingTimeChartLoaderTemplate by lazy {
        ReadingTimeChartLoaderTemplate(
            PresenterDependency(App.appComponent, homeReadTimeProvider),
            StatisticsDataPresenter(App.appComponent)
        )
    }

    /** The page's load input now (the directive handler's form of [buildState]). */
    fun buildState(): StatisticsLoadInput = buildState(this)

    companion object {
        @JvmStatic
        fun buildState(presenter: StatisticsPresenter): StatisticsLoadInput {
            val homeReadTime = presenter.homeReadTimeProvider.invoke()
            val mapper = presenter.statisticsMapper
            val preferences: SharedPreferences = mapper.preferenceStore.sharedPreferences
            // Both keys read 0 until a year and month have been picked and saved.
            val year = preferences.getInt("statistics_last_pick_year", 0)
            val month = preferences.getInt("statistics_last_pick_month", 0)
            val lastPick = Pair(year, month)
            val store = mapper.preferenceStore
            val items: List<StatisticsChartItem> = store.statisticsChartConfig ?: emptyList()
            // With no saved chart items, every chart in ChapterStateHolder.FIELDS is visible.
            val visibleIds: Collection<String> = if (items.isEmpty()) {
                ChapterStateHolder.FIELDS
            } else {
                // If saved items repeat an id, the last one decides that chart's visibility.
                val itemsById = items.associateBy { it.id }
                // Charts without a saved item stay visible; saved ones follow their visibility flag
                ChapterStateHolder.FIELDS.filterTo(LinkedHashSet()) { id ->
                    val item = itemsById[id]
                    item == null || item.isVisible
                }
            }
            // toSet keeps the ChapterStateHolder.FIELDS order built by the filter above.
            return StatisticsLoadInput(
                lastPick,
                visibleIds.toSet(),
                mapper.pageIndexProvider.invoke(),
                homeReadTime.currentYearMonth(),
                store.heatChartReadingStatusMarkVisibility
            )
        }

        /** The page's Rx error callbacks (the consumers under app/.../statistics) show the failure's message on it. */
        @JvmStatic
        fun showLoadError0(presenter: StatisticsPresenter, e: Throwable?) = presenter.showError(e)

        @JvmStatic
        fun showErrorMessage(presenter: StatisticsPresenter, e: Throwable?) = presenter.showError(e)

        @JvmStatic
        fun handleStatisticsError(presenter: StatisticsPresenter, e: Throwable?) = presenter.showError(e)
    }

    fun showError(e: Throwable?) {
        e?.message?.let { view?.showMessage("出错了：$it") }
    }

    fun refresh() {
        (homeViewModelLazy.value as StatisticsHomeViewModel).refresh()
    }

    val statisticsViewModel: StatisticsSyncViewModel get() = statisticsViewModelLazy.value as StatisticsSyncViewModel

    /**
     * Reading homeViewModelLazy.value creates the view model if it was never used, then its status
     * is cleared before the view reference is dropped.
     */
    override fun detach() {
        (homeViewModelLazy.value as StatisticsHomeViewModel).notifyStatus(null)
        view = null
    }
}
