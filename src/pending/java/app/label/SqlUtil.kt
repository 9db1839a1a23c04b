package app.label

import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.content.Context
import android.content.Intent
import com.lorrovik.common.utils.extensions.errorMessage
import com.lorrovik.solnoro.ui.appwidgets.setting.NoteWidgetSettingActivity

/** Helpers the widgets and the data screens share. */
object SqlUtil {

    /**
     * Opens the settings of the note widget [appWidgetId], editing its stored config [settingId].
     * The widget id is the request code, so each widget keeps its own intent.
     */
    @JvmStatic
    fun createSettingPendingIntent(appWidgetId: Int, settingId: Long, context: Context): PendingIntent {
        val intent = Intent(context, NoteWidgetSettingActivity::class.java)
            .putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId)
            .putExtra("widgetConfigId", settingId)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        return PendingIntent.getActivity(
            context, appWidgetId, intent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
    }

    /** The message a screen shows for a failed load: the error's own text, marked as an error. */
    @JvmStatic
    fun errorMessage(error: Throwable, context: Context): String = errorMessage(error.message)

    /** As [errorMessage], for a screen that names the failed page by [title]. */
    @JvmStatic
    fun errorMessage(error: Throwable, title: String): String = errorMessage(error.message)
}
