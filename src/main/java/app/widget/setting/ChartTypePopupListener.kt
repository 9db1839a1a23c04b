/*
 * Opens a cascade popup at the clicked view's end edge and fills it from one of the activity's two
 * option lists. Each item is labelled with its pair's first value, and selecting it runs a
 * StatisticsTypeSelector on that pair.
 */
package app.widget.setting

import android.view.Gravity
import android.view.View
import android.view.View.OnClickListener
import com.lorrovik.solnoro.ui.appwidgets.setting.HeatChartWidgetSettingActivity
import me.saket.cascade.CascadePopupMenu
import menus.addMenuItem
import app.util5.CommonUtils

class ChartTypePopupListener (val activity: HeatChartWidgetSettingActivity, val flag: Int) : OnClickListener {

    override fun onClick(v: View) {
        val context = activity.context
        // The selector flags are crossed: with flag 0, chartTypes picks go to updateTransparency;
        // with any other flag, statisticsTypes picks are stored as statisticsDataType.
        when (flag) {
            0 -> {
                CascadePopupMenu(context, v, Gravity.END, CommonUtils.createCascadeLayout(context)).apply {
                    activity.chartTypes.value.forEach {
                        menu.addMenuItem(it.first, StatisticsTypeSelector(activity, it, 1))
                    }
                }.show()
            }
            else -> {
                CascadePopupMenu(context, v, Gravity.END, CommonUtils.createCascadeLayout(context)).apply {
                    activity.statisticsTypes.value.forEach {
                        menu.addMenuItem(it.first, StatisticsTypeSelector(activity, it, 0))
                    }
                }.show()
            }
        }
    }
}
