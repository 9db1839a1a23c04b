package app.widget.setting

import animation.Action
import com.lorrovik.solnoro.ui.appwidgets.setting.HeatChartWidgetSettingActivity

/**
 * Both flag values reapply the chart type and then the stored transparency, so a redrawn preview
 * keeps its transparency.
 */
class TransparencyUpdater(val activity: HeatChartWidgetSettingActivity, val flag: Int) : Action {

    override fun run() {
        when (flag) {
            0 -> {
                activity.setChartType(activity.viewModel.chartParams)
                activity.updateTransparency(activity.viewModel.chartParams.transparent, false)
            }
            else -> {
                activity.setChartType(activity.viewModel.chartParams)
                activity.updateTransparency(activity.viewModel.chartParams.transparent, false)
            }
        }
    }
}
