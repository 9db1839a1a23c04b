package com.lorrovik.solnoro.ui.common.fragment.read_calendar

import androidx.lifecycle.MutableLiveData
import com.lorrovik.App

/**
 * The app-wide heat chart state that the reading calendar's month page follows (the page names it appViewModel;
 * no file declares it): the heat chart's data type from the settings, and the LiveData the page reloads on.
 */
object AppViewModel {
    val chartLiveData = MutableLiveData<Any>()

    fun currentHeatType(): Int = App.getPreferenceStore().heatChartStatisticsDataType
}

val ReadCalendarFragment.appViewModel: AppViewModel
    get() = AppViewModel
