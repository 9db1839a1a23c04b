/*
 * Saves the chosen done-marker style through the activity's calendarState, then calls
 * updateCalendarState; the receiver must be a ReadCalendarSettingActivity.
 */
package com.lorrovik.solnoro.ui.setting.activity

import app.settings.EditMode as ReadCalendarDoneMarkerStyle

class DoneMarkerStyleChange(
    private val receiver: Any?,
) : (ReadCalendarDoneMarkerStyle) -> Unit {
    override fun invoke(value: ReadCalendarDoneMarkerStyle) {
        val activity = receiver as ReadCalendarSettingActivity
        activity.calendarState.saveCalendarDoneMarkerStyle(value)
        activity.updateCalendarState()
    }
}
