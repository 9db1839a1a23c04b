/*
 * Turns durations into Chinese text and dates into labels relative to today. Most functions take
 * seconds, but formatHourMinute takes milliseconds. toDuration splits seconds into (value, unit)
 * pairs, which joinDurationUnits and formatDurationUnits then join into strings. formatSmartDate
 * compares a date against day boundaries that DayTimeUtils gives for today, yesterday and the day
 * before.
 */
package com.lorrovik.common.utils.extensions

import daytime.DayTimeUtils
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

/**
 * 格式化小时和分钟 eg.1小时1分钟. 如果没有小时就省略小时部分，如果没有分钟则省略分钟部分 如：1小时 1分钟或者1小时
 */
fun formatHourMinute(duration: Long): String {
    // Input is in milliseconds, and leftover seconds are dropped. For example, 3_780_000 gives 1
    // hour 3 minutes, so the result is "1 小时 3 分钟".
    val second = duration / 1000 //总共有几秒
    val hour = second / 3600
    val minute = second % 3600 / 60
    val hourStr = hour.toString()
    val minuteStr = minute.toString()
    // When both parts are zero, as with 30_000 ms, the else branch returns "0 小时".
    return if (hour != 0L && minute != 0L) {
        "$hourStr 小时 $minuteStr 分钟"
    } else if (hour == 0L && minute != 0L) {
        "$minuteStr 分钟"
    } else {
        "$hourStr 小时"
    }
}

/**
 * 格式化小时分钟秒 01时38分50秒
 */
fun formatHourMinuteSecondChinese(duration: Long): String {
    // Input is in seconds. For example, 5930 gives 1 h, 38 min and 50 s, which is "01时 38分 50秒".
    val hour = duration / 3600L
    val minute = duration % 3600L / 60L
    val second = duration % 60L
    var hourStr = hour.toString()
    var minuteStr = minute.toString()
    val secondStr = second.toString()
    // Only values below 10 get a leading zero, so hours of 100 or more print in full.
    if (hour < 10L) {
        hourStr = "0$hour"
    }
    if (minute < 10L) {
        minuteStr = "0$minute"
    }
    return if (second < 10L) {
        // Zero seconds omit the seconds part: 3600 gives "01时 00分".
        if (second == 0L) {
            hourStr + "时 " + minuteStr + "分"
        } else {
            hourStr + "时" + ' ' + minuteStr + "分" + ' ' + "0$second" + "秒"
        }
    } else {
        hourStr + "时" + ' ' + minuteStr + "分" + ' ' + secondStr + "秒"
    }
}

/**
 * 格式化小时分钟秒 01:00:00
 */
fun formatClock(duration: Long): String {
    // Takes seconds and gives zero-padded H:M:S, so 3725 becomes "01:02:05". Hours are not wrapped
    // at 24, so 90000 becomes "25:00:00".
    val hour = duration / 3600L
    val minute = duration % 3600L / 60L
    val second = duration % 60L
    var hourStr = hour.toString()
    val minuteStr = minute.toString()
    val secondStr = second.toString()
    if (hour < 10L) {
        hourStr = "0$hour"
    }
    return if (minute < 10L) {
        if (second < 10L) {
            hourStr + ':' + "0$minute" + ':' + "0$second"
        } else {
            hourStr + ':' + "0$minute" + ':' + secondStr
        }
    } else if (second < 10L) {
        hourStr + ':' + minuteStr + ':' + "0$second"
    } else {
        hourStr + ':' + minuteStr + ':' + secondStr
    }
}

fun joinDurationUnits(
    duration: Long,
    spaced: Boolean = false,
    separate: Boolean = true,
): String {
    val sb = StringBuilder()
    // The separate flag becomes toDuration's trip, so 125 keeps its seconds only when separate is
    // true.
    val units = duration.toDuration(separate)
    units.forEachIndexed { index, unit ->
        if (spaced && index != 0) sb.append("")
        sb.append(unit.first)
        // With spaced, 125 gives "2 分钟 5 秒". Without it, the result is "2分钟5秒".
        if (spaced) sb.append(" ")
        sb.append(unit.second)
        if (spaced && index != units.size - 1) sb.append(" ")
    }
    return sb.toString()
}

/**
 * The first [maxUnits] units of this many seconds ([toDuration]) joined, e.g. 3725 with 2 gives "1小时2分钟";
 * with [spaced] a space sits between each number and its unit and between the units.
 */
fun Long.formatDurationUnits(maxUnits: Int, spaced: Boolean): String =
    toDuration().take(maxUnits).joinToString(if (spaced) " " else "") { (value, unit) ->
        if (spaced) "$value $unit" else "$value$unit"
    }

/**
 * Splits seconds into one or two unit pairs. When hours are present, seconds are always dropped:
 * 3725 gives [(1,小时),(2,分钟)], and 7200 gives [(2,小时)].
 */
fun Long.toDuration(trip: Boolean = false): List<Pair<Long, String>> {
    val hour = this / 3600L
    val minute = this % 3600L / 60L
    val second = this % 60L
    return if (hour > 0) {
        if (minute == 0L) {
            listOf(hour to "小时")
        } else {
            listOf(hour to "小时", minute to "分钟")
        }
    } else {
        // Below an hour, seconds sit alongside minutes only when trip is set: 125 gives
        // [(2,分钟),(5,秒)] with trip and [(2,分钟)] without it.
        if (minute > 0 && second > 0) {
            if (trip) {
                listOf(minute to "分钟", second to "秒")
            } else {
                listOf(minute to "分钟")
            }
        } else if (minute > 0) {
            listOf(minute to "分钟")
        } else {
            // With no minutes, the result is seconds alone, so 0 gives [(0,秒)].
            listOf(second to "秒")
        }
    }
}

