package com.app.common.util.event

/** Answers a settings-changed event on the screen that observes it. */
object SettingEventHelper {
    /** Runs [listener] for the event [event] (the event names the setting that changed). */
    @JvmStatic
    fun onSettingChanged(listener: () -> Unit, event: String?) {
        listener()
    }
}
