package com.lorrovik.solnoro.ui.setting.activity

import com.lorrovik.solnoro.viewmodel.read_calendar.ReadCalendarBehaviorType

/**
 * The calendar settings' record type callback (the first of ReadCalendarSettingContent's four):
 * a tap on one of the six record types switches whether the day's stats count it, through the same
 * check, save and broadcast that ReadBehaviorToggler does for that type.
 */
class ReadCalendarTypeSwitchMapChange(
    private val activity: ReadCalendarSettingActivity
) : (ReadCalendarBehaviorType) -> Unit {
    override fun invoke(recordType: ReadCalendarBehaviorType) {
        ReadBehaviorToggler(activity).invoke(recordType)
    }
}
