/*
 * Supplies SystemClock.elapsedRealtime milliseconds as a () -> Long provider.
 */
package com.lorrovik.solnoro.viewmodel.main.home

import android.os.SystemClock

/**
 * @desc : 使用真实设备单调时钟为首页时间监控提供累计时间。
 */
internal object ElapsedRealtimeProvider: () -> Long {
    override fun invoke(): Long = SystemClock.elapsedRealtime()
}
