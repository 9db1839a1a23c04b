// Members of DateUtilsKt that nothing calls; they need library internals and stay out of the build.
package app.clipboard

import app.lunar.core.LunarConverter
import app.lunar.core.LunarTextUtil
import app.calendarview.core.core.Logger2

import android.text.TextUtils

import java.util.Calendar

internal object DateUtilsKtUnused {
fun getLunarToday(): String {
    val c = Calendar.getInstance()
    val year = c[Calendar.YEAR] // 获取年
    val month = c[Calendar.MONTH] + 1 // 获取月(初始月为0，所以加1)
    val day = c[Calendar.DAY_OF_MONTH] // 获取日期
    var lunar = LunarTextUtil.getDateText(year, month, day)
    val festivalDate = LunarTextUtil.getSolarFestival(month, day)
    // A solar festival name takes priority over the date text; the lunar lookup runs only when
    // both are empty.
    if (!TextUtils.isEmpty(festivalDate)) {
        lunar = festivalDate
    } else if (TextUtils.isEmpty(lunar)) {
        val cal = LunarConverter.solarToLunar(year, month, day)
        // cal[0] for year, cal[1] for month, cal[2] for day.
        lunar = LunarTextUtil.getLunarFestival(cal[0], cal[1], cal[2])
        if (TextUtils.isEmpty(lunar)) {
            lunar = LunarTextUtil.getLunarDayText(cal[1], cal[2], cal[3])
        }
    }
    return lunar
}

fun getRelativeDayText(calendar: Logger2): String {
    val today =
        Logger2()
    today.setYear(Calendar.getInstance().get(Calendar.YEAR))
    today.setMonth(Calendar.getInstance().get(Calendar.MONTH) + 1)
    today.setDay(Calendar.getInstance().get(Calendar.DAY_OF_MONTH))
    // A positive differ means the given day is before today (1 is yesterday); a negative one means
    // it is after.
    val differ = today.differ(calendar)
    if (differ == 0) {
        return "今天"
    }
    if (differ > 0) {
        return when (differ) {
            1 -> {
                return "昨天"
            }
            2 -> {
                return "前天"
            }
            else -> {
                "${differ}天前"
            }
        }
    } else {
        return when (differ) {
            -1 -> {
                return "明天"
            }
            -2 -> {
                return "后天"
            }
            else -> {
                "${Math.abs(differ)}天后"
            }
        }
    }
}
}
