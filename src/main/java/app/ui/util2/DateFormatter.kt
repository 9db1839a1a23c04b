package app.ui.util2

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

object DateFormatter {
    @JvmStatic
    fun format(pattern: String, date: Date): String = SimpleDateFormat(pattern, Locale.getDefault()).format(date)

    @JvmStatic
    fun format(pattern: String, millis: Long): String = format(pattern, Date(millis))

    @JvmStatic
    fun dateFormat(pattern: String, date: Date): String = format(pattern, date)

    @JvmStatic
    fun formatDate(millis: Long): String = format("yyyy-MM-dd", millis)

    @JvmStatic
    fun formatDateTime(millis: Long): String = format("yyyy-MM-dd HH:mm", millis)

    /** Midnight at the start of the day that holds the time. */
    @JvmStatic
    fun toDayStart(millis: Long): Long = Calendar.getInstance().apply {
        timeInMillis = millis
        set(Calendar.HOUR_OF_DAY, 0)
        set(Calendar.MINUTE, 0)
        set(Calendar.SECOND, 0)
        set(Calendar.MILLISECOND, 0)
    }.timeInMillis

    /** Midnight on the 1st of the month that holds the time. */
    @JvmStatic
    fun startOfMonth(millis: Long): Long = Calendar.getInstance().apply {
        timeInMillis = toDayStart(millis)
        set(Calendar.DAY_OF_MONTH, 1)
    }.timeInMillis

    /** The last millisecond of the month that holds the time. */
    @JvmStatic
    fun endOfMonth(millis: Long): Long = Calendar.getInstance().apply {
        timeInMillis = startOfMonth(millis)
        add(Calendar.MONTH, 1)
    }.timeInMillis - 1

    @JvmStatic
    fun toStartOfMonth(millis: Long): Long = startOfMonth(millis)

    @JvmStatic
    fun getMonthStart(millis: Long): Long = startOfMonth(millis)

    @JvmStatic
    fun getMonthEnd(millis: Long): Long = endOfMonth(millis)

    /** The month is 1-based (1 = January). */
    @JvmStatic
    fun getMonthStart(year: Int, month: Int): Long = Calendar.getInstance().apply {
        clear()
        set(year, month - 1, 1)
    }.timeInMillis

    @JvmStatic
    fun getMonthEnd(year: Int, month: Int): Long = endOfMonth(getMonthStart(year, month))
}
