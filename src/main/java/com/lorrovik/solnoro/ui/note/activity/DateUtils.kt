package com.lorrovik.solnoro.ui.note.activity

import java.util.Calendar
import java.util.Locale

/** The current date and time as the note manager's header labels them. */
internal object DateUtils {
    /** Now, as year, month (1 to 12), day, hour (0 to 23), minute and second. */
    fun getToday(): IntArray {
        val calendar = Calendar.getInstance()
        return intArrayOf(
            calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1, calendar.get(Calendar.DAY_OF_MONTH),
            calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE), calendar.get(Calendar.SECOND),
        )
    }

    /** The label of that moment, e.g. "2024-05-01 08:30:05". */
    fun getLabel(year: Int, month: Int, day: Int, hour: Int, minute: Int, second: Int): String =
        String.format(Locale.getDefault(), "%04d-%02d-%02d %02d:%02d:%02d", year, month, day, hour, minute, second)
}
