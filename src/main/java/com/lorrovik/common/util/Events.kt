package com.lorrovik.common.util

import com.jeremyliao.liveeventbus.LiveEventBus
import com.lorrovik.App
import com.lorrovik.common.utils.AppUtils

/** Posts [value] on the app's event bus under [key]. */
fun postEvent(key: String, value: Any) {
    LiveEventBus.get<Any>(key).post(value)
}

/** A short toast in the app's context. */
fun showToast(message: String) = AppUtils.showToast(App.context, message)
