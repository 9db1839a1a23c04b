package common

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** Formatting helpers of the editors. */
object CommonUtils {
    /** [date] in the given date [pattern], for example "yyyy-MM-dd HH:mm". */
    fun formatDate(pattern: String, date: Date): String = SimpleDateFormat(pattern, Locale.getDefault()).format(date)
}
