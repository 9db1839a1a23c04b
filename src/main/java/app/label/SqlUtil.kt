package app.label

import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.content.Context
import android.content.Intent
import java.util.Calendar
import com.lorrovik.common.model.vo.ExportFlags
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

    /**
     * The heat chart marks of a preview's sample days ([samples], a list of ExportFlags of one data
     * type): the last sample is today and each one before it the day before; a day's count is its
     * duration (types 2 and 3) or its count (type 1). The reading status marks stay only when
     * [showStatusMarks]; [selected] and [dark] are the chart's selection and theme.
     */
    @JvmStatic
    fun buildLabels(samples: Any?, showStatusMarks: Boolean, selected: Boolean, dark: Boolean): List<ExportFlags> {
        val source = (samples as? List<*>).orEmpty().filterIsInstance<ExportFlags>()
        val calendar = Calendar.getInstance()
        calendar.add(Calendar.DAY_OF_MONTH, -(source.size - 1))
        return source.map { sample ->
            ExportFlags().apply {
                year = calendar.get(Calendar.YEAR)
                month = calendar.get(Calendar.MONTH) + 1
                day = calendar.get(Calendar.DAY_OF_MONTH)
                count = if (sample.type == 1) sample.count else sample.duration
                markType = sample.type
                flags = if (showStatusMarks) sample.flags.copyOf() else BooleanArray(sample.flags.size)
                this.selected = selected
                this.dark = dark
            }.also { calendar.add(Calendar.DAY_OF_MONTH, 1) }
        }
    }
}
