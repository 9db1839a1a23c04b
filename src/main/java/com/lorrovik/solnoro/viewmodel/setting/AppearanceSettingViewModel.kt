package com.lorrovik.solnoro.viewmodel.setting

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import com.lorrovik.App
import com.lorrovik.solnoro.R

/**
 * 外观设置视图模型: the three option menus (default module, overview chart type, timeline sign
 * style), each with its options, the stored position and whether its menu is open, and the three
 * switches (hide note info, show the reading overview chart, show whole chapters). The state is
 * Compose state, so the screen redraws when a saver or toggle writes it.
 */
class AppearanceSettingViewModel : ViewModel() {

    private val setting = App.setting

    /** The main screen's tabs, in their order: the stored value is the tab's position. */
    @JvmField
    val defaultModuleOptions: List<String> =
        App.instance.resources.getStringArray(R.array.appearance_default_module_options).toList()

    @JvmField
    val overviewChartTypeOptions: List<String> =
        App.instance.resources.getStringArray(R.array.appearance_overview_chart_type_options).toList()

    @JvmField
    val timelineSignStyleOptions: List<String> =
        App.instance.resources.getStringArray(R.array.appearance_timeline_sign_style_options).toList()

    @JvmField
    val defaultModuleLiveData: MutableState<Int> = mutableStateOf(setting.getDefaultModule())

    @JvmField
    val readOverviewChartTypeLiveData: MutableState<Int> = mutableStateOf(setting.readOverviewChartType)

    @JvmField
    val timelineSignStyleLiveData: MutableState<Int> = mutableStateOf(setting.timelineCategorySignStyle)

    /** Whether the default module menu is open. */
    @JvmField
    val primaryMenuExpanded: MutableState<Boolean> = mutableStateOf(false)

    /** Whether the overview chart type menu is open. */
    @JvmField
    val secondaryMenuExpanded: MutableState<Boolean> = mutableStateOf(false)

    /** Whether the timeline sign style menu is open. */
    @JvmField
    val tertiaryMenuExpanded: MutableState<Boolean> = mutableStateOf(false)

    @JvmField
    val isHideNoteInfo: MutableState<Boolean> = mutableStateOf(setting.getIsHideNoteInfo())

    @JvmField
    val isShowReadOverviewChart: MutableState<Boolean> = mutableStateOf(setting.getReadOverviewChartVisibility())

    @JvmField
    val isCompleteDisplayChapter: MutableState<Boolean> = mutableStateOf(setting.completeDisplayChapter)

    /** Stores whether the reading overview chart shows, and shows the new value. */
    fun changeIsShowReadOverviewChart(visible: Boolean) {
        setting.setReadOverviewChartVisibility(visible)
        isShowReadOverviewChart.value = visible
    }

    /** Stores whether chapters show whole, and shows the new value. */
    fun changeIsCompleteDisplayChapter(complete: Boolean) {
        setting.setCompleteDisplayChapter(complete)
        isCompleteDisplayChapter.value = complete
    }
}
