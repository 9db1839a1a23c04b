package h2

import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Intent
import com.lorrovik.App
import com.lorrovik.solnoro.ui.appwidgets.HeatChartAppWidget

/** Tells the home-screen heat chart widgets that the heat chart settings changed, so each one redraws. */
object ChangeNotifier {

    @JvmStatic
    fun notifyChanged() {
        val context = App.appContext
        val ids = AppWidgetManager.getInstance(context)
            .getAppWidgetIds(ComponentName(context, HeatChartAppWidget::class.java))
        // No widget on the home screen: nothing to redraw.
        if (ids.isEmpty()) return
        val intent = Intent(context, HeatChartAppWidget::class.java)
            .setAction(AppWidgetManager.ACTION_APPWIDGET_UPDATE)
            .putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, ids)
        context.sendBroadcast(intent)
    }
}
