package app.ui.util2

import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import com.lorrovik.common.model.vo.WidgetConfig
import com.lorrovik.solnoro.R
import com.lorrovik.solnoro.ui.appwidgets.NoteAppWidget
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/** Dates as the screens show them, the bounds of days and months, and publication dates. */
object DateFormatter {

    /** [date] in [pattern], e.g. "yyyy-MM-dd". */
    @JvmStatic
    fun format(pattern: String, date: Date): String = SimpleDateFormat(pattern, Locale.getDefault()).format(date)

    /** A point in time as date and minute, e.g. "2024-05-01 08:30". */
    @JvmStatic
    fun format(millis: Long): String = format("yyyy-MM-dd HH:mm", Date(millis))

    @JvmStatic
    fun formatDateTime(millis: Long): String = format(millis)

    // The members the built copy of this object has beside these (main code calls them).
    @JvmStatic
    fun format(pattern: String, millis: Long): String = format(pattern, Date(millis))

    @JvmStatic
    fun dateFormat(pattern: String, date: Date): String = format(pattern, date)

    @JvmStatic
    fun formatDate(millis: Long): String = format("yyyy-MM-dd", millis)

    /** Midnight at the start of the day that holds the time. */
    @JvmStatic
    fun toDayStart(millis: Long): Long = getStartOfDay(millis)

    @JvmStatic
    fun toStartOfMonth(millis: Long): Long = startOfMonth(millis)

    private fun calendar(millis: Long): Calendar = Calendar.getInstance().apply { timeInMillis = millis }

    /** The first millisecond of the day that holds [millis]. */
    @JvmStatic
    fun getStartOfDay(millis: Long): Long = calendar(millis).apply {
        set(Calendar.HOUR_OF_DAY, 0)
        set(Calendar.MINUTE, 0)
        set(Calendar.SECOND, 0)
        set(Calendar.MILLISECOND, 0)
    }.timeInMillis

    /** The last millisecond of the day that holds [millis]. */
    @JvmStatic
    fun getEndOfDay(millis: Long): Long = calendar(millis).apply {
        set(Calendar.HOUR_OF_DAY, 23)
        set(Calendar.MINUTE, 59)
        set(Calendar.SECOND, 59)
        set(Calendar.MILLISECOND, 999)
    }.timeInMillis

    @JvmStatic
    fun dayStart(millis: Long): Long = getStartOfDay(millis)

    @JvmStatic
    fun dayEnd(millis: Long): Long = getEndOfDay(millis)

    @JvmStatic
    fun endOfDay(millis: Long): Long = getEndOfDay(millis)

    /** The first millisecond of the month that holds [millis]. */
    @JvmStatic
    fun startOfMonth(millis: Long): Long = calendar(millis).apply {
        set(Calendar.DAY_OF_MONTH, 1)
        set(Calendar.HOUR_OF_DAY, 0)
        set(Calendar.MINUTE, 0)
        set(Calendar.SECOND, 0)
        set(Calendar.MILLISECOND, 0)
    }.timeInMillis

    /** The last millisecond of the month that holds [millis]. */
    @JvmStatic
    fun endOfMonth(millis: Long): Long = calendar(startOfMonth(millis)).apply { add(Calendar.MONTH, 1) }.timeInMillis - 1

    /** The first millisecond of [month] (1 to 12) of [year]. */
    @JvmStatic
    fun getMonthStart(year: Int, month: Int): Long = Calendar.getInstance().apply {
        set(year, month - 1, 1, 0, 0, 0)
        set(Calendar.MILLISECOND, 0)
    }.timeInMillis

    /** The last millisecond of [month] (1 to 12) of [year]. */
    @JvmStatic
    fun getMonthEnd(year: Int, month: Int): Long = Calendar.getInstance().apply {
        set(year, month - 1, 1, 23, 59, 59)
        set(Calendar.DAY_OF_MONTH, getActualMaximum(Calendar.DAY_OF_MONTH))
        set(Calendar.MILLISECOND, 999)
    }.timeInMillis

    /** The first and last millisecond of [month] (1 to 12) of [year]. */
    @JvmStatic
    fun monthRange(year: Int, month: Int): Pair<Long, Long> = getMonthStart(year, month) to getMonthEnd(year, month)

    private val yearMonth = Regex("""(\d{4})\D{0,2}(\d{1,2})?""")

    /**
     * A publication date as the books store it: "yyyy-MM" when a month follows the year, else
     * "yyyy"; text with no year is kept as it is. "2019年3月" and "2019/3/1" both give "2019-03".
     */
    @JvmStatic
    fun parsePubDate(text: String): String {
        val match = yearMonth.find(text.trim()) ?: return text.trim()
        val year = match.groupValues[1]
        val month = match.groupValues[2].toIntOrNull()
        return if (month != null && month in 1..12) "$year-${month.toString().padStart(2, '0')}" else year
    }

    @JvmStatic
    fun parse(text: String): String = parsePubDate(text)

    /**
     * A widget's background by its config: theme 0 is the dark one, any other the light one, at
     * the config's opacity (transparent, 0-100) rounded to a quarter.
     */
    @JvmStatic
    fun backgroundResource(config: WidgetConfig): Int {
        val dark = config.themeId == 0
        return when ((config.transparent.coerceIn(0, 100) + 12) / 25) {
            0 -> if (dark) R.drawable.widget_bg_dark_0 else R.drawable.widget_bg_light_0
            1 -> if (dark) R.drawable.widget_bg_dark_25 else R.drawable.widget_bg_light_25
            2 -> if (dark) R.drawable.widget_bg_dark_50 else R.drawable.widget_bg_light_50
            3 -> if (dark) R.drawable.widget_bg_dark_75 else R.drawable.widget_bg_light_75
            else -> if (dark) R.drawable.widget_bg_dark_100 else R.drawable.widget_bg_light_100
        }
    }

    /**
     * The note widget's next button: an update of that one widget, which shows its next note
     * (each update moves the widget's note index on).
     */
    @JvmStatic
    fun createTaskPendingIntent(context: Context, appWidgetId: Int): PendingIntent {
        val intent = Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE)
            .setComponent(ComponentName(context, NoteAppWidget::class.java))
            .putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, intArrayOf(appWidgetId))
        return PendingIntent.getBroadcast(
            context, appWidgetId, intent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
    }
}
