/*
 * Formats second counts (milliseconds in formatChineseShort) into Chinese duration text or a
 * zero-padded clock string. splitDuration picks which hour, minute and second parts to keep, and
 * formatChineseDurationParts joins them, optionally spaced. The other three functions compute
 * their own parts by integer division and share no state.
 */
package com.lorrovik.common.utils.extensions

/**
 * long 类型的秒数转换为, 自定义格式化["XX小时 XX分钟"]、["XX分钟 XX秒"]、["XX分钟"]
 * @param timestamp long 秒数
 * @param isSegmented Boolean 结果是否进行分段返回
 * @param accurateSecond 是否展示到秒
 * @return String
 */
fun formatChineseDurationParts(timestamp: Long, isSegmented: Boolean = false, accurateSecond: Boolean = true): String {
    val durationBuilder = StringBuilder()
    // Example: 3725 seconds gives [(1, 小时), (2, 分钟)], so the seconds are dropped. Segmented output
    // is "1 小时 2 分钟", otherwise it is "1小时2分钟".
    val pairs: List<Pair<Long, String>> = splitDuration(timestamp, accurateSecond)
    pairs.forEachIndexed { index, pair ->
        if (isSegmented && index != 0) {
            durationBuilder.append("")
        }
        durationBuilder.append(pair.first)
        if (isSegmented) {
            durationBuilder.append(" ")
        }
        durationBuilder.append(pair.second)
        if (isSegmented && index != pairs.size - 1) {
            durationBuilder.append(" ")
        }
    }
    return durationBuilder.toString()
}

/**
 * Long类型的毫秒时间戳转换为["XX小时 XX分钟"]
 * @return String
 */
fun Long.formatChineseShort(): String {
    // The receiver is in milliseconds and leftover seconds are discarded. So 5400000 gives "1 小时
    // 30 分钟", and 0 falls to the last branch, giving "0 小时".
    val seconds = this / 1000
    val hours = seconds / 3600
    val minutes = seconds % 3600 / 60
    var hour = if (hours < 10) {
        "$hours"
    } else {
        "$hours"
    }
    var minute = if (minutes < 10) {
        "$minutes"
    } else {
        "$minutes"
    }
    return if (hours != 0L && minutes != 0L) {
        hour + " 小时 " + minute + " 分钟"
    } else if (hours == 0L && minutes != 0L) {
        minute + " 分钟"
    } else {
        hour + " 小时"
    }
}

/**
 * Long类型的秒数转换为: 中文 [n时 n分 n秒]
 * @return String
 */
fun Long.formatChineseFull(): String {
    val hours = this / 3600
    val minutes = this % 3600 / 60
    val seconds = this % 60
    var hour = if (hours < 10) {
        "0$hours"
    } else {
        "$hours"
    }
    var minute = if (minutes < 10) {
        "0$minutes"
    } else {
        "$minutes"
    }
    // Seconds appear only when non-zero: 3661 gives "01时 01分 01秒", and 3660 gives "01时 01分".
    if (seconds == 0L) {
        return hour + "时 " + minute + "分"
    }
    var second = if (seconds < 10) {
        "0$seconds"
    } else {
        "$seconds"
    }
    return hour + "时 " + minute + "分 " + second + "秒"
}


/**
 * long类型的秒数转换为=>["00:00:00"]
 *
 * @receiver Long
 * @return String
 */
fun Long.formatClock(): String {
    // Hours are not wrapped at 24 and are padded only up to two digits: 3725 gives "01:02:05", and
    // 360000 gives "100:00:00".
    val hours = this / 3600
    val minutes = this % 3600 / 60
    val seconds = this % 60
    var hour = if (hours < 10) {
        "0$hours"
    } else {
        "$hours"
    }
    var minute = if (minutes < 10) {
        "0$minutes"
    } else {
        "$minutes"
    }

    var second = if (seconds < 10) {
        "0$seconds"
    } else {
        "$seconds"
    }

    return hour + ":" + minute + ":" + second
}

/**
 * long类型的秒数转换，提供自定义格式化能力
 */
internal fun splitDuration(timestamp: Long, accurateSecond: Boolean = true): List<Pair<Long, String>> {
    val hours = timestamp / 3600
    val minutes = timestamp % 3600 / 60
    val second = timestamp % 60
    // Once hours are present, seconds are never included. Without hours, seconds appear beside
    // minutes only when accurateSecond is set, or alone when minutes are zero. So 0 gives [(0,
    // 秒)], and 65 without accurateSecond gives [(1, 分钟)].
    return if (hours > 0) {
        if (minutes == 0L) {
            listOf(hours to "小时")
        } else {
            listOf(hours to "小时", minutes to "分钟")
        }
    } else {
        if (minutes > 0 && second > 0) {
            if (accurateSecond) listOf(minutes to "分钟", second to "秒") else listOf(minutes to "分钟")
        } else if (minutes > 0) {
            listOf(minutes to "分钟")
        } else {
            listOf(second to "秒")
        }
    }
}
