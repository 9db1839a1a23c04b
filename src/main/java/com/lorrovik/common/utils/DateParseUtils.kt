/*
 * Converts a trimmed "yyyy", "yyyy-M" or "yyyy-M-d" string into epoch milliseconds at the start of
 * that day, filling a missing month or day with 1. The first regex that matches picks the format,
 * and LocalDate then checks the values. Blank, unmatched or invalid input gives 0.
 */
package com.lorrovik.common.utils

import java.time.DateTimeException
import java.time.LocalDate
import java.time.ZoneId

// 模糊时间的时间格式匹配规则，兼容月份个位小数
// 匹配年
private val YEAR_PATTERN = Regex("^(\\d{4})$")
// 匹配年-月
private val YEAR_MONTH_PATTERN = Regex("^(\\d{4})-(\\d{1,2})$") // 使用 \d{1,2} 兼容个位数月份
// 匹配年-月-日
private val FULL_DATE_PATTERN = Regex("^(\\d{4})-(\\d{1,2})-(\\d{1,2})$") // 使用 \d{1,2} 兼容个位数月份和日期

/**
 * 将指定格式的时间转换为当天开始时间(00:00:00)的时间戳。
 */
fun String.parseToMillis(): Long {
    // The start of the day is taken in the device's default zone, so the same string can give
    // different millis on devices in different zones.
    val defaultZone = ZoneId.systemDefault()
    val dateStr = this.trim()

    if (dateStr.isEmpty()) return 0L // 空字符串直接返回

    // 解析出年、月、日
    val parts = when {
        YEAR_PATTERN.matches(dateStr) -> YEAR_PATTERN.matchEntire(dateStr)?.let {
            // Example: "2024" becomes 2024-01-01.
            Triple(it.groupValues[1].toIntOrNull(), 1, 1) // 默认为1月1日
        }

        YEAR_MONTH_PATTERN.matches(dateStr) -> YEAR_MONTH_PATTERN.matchEntire(dateStr)?.let {
            Triple(it.groupValues[1].toIntOrNull(), it.groupValues[2].toIntOrNull(), 1) // 默认为1日
        }

        // Example: "2023-2-29" matches here, but LocalDate.of rejects it below, so the result is
        // 0.
        FULL_DATE_PATTERN.matches(dateStr) -> FULL_DATE_PATTERN.matchEntire(dateStr)?.let {
            Triple(
                it.groupValues[1].toIntOrNull(),
                it.groupValues[2].toIntOrNull(),
                it.groupValues[3].toIntOrNull()
            )
        }

        else -> null // 格式不匹配
    }

    // 转换为时间戳
    // 确保年份有效 (大于0)
    val year = parts?.first?.takeIf { it > 0 }
    val month = parts?.second
    val day = parts?.third
    // Year 0 (for example "0000") was turned into null above, so it also falls through to 0.
    val dateResult = if (year != null && month != null && day != null) {
        try {
            // Throws for month 13 or a day the month lacks; the exception is caught so the
            // function returns 0 instead of throwing.
            LocalDate.of(year, month, day)
        } catch (e: DateTimeException) {
            null
        }
    } else {
        null
    }
    return dateResult?.atStartOfDay(defaultZone)?.toInstant()?.toEpochMilli() ?: 0L // 解析失败时返回 0
}
