/*
 * Builds a HomeReadTime snapshot from the current system time and the device's default time zone.
 */
package com.lorrovik.data.repository

import java.time.ZoneId

/**
 * 以当前系统时间和设备默认时区生成首页读书统计的时间快照。
 */
internal class HomeReadTimeProvider {
    fun now(): HomeReadTime {
        return HomeReadTime(
            nowMillis = System.currentTimeMillis(),
            zone = ZoneId.systemDefault(),
        )
    }
}