/**
 * 获取智能的日期表示
 *
 * @param chinese     是否使用中文表示 true:使用中文表示 如"1月1日"  false: 使用2019-1-1的形式
 * @param withTime    是否加上时间后缀 如 1月1日 12时11分 或者 2019-1-1 12:11
 * 基本的格式如下 今天 xx:xx 前天 xx:xx 昨天 xx:xx mm-dd xx:xx yyyy-mm-dd xx:xx
 */
fun Date.formatSmartDate(chinese: Boolean, withTime: Boolean): String {
    try {
        val now = Calendar.getInstance()
        val currentYear = now.get(Calendar.YEAR)

        // 今天的开始时间和结束时间
        val todayStartMills = DayTimeUtils.startOfDay(now.timeInMillis)
        val todayEndMills = DayTimeUtils.endOfDay(now.timeInMillis)

        // 昨天的开始时间和结束时间
        now.add(Calendar.DAY_OF_YEAR, -1)
        val yesterdayStartMills = DayTimeUtils.startOfDay(now.timeInMillis)
        val yesterdayEndMills = DayTimeUtils.endOfDay(now.timeInMillis)

        // 前天的开始时间和结束时间
        now.add(Calendar.DAY_OF_YEAR, -1)
        val beforeYesterdayStartMills = DayTimeUtils.startOfDay(now.timeInMillis)
        val beforeYesterdayEndMills = DayTimeUtils.endOfDay(now.timeInMillis)

        // A separate calendar holds this date's fields, so now stays free to be shifted.
        val calendar = Calendar.getInstance()
        calendar.time = this
        val timeMills = this.time

        val timeStr: String

        // A time of exactly 00:00:00.000 is treated as date-only, the same as when withTime is
        // false.
        if (((calendar[Calendar.HOUR_OF_DAY] + calendar[Calendar.MINUTE] + calendar[Calendar.SECOND] + calendar[Calendar.MILLISECOND]) == 0) || !withTime) {
            // 不需要显示时间的情况
            if (currentYear == calendar.get(Calendar.YEAR)) {

                timeStr = when {
                    // Ranges use until, so a time equal to a day's end value does not count as
                    // that day.
                    timeMills in todayStartMills until todayEndMills -> {
                        "今天"
                    }

                    timeMills in yesterdayStartMills until yesterdayEndMills -> {
                        "昨天"
                    }

                    timeMills in beforeYesterdayStartMills until beforeYesterdayEndMills -> {
                        "前天"
                    }

                    else -> {
                        // In the current year, dates older than the day before yesterday show
                        // month and day without the year.
                        val format = if (chinese) {
                            SimpleDateFormat("M月d日")
                        } else {
                            SimpleDateFormat("MM-dd")
                        }
                        format.format(this)

                    }
                }

            } else {
                // Dates in any other year always include the year, even when they fall within the
                // last three days, such as just after New Year.
                val format = if (chinese) {
                    SimpleDateFormat("yyyy年M月d日")
                } else {
                    SimpleDateFormat("yyyy-MM-dd")
                }
                timeStr = format.format(this)
            }
        } else {
            val format = if (currentYear == calendar.get(Calendar.YEAR)) {

                // For the last three days, only the time is formatted here; the matching 今天, 昨天 or
                // 前天 prefix is added below.
                if (timeMills in todayStartMills until todayEndMills) {
                    // 今天不显示日期
                    if (chinese) SimpleDateFormat("H时m分") else SimpleDateFormat("HH:mm")
                } else if (timeMills in yesterdayStartMills until yesterdayEndMills) {
                    // 昨天不显示日期
                    if (chinese) SimpleDateFormat("H时m分") else SimpleDateFormat("HH:mm")
                } else if (timeMills in beforeYesterdayStartMills until beforeYesterdayEndMills) {
                    // 前天不显示日期
                    if (chinese) SimpleDateFormat("H时m分") else SimpleDateFormat("HH:mm")
                } else {
                    if (chinese) SimpleDateFormat("M月d日 H时m分") else SimpleDateFormat("MM-dd HH:mm")
                }
            } else {
                if (chinese) SimpleDateFormat("yyyy年M月d日 H时m分") else SimpleDateFormat("yyyy-MM-dd HH:mm")
            }
            // With chinese false, a time today at 09:05 becomes "今天 09:05".
            timeStr = if (timeMills in todayStartMills until todayEndMills) {
                "今天 ${format.format(this)}"
            } else {

                if (timeMills in yesterdayStartMills until yesterdayEndMills) {
                    "昨天 ${format.format(this)}"
                } else if (timeMills in beforeYesterdayStartMills until beforeYesterdayEndMills) {
                    "前天 ${format.format(this)}"
                } else {
                    format.format(this)
                }
            }
        }
        return timeStr
    } catch (e: Exception) {
        // Any exception during formatting yields an empty string instead of propagating.
        return ""
    }
}
