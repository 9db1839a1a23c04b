package com.lorrovik.data.repository

import java.time.Instant
import java.time.LocalDate
import java.time.ZoneId

/**
 * 首页读书统计的时间快照。
 */
data class HomeReadTime(
    val nowMillis: Long,
    val zone: ZoneId,
) {

    /** 按所给时区换算出的本地日期。 */
    val date: LocalDate = Instant.ofEpochMilli(nowMillis).atZone(zone).toLocalDate()

    val year: Int
        get() = date.year

    val dateAndZoneId: Pair<LocalDate, String>
        get() = date to zone.id

    /**
     * Midnight of date in zone; atStartOfDay yields the first valid instant when a daylight-saving
     * gap skips midnight.
     */
    val startOfDayMillis: Long
        get() = date.atStartOfDay(zone).toInstant().toEpochMilli()

    /** The key of the year's reading target: the year's number, as the year target rows store it. */
    val yearMillis: Long
        get() = year.toLong()

    /** The year and month of [date], as the statistics tab pairs a picked year and month. */
    fun currentYearMonth(): Pair<Int, Int> = date.year to date.monthValue

    companion object {
        internal val provider = HomeReadTimeProvider()

        /** The clock's current time in the default zone, as the statistics pages read it. */
        fun now(): HomeReadTime = provider.now()
    }
}
