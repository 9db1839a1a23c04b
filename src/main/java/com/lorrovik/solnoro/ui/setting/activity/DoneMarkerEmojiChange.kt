/*
 * Handles an emoji pick by saving EMOJI as the done-marker style plus the picked key on
 * calendarState.
 */
package com.lorrovik.solnoro.ui.setting.activity

import app.settings.EditMode as ReadCalendarDoneMarkerStyle

class DoneMarkerEmojiChange(
    private val receiver: Any?,
) : (String) -> Unit {
    override fun invoke(value: String) {
        val activity = receiver as ReadCalendarSettingActivity
        activity.calendarState.run {
            saveCalendarDoneMarkerStyle(ReadCalendarDoneMarkerStyle.EMOJI)
            saveCalendarDoneMarkerEmojiKey(value)
        }
        // Runs only after both values are saved.
        activity.updateCalendarState()
    }
}
