/*
 * Logs a throwable's message as an error; throwables without a message log nothing.
 */
package com.lorrovik.solnoro.receiver

import android.util.Log

object CrashLogHandler : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        throwable.message?.let { Log.e("wk", "出错了：$it") }
    }
}
