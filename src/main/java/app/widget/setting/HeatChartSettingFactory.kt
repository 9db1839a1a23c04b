/*
 * Builds one of three objects for the activity, chosen by index. Index 0 inflates a layout and
 * binds its child views into an ActivityHeatChartWidgetSettingBinding, and index 1 creates a
 * HeatChartWidgetBitmapRenderer. Any other index gives a list of three labelled levels. The
 * factory only stores the activity and the index, and invoke hands both to the private extension,
 * which does all the work.
 */
package app.widget.setting

import android.view.View
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.RelativeLayout
import android.widget.TextView
import kotlin.collections.arrayListOf as newArrayList
import com.lorrovik.solnoro.R
import com.lorrovik.solnoro.ui.appwidgets.HeatChartWidgetBitmapRenderer
import com.lorrovik.solnoro.ui.appwidgets.setting.HeatChartWidgetSettingActivity
import com.lorrovik.solnoro.ui.common.widget.MaterialCardViewWithBorder
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import ui.binding.MainTabLayout as ActivityHeatChartWidgetSettingBinding
import function.Provider
import app.util6.Pair2

/**
 * 阅读热力图小部件配置页面工厂。
 */
class HeatChartSettingFactory(
    val activity: HeatChartWidgetSettingActivity,
    val index: Int
) : Provider<Any?> {
    /**
     * Each call builds a new object, so a caller that needs the same instance must keep the
     * result.
     */
    override fun invoke(): Any = getHeatChartWidgetSettingModuleObjectByIndex(activity, index)
}

private fun HeatChartSettingFactory.getHeatChartWidgetSettingModuleObjectByIndex(
    activity: HeatChartWidgetSettingActivity,
    index: Int
): Any {
    // Any index other than 0 or 1, including a negative one, falls to the list branch; index 7,
    // for example, yields the three labelled levels.
    return when (index) {
        0 -> {
            // The layout is inflated with no parent and is not attached, and its root must be a
            // RelativeLayout because the binding is built from a cast of it.
            val view: View = activity.layoutInflater.inflate(2131492912, null, false)
            // Binds the layout's views; the first missing one is reported by its id.
            var missingId = 2131296715
            // A failed lookup leaves only this run block and reaches the throw below, while a full
            // match returns from the whole function, so the throw is skipped.
            run {
                val layout = androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(view, 2131296715) as RelativeLayout? ?: return@run
                // missingId is set before each lookup, so it holds the id being looked up; if the
                // third lookup finds nothing, the error names 2131297193.
                missingId = 2131297003
                val imageView = androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(view, 2131297003) as ImageView? ?: return@run
                missingId = 2131297193
                val imageView1 = androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(view, 2131297193) as ImageView? ?: return@run
                missingId = 2131297545
                // A view found but not kept is still required, so a missing one stops the binding
                // even though the binding never receives it.
                androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(view, 2131297545) as MaterialCardViewWithBorder? ?: return@run
                missingId = 2131297560
                // A view that exists but has another type fails the cast with ClassCastException,
                // not with the missing-view error.
                val radioButton = androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(view, 2131297560) as RadioButton? ?: return@run
                missingId = 2131297562
                val radioButton1 = androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(view, 2131297562) as RadioButton? ?: return@run
                missingId = 2131297789
                val refreshLayout =
                    androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(view, 2131297789) as SmartRefreshLayout? ?: return@run
                missingId = 2131297914
                val subView: View = androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(view, 2131297914) ?: return@run
                missingId = 2131297935
                val layout1 = androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(view, 2131297935) as RelativeLayout? ?: return@run
                missingId = 2131298020
                val textView = androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(view, 2131298020) as TextView? ?: return@run
                missingId = 2131298021
                androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(view, 2131298021) as TextView? ?: return@run
                missingId = 2131298256
                androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(view, 2131298256) as TextView? ?: return@run
                missingId = 2131298268
                val textView1 = androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(view, 2131298268) as TextView? ?: return@run
                missingId = 2131298333
                androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(view, 2131298333) ?: return@run
                missingId = 2131298351
                val layout2 = androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(view, 2131298351) as RelativeLayout? ?: return@run
                // Arguments go in constructor order, and the views checked only for presence are
                // left out.
                return ActivityHeatChartWidgetSettingBinding(
                    view as RelativeLayout,
                    layout, imageView, imageView1, radioButton, radioButton1,
                    refreshLayout, subView, layout1, textView, textView1,
                    layout2
                )
            }
            throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
        }

        1 -> HeatChartWidgetBitmapRenderer(activity.context)

        else -> newArrayList(
            Pair2(activity.getString(R.string.str_dim_level), 3),
            Pair2(activity.getString(R.string.str_normal), 2),
            Pair2(activity.getString(R.string.str_off), 1)
        )
    }
}
