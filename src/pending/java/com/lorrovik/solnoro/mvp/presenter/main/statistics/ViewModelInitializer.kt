package com.lorrovik.solnoro.mvp.presenter.main.statistics

import androidx.lifecycle.ViewModelProviders
import com.lorrovik.solnoro.viewmodel.main.home.StatisticsHomeViewModel
import viewmodel.StatisticsViewModel as StatisticsSyncViewModel

/**
 * The statistics page's view models, chosen by index: 0 the page's statistics view model, 1 its
 * home view model. Both are scoped to the presenter's fragment, so a recreated presenter finds the
 * same instances.
 */
class ViewModelInitializer(
    private val presenter: StatisticsPresenter,
    private val index: Int,
) : () -> Any {
    override fun invoke(): Any = when (index) {
        0 -> ViewModelProviders.of(presenter.fragment)[StatisticsSyncViewModel::class.java]
        else -> ViewModelProviders.of(presenter.fragment)[StatisticsHomeViewModel::class.java]
    }
}
