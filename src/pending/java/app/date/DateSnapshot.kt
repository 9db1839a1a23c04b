/*
 * Holds a date as month, day and year. It orders dates by year, then month, then day, and converts
 * one into a Calendar.
 */
package app.date

import app.ui.util.setDay
import java.util.Calendar
import java.util.Locale

data class DateSnapshot(
    val month: Int,
    val day: Int,
    val year: Int
) {


    /**
     * Returns only -1, 0 or 1. For example, (month 3, day 5, year 2024) against (month 1, day 9,
     * year 2025) gives -1 because its year is smaller.
     */
    operator fun compareTo(other: DateSnapshot): Int {
        return when {
            // 如果年月日都相等，则返回0
            month == other.month && year == other.year && day == other.day -> 0

            // 如果年份小于另一个年份，则返回-1
            year < other.year -> -1

            // 如果年份相等，但是月份小于另一个月份，则返回-1
            year == other.year && month < other.month -> -1

            // 如果年份和月份都相等，但是日期小于另一个日期，则返回-1
            year == other.year && month == other.month && day < other.day -> -1

            // 其他情况下都是大于
            else -> 1
        }
    }

    fun toCalendar(): Calendar {
        return Calendar.getInstance(Locale.getDefault()).apply {
            set(Calendar.YEAR, year)
            set(Calendar.MONTH, month)
            setDay(day)
        }
    }

}
