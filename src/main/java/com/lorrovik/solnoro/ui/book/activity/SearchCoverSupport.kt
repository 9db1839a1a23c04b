package com.lorrovik.solnoro.ui.book.activity

import android.app.Activity
import android.content.Intent
import android.os.SystemClock

/** Where a cover search stands: running, or ended (with or without covers). */
enum class LoadingState {
    LOADING,
    END,
}

/** Tells a tap that follows the previous one within half a second, so a double tap acts once. */
object DoubleClickHelper {
    private var lastClickTime = 0L

    fun isOnDoubleClick(): Boolean {
        val now = SystemClock.elapsedRealtime()
        if (now - lastClickTime < 500L) return true
        lastClickTime = now
        return false
    }
}

/** Ends the cover search with the picked cover ([result], the "coverUrl" extra its caller reads). */
fun Activity.finishCompat(result: String) {
    setResult(Activity.RESULT_OK, Intent().putExtra("coverUrl", result))
    finish()
}
