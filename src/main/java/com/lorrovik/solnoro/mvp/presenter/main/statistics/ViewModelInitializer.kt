package com.lorrovik.solnoro.mvp.presenter.main.statistics

import androidx.lifecycle.ViewModelProviders
import viewmodel.StatisticsViewModel as StatisticsSyncViewModel

/**
 * The statistics page's view model (index 0, the only one built; the home view model, index 1, comes from the
 * given StatisticsViewModelLambda). It is scoped to the presenter's fragment, so a recreated presenter finds the
 * same instance.
 */
class ViewModelInitializer(
    private val presenter: StatisticsPresenter,
    private val index: Int,
) : () -> Any {
    override fun invoke(): Any = when (index) {
        0 -> ViewModelProviders.of(presenter.fragment)[StatisticsSyncViewModel::class.java]
        else -> throw IllegalArgumentException("No view model $index")
    }
}
