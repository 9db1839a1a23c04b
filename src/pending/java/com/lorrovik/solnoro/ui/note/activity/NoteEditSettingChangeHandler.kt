/*
 * Applies one setting change, chosen by actionId, to both the screen's observable settings holder
 * and the app-wide stored settings. Ids 0 to 2 expect a Boolean, 3 an Int index, and any other id
 * a Float brightness that is also applied to the window. A value of the wrong type makes the cast
 * throw.
 */
package com.lorrovik.solnoro.ui.note.activity

import com.lorrovik.App

class NoteEditSettingChangeHandler(
  private val activity: NoteEditSettingActivity,
  private val actionId: Int
) : (Any) -> Unit {
  override fun invoke(value: Any) {
    when (actionId) {
      0 -> {
        val boolean = value as Boolean
        activity.noteViewModel.settingsHolder.keepEmptyNoteExist.value = value
        App.settingValue.keepEmptyNoteExist = boolean
      }
      1 -> {
        val boolean = value as Boolean
        activity.noteViewModel.settingsHolder.useOcr.value = value
        App.settingValue.useOcr = boolean
      }
      2 -> {
        val boolean = value as Boolean
        activity.noteViewModel.settingsHolder.keepNoteEditScreenOn.value = value
        App.settingValue.keepNoteEditScreenOn = boolean
      }
      3 -> {
        val index = value as Int
        activity.noteViewModel.settingsHolder.autoDimIndex.intValue = index
        // The index picks the seconds value out of autoDimList, so it must lie within that list's
        // bounds.
        App.settingValue.autoDimScreenSeconds = activity.noteViewModel.autoDimList[index]
      }
      else -> {
        val float =value as Float
        activity.noteViewModel.settingsHolder.brightness.floatValue = float
        activity.window.attributes = activity.window.attributes.apply {
          val value = activity.noteViewModel.settingsHolder.brightness.floatValue
          screenBrightness = value
        }
        App.settingValue.brightness = activity.noteViewModel.settingsHolder.brightness.floatValue
      }
    }
  }
}
