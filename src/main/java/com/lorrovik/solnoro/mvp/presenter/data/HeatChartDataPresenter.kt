package com.lorrovik.solnoro.mvp.presenter.data

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.lorrovik.common.base.fragment.BaseFragment
import com.lorrovik.solnoro.ui.data.fragment.components.HeatChartFragment
import fragment.FragmentLifecycleObserver
import kotlinx.coroutines.launch
import viewmodel.HeatChartViewModel

/**
 * Loads the reading heat chart's days for [HeatChartFragment]: [loadData] runs HeatChartDataLoader
 * on the fragment's scope, which hands the days to the attached fragment ([listener]).
 */
class HeatChartDataPresenter(val fragment: HeatChartFragment) : FragmentLifecycleObserver {
    var listener: HeatChartFragment? = null
    val viewModel: HeatChartViewModel = ViewModelProvider(fragment)[HeatChartViewModel::class.java]

    override fun setFragment(fragment: BaseFragment<*>?) {
        listener = fragment as HeatChartFragment?
    }

    override fun detach() {
        listener = null
    }

    /** The days of [year] (0: all time) counted by [dataType]; [month], when given, is scrolled to. */
    fun loadData(year: Int, month: Int?, dataType: Int) {
        fragment.lifecycleScope.launch {
            HeatChartDataLoader(dataType, this@HeatChartDataPresenter, year, month).load()
        }
    }
}
