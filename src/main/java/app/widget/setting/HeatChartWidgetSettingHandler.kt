/*
 * Runs one of three callbacks of the heat chart widget setting screen, picked by id. Id 0 syncs
 * the view model's inkRecord through the activity's repository and returns that call's result. Id
 * 1 broadcasts a widget update and closes the screen with RESULT_OK. Any other id shows an error
 * toast. Each branch casts the argument to the type it expects, so a wrong type throws
 * ClassCastException.
 */
package app.widget.setting

import android.app.Activity
import android.appwidget.AppWidgetManager
import android.content.Context
import android.content.Intent
import android.widget.Toast
import com.lorrovik.common.utils.StringUtils
import com.lorrovik.common.utils.extensions.errorMessage
import com.lorrovik.data.repository.WidgetRepository
import com.lorrovik.solnoro.ui.appwidgets.HeatChartAppWidget
import com.lorrovik.solnoro.ui.appwidgets.setting.HeatChartWidgetSettingActivity

/**
 * Callbacks of [HeatChartWidgetSettingActivity]; [id] selects which one this instance runs.
 */
class HeatChartWidgetSettingHandler(
    val activity: HeatChartWidgetSettingActivity,
    val id: Int
) : Function1<Any?, Any?> {
    override operator fun invoke(p1: Any?): Any? {
        when (id) {
            0 -> {
                // The cast to non-null Boolean throws on null; the value is not used after the
                // cast.
                val it: Boolean =
                    p1 as Boolean
                val repository: WidgetRepository = activity.repository
                // Unlike the other branches, this one returns the repository call's result rather
                // than Unit.
                return repository.syncWidgetState(activity.viewModel.inkRecord)
            }
            1 -> {
                val it: Long? =
                    p1 as Long?
                val widgetId = activity.viewModel.inkRecord.widgetId
                val ids = intArrayOf(widgetId)
                val context: Context = activity.context
                // Ask the widget provider to redraw the configured widget
                val appWidgetIntent = Intent(context, HeatChartAppWidget::class.java).apply {
                    action = AppWidgetManager.ACTION_APPWIDGET_UPDATE
                    // Both the array extra and the single-id extra carry the same widgetId, so a
                    // receiver reading either one gets it.
                    putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, ids)
                    putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, widgetId)
                }
                context.sendBroadcast(appWidgetIntent)
                // The result is set before finish so that the caller receives RESULT_OK together
                // with resultIntent.
                activity.setResult(Activity.RESULT_OK, activity.resultIntent)
                activity.finish()
                return Unit
            }
            else -> {
                val it: Throwable =
                    p1 as Throwable
                val message = it.message
                // A throwable with a null message shows nothing, and so does an empty errorMessage
                // result.
                if (message != null) {
                    val s = errorMessage(message)
                    if (StringUtils.isNotEmpty(s)) {
                        Toast.makeText(activity.applicationContext, s, Toast.LENGTH_SHORT).show()
                    }
                }
                return Unit
            }
        }
    }

}
