package com.lorrovik.common.util

import android.widget.Toast
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lorrovik.App

/** Posts [value] on the app's event bus under [key]. */
fun postEvent(key: String, value: Any) {
    LiveEventBus.get<Any>(key).post(value)
}

/** A short toast in the app's context. */
fun showToast(message: String) {
    Toast.makeText(App.context, message, Toast.LENGTH_SHORT).show()
}
