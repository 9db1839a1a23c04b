/*
 * Creates a new Handler per call, bound to the Looper of the calling thread.
 */
package com.lorrovik.solnoro.ui.main.adapter.note

import android.os.Handler

/**
 * @desc: 延迟执行工具
 */
object HandlerProvider: Function0<Handler> {
    override fun invoke(): Handler {
        return Handler()
    }
}
