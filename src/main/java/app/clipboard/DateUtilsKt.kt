/*
 * Date helpers that turn timestamps and date strings into display text. formatRelativeTime reads
 * the year, month and day for now and for the timestamp from one Calendar. It then picks a day
 * label or a pattern, and formatDate does all the final formatting.
 */
@file:JvmName("DateUtilsKt")

package app.clipboard


import android.text.TextUtils

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * Returns the text before "T" only when splitting gives exactly two parts, so "2020-01-02T10:00"
 * gives "2020-01-02". Empty input, or text without exactly one "T", comes back unchanged.
 */
fun extractDate(rfc3339: String): String {
    if (!TextUtils.isEmpty(rfc3339)) {
        val parts =
            rfc3339.split("T")
        return if (parts.size == 2) {
            parts[0]
        } else {
            rfc3339
        }
    }
    return rfc3339
}

fun formatRelativeTime(timestamp: Long): String {
    val calendar = Calendar.getInstance()
    val currentTimeInMillis = System.currentTimeMillis()
    calendar.timeInMillis = currentTimeInMillis
    val currentYear = calendar[Calendar.YEAR]
    val currentMonth = calendar[Calendar.MONTH]
    val currentDay = calendar[Calendar.DAY_OF_MONTH]
    calendar.timeInMillis = timestamp
    val year = calendar[Calendar.YEAR]
    val month = calendar[Calendar.MONTH]
    val day = calendar[Calendar.DAY_OF_MONTH]
    // Labels apply only within the same year and month, so the 1st compared with the previous
    // month's 31st falls through. A future timestamp gives a negative diffDay and falls through
    // too.
    if (currentYear == year && currentMonth == month) {
        val diffDay = currentDay - day
        if (diffDay == 0) {
            return "今天 ${formatDate(Date(timestamp), "HH:mm")}"
        } else if (diffDay == 1) {
            return "昨天 ${formatDate(Date(timestamp), "HH:mm")}"
        } else if (diffDay == 2) {
            return "前天 ${formatDate(Date(timestamp), "HH:mm")}"
        }
    }
    val currentDate =
        formatDate(Date(System.currentTimeMillis()), "yyyy-MM-dd")
    val timestampDate = formatDate(Date(timestamp), "yyyy-MM-dd")
    // Same year drops the year, for example "03-15 09:30".
    return if (currentYear == year) {
        formatDate(Date(timestamp), "MM-dd HH:mm")
    } else {
        formatDate(Date(timestamp), "yyyy-MM-dd HH:mm")
    }
}

fun formatDate(date: Date, type: String): String {
    var str = ""
    try {
        // An invalid pattern makes this throw, and the function then returns "".
        val formatter = SimpleDateFormat(type, Locale.CHINA)
        str = formatter.format(date)
    } catch (e: Exception) {
        e.printStackTrace()
    }
    return str
}

fun monthToNumber(month: String): Int {
    val monthsMap: MutableMap<String, Int> = HashMap(12)
    monthsMap["January"] = 1
    monthsMap["February"] = 2
    monthsMap["March"] = 3
    monthsMap["April"] = 4
    monthsMap["May"] = 5
    monthsMap["June"] = 6
    monthsMap["July"] = 7
    monthsMap["August"] = 8
    monthsMap["September"] = 9
    monthsMap["October"] = 10
    monthsMap["November"] = 11
    monthsMap["December"] = 12
    // Any key other than these exact capitalized English names, such as "march", throws
    // NullPointerException.
    return monthsMap[month]!!
}
