/*
 * Saves one content-display choice and sends it to every holder the code touches: shared
 * preferences, an app-wide live data, the screen's view model and, for the timeline range only, an
 * event bus. The object is itself a no-argument function, so invoking it does all of the writes in
 * order and runs the callback last.
 */
package com.lorrovik.solnoro.ui.setting.activity

import com.jeremyliao.liveeventbus.LiveEventBus
import com.lorrovik.App

/**
 * 保存内容显示设置中选中的选项，然后执行 [callback]。
 * [index] 为 0 时保存新添加书籍的位置，否则保存时间线数据的显示范围。
 */
class ContentShowSettingAction(
    private val activity: ContentShowSettingActivity,
    private val value: Int,
    private val callback: () -> Unit,
    private val index: Int
) : () -> Unit {

    override fun invoke() {
        when (index) {

            0 -> {
                with(activity) {
                    val settingViewModel = viewModel
                    val settings = App.settings
                    val editor = settings.sp.edit()
                    editor.putInt("newAddBookPosition", value)
                    settings.newAddBookPositionLiveData.postValue(value)
                    // apply() writes to disk in the background, so it returns without waiting for
                    // the write and reports no failure here.
                    editor.apply()
                    settingViewModel.newAddBookPosition.value = value
                    callback()
                }
            }

            else -> {
                with(activity) {
                    val settingViewModel = viewModel
                    val settings = App.settings
                    settings.sp.edit().putInt("timelineDataShowRange", value).apply()
                    // 显示范围及其名称; the live data holds the range alone
                    settings.timelineDataShowRangeLiveData.postValue(
                        when (value) {
                            // Every branch pairs value with itself, so the posted first element
                            // always equals value; for example, value 7 falls to else and 7 is
                            // still posted.
                            0 -> Pair(value, "\u5f53\u5929")
                            1 -> Pair(value, "\u8fc7\u53bb\u4e00\u4e2a\u6708")
                            2 -> Pair(value, "\u8fc7\u53bb\u534a\u5e74")
                            3 -> Pair(value, "\u8fc7\u53bb\u4e00\u5e74")
                            else -> Pair(value, "\u5168\u90e8")
                        }.first
                    )
                    settingViewModel.timelineDataShowRange.value = value
                    // The payload is an empty string, so this post only signals a change; it comes
                    // after the view model is updated.
                    LiveEventBus.get<Any>("action_time_line_data_show_range_setting_changed").post("")
                    // The callback runs only after the preference, live data, view model and bus
                    // have all been updated.
                    callback()
                }
            }
        }
    }
}
