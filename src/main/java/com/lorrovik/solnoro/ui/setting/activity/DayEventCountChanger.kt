/*
 * Applies a new per-day event count for the read calendar: posts it to its LiveData, saves it
 * under readCalendarDayEventCount, then refreshes calendar state.
 */
package com.lorrovik.solnoro.ui.setting.activity

class DayEventCountChanger(
    private val activity: ReadCalendarSettingActivity
) : (Int) -> Unit {
    override fun invoke(value: Int) {
        val calendarState = activity.calendarState
        val editor = calendarState.preferences.edit()
        calendarState.readCalendarDayEventCountLiveData.postValue(value)
        editor.putInt("readCalendarDayEventCount", value).apply()
        activity.updateCalendarState()
    }
}
