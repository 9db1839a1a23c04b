package com.lorrovik.common.utils

import android.os.SystemClock

/** Keeps the same toast from showing again while it is still on screen (about two seconds). */
object ToastGuard {
    private const val INTERVAL_MILLIS = 2000L
    private var lastMessage: String? = null
    private var lastShownAt = 0L

    /** True when [message] may show now; it then counts as shown. */
    @JvmStatic
    @Synchronized
    fun canShow(message: String): Boolean {
        val now = SystemClock.elapsedRealtime()
        if (message == lastMessage && now - lastShownAt < INTERVAL_MILLIS) return false
        lastMessage = message
        lastShownAt = now
        return true
    }
}
