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
