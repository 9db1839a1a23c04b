package app.widget.setting

import android.view.MenuItem
import com.lorrovik.solnoro.ui.appwidgets.setting.HeatChartWidgetSettingActivity

class StatisticsTypeSelector(
    val activity: HeatChartWidgetSettingActivity,
    val pair: Pair<String, Int>,
    val flag: Int
) : (MenuItem) -> Unit {

    /**
     * Flag 0 stores pair.second as the statistics type before applyConfig reads inkRecord; any
     * other flag passes pair.second to updateTransparency.
     */
    override fun invoke(item: MenuItem) {
        when (flag) {
            0 -> {
                activity.viewModel.inkRecord.statisticsDataType = pair.second
                activity.binding().titleText.text = pair.first
                activity.applyConfig(activity.viewModel.inkRecord)
            }
            else -> {
                activity.updateTransparency(pair.second, true)
            }
        }
    }
}
