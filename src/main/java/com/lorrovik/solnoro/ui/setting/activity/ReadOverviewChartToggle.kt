/*
 * Turns a Boolean callback into a reading-overview-chart visibility update on the view model.
 */
package com.lorrovik.solnoro.ui.setting.activity

import com.lorrovik.solnoro.viewmodel.setting.AppearanceSettingViewModel

/** 切换阅读概览图表显示状态 */
class ReadOverviewChartToggle(
    private val receiver: Any?,
) : (Boolean) -> Unit {
    /**
     * Receiver must be an AppearanceSettingViewModel; it is cast anew on every call.
     */
    override fun invoke(
        visible: Boolean,
    ) {
        (receiver as AppearanceSettingViewModel).changeIsShowReadOverviewChart(visible)
    }
}
