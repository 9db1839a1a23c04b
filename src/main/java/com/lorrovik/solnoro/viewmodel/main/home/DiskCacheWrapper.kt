/*
 * Compares the current wall-clock time, zone and elapsed-realtime reading with those stored by the
 * previous check, and derives DATE, ZONE and CLOCK signals from the differences. The untyped
 * fields must hold a Clock, a () -> ZoneId and a () -> Long before check runs, or its casts throw.
 * Every check stores its readings as the next baseline.
 */
package com.lorrovik.solnoro.viewmodel.main.home

import android.util.Log
import com.lorrovik.data.repository.HomeReadTime
import java.io.File
import java.io.IOException
import java.time.Clock
import java.time.ZoneId
import java.util.ArrayDeque
import java.util.HashMap
import java.util.Objects
import kotlin.math.abs

/**
 * @desc : 首页刷新信号提供器。
 * @note : 同一组字段同时服务于磁盘缓存读写和首页时间观察两种用途。
 */
internal class DiskCacheWrapper {

    /**
     * 上一次观察到首页读取配置；作为磁盘缓存时保存打开的 DiskLruCache。
     */
    var lastReadTime: Any? = null

    /** 单调递增的开机累计毫秒；作为磁盘缓存时保存写锁管理器。 */
    var elapsedProvider: Any? = null

    /** 当前时区提供器；作为磁盘缓存时保存缓存目录。 */
    var zoneProvider: Any? = null

    /** 墙上时钟；作为磁盘缓存时保存缓存 key 生成器。 */
    var clock: Any? = null

    /**
     * 上一次观察时对应的单调时钟；作为磁盘缓存时保存最大容量。
     */
    var lastElapsedRealtime: Long = 0L




    /**
     * 合并传入的信号，并返回相对上一次观察的日期、时区、时钟跳变信号。
     */
    fun check(observed: Set<HomeRefreshSignal>): Set<HomeRefreshSignal> {
        val now = HomeReadTime(
            nowMillis = (clock as Clock).millis(),
            zone = (zoneProvider as () -> ZoneId)(),
        )
        val currentElapsedRealtime = (elapsedProvider as () -> Long)()
        val previous = lastReadTime as HomeReadTime?
        val currentElapsedDelta = currentElapsedRealtime - lastElapsedRealtime
        return buildSet {
            addAll(observed)
            // With no baseline yet, only the passed-in signals are returned; the also block still
            // records this reading.
            if (previous == null) {
                return@buildSet
            }
            if (previous.date != now.date) {
                add(HomeRefreshSignal.DATE)
            }
            if (previous.zone != now.zone) {
                add(HomeRefreshSignal.ZONE)
            }

            // 把实时流逝量从用户更改后的时钟推进量中消除，剩余部分才代表时钟被跳改。
            val clockJumpMillis = now.nowMillis - previous.nowMillis - currentElapsedDelta
            if (abs(clockJumpMillis) > TIME_JUMP_THRESHOLD_MILLIS) {
                add(HomeRefreshSignal.CLOCK)
            }
        }.also {
            lastReadTime = now
            lastElapsedRealtime = currentElapsedRealtime
        }
    }

    companion object {
        private const val TAG = "DiskLruCacheWrapper"

        /** 超过该差值即视为系统时钟被调整。 */
        private const val TIME_JUMP_THRESHOLD_MILLIS = 2_000L

    }
}
