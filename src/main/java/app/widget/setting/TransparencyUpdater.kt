/*
 * Runs when the footer fade-out stops. It re-applies the whole inkRecord to the preview, then
 * reapplies its stored transparency with false, whereas menu picks pass true. Both flag branches
 * do the same.
 */
package app.widget.setting

import com.github.florent37.viewanimator.AnimationListener
import com.lorrovik.solnoro.ui.appwidgets.setting.HeatChartWidgetSettingActivity

class TransparencyUpdater(val activity: HeatChartWidgetSettingActivity, val flag: Int) : AnimationListener.Stop {

    override fun onStop() {
        when (flag) {
            0 -> {
                activity.applyConfig(activity.viewModel.inkRecord)
                activity.updateTransparency(activity.viewModel.inkRecord.transparent, false)
            }
            else -> {
                activity.applyConfig(activity.viewModel.inkRecord)
                activity.updateTransparency(activity.viewModel.inkRecord.transparent, false)
            }
        }
    }
}
