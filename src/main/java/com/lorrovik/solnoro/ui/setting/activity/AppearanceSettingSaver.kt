/*
 * Stores the picked option index under the preference key chosen by mode, posts it to the matching
 * settings LiveData, sets the view model's matching LiveData, then runs callback.
 */
package com.lorrovik.solnoro.ui.setting.activity

import com.jeremyliao.liveeventbus.LiveEventBus
import com.lorrovik.App

/**
 * Stores the option picked in one of the appearance menus and runs [callback] afterwards.
 * [mode] 0 is the reading overview chart type, 1 the default module, anything else the
 * timeline category sign style.
 */
internal class AppearanceSettingSaver(
    private val activity: AppearanceSettingActivity,
    private val value: Int,
    private val callback: () -> Unit,
    private val mode: Int,
) : Function0<Unit> {
    override fun invoke() {
        val viewModel = activity.getViewModel()

        when (mode) {
            0 -> {
                val setting = App.setting
                val editor = setting.sp.edit()
                editor.putInt("readOverviewChartType", value)
                // postValue hands the value to the main thread later, so settings observers see it
                // after the view model field set below.
                setting.readOverviewChartTypeLiveData.postValue(value)
                editor.apply()
                // Assigning value calls setValue, which LiveData allows only on the main thread,
                // so invoke must run there.
                viewModel.readOverviewChartTypeLiveData.value = value
                callback()
            }

            1 -> {
                val setting = App.setting
                val editor = setting.sp.edit()
                editor.putInt("defaultModule", value)
                setting.defaultModuleLiveData.postValue(value)
                // written synchronously
                editor.commit()
                viewModel.defaultModuleLiveData.value = value
                callback()
            }

            else -> {
                // The event carries an empty payload and is posted before the new style is
                // written.
                LiveEventBus.get<Any>("action_time_line_sign_style_setting_changed").post("")
                val setting = App.setting
                val editor = setting.sp.edit()
                editor.putInt("timelineCategorySignStyle", value)
                setting.timelineCategorySignStyleLiveData.postValue(value)
                editor.apply()
                viewModel.timelineSignStyleLiveData.value = value
                callback()
            }
        }
    }

}
