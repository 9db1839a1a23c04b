/*
 * Runs one settings-screen action chosen by actionId. Ids 0, 1 and 3 flip a Boolean in the view
 * model's settings holder and copy the new value to the app-wide settings. Id 2 opens the toolbar
 * settings screen, 4 to 9 show or hide dialogs and the menu, and any other id acts as a back
 * press. Each instance is a no-argument function, so it can be passed straight in as a click
 * callback.
 */
package com.lorrovik.solnoro.ui.note.activity

import android.content.Intent
import com.lorrovik.App
import com.lorrovik.solnoro.ui.setting.activity.TextEditToolbarSettingActivity

class NoteEditSettingToggleAction(
  private val activity: NoteEditSettingActivity,
  private val actionId: Int
) : () -> Unit {

  override fun invoke() {
    when (actionId) {
      0 -> {
        // Toggling reads the holder's current value rather than the stored setting, so the holder
        // decides the result if the two ever differ.
        activity.noteViewModel.settingsHolder.keepEmptyNoteExist.value =
          !activity.noteViewModel.settingsHolder.keepEmptyNoteExist.value
        App.settingValue.keepEmptyNoteExist =
          activity.noteViewModel.settingsHolder.keepEmptyNoteExist.value
      }
      1 -> {
        activity.noteViewModel.settingsHolder.useOcr.value =
          !activity.noteViewModel.settingsHolder.useOcr.value
        App.settingValue.useOcr =
          activity.noteViewModel.settingsHolder.useOcr.value
      }
      2 -> {
        activity.startActivity(
          Intent(
            activity,
            TextEditToolbarSettingActivity::class.java
          )
        )
      }
      3 -> {
        activity.noteViewModel.settingsHolder.keepNoteEditScreenOn.value =
          !activity.noteViewModel.settingsHolder.keepNoteEditScreenOn.value
        App.settingValue.keepNoteEditScreenOn =
          activity.noteViewModel.settingsHolder.keepNoteEditScreenOn.value
      }
      4 -> {
        activity.noteViewModel.settingsHolder.dialogVisible.value = true
      }
      5 -> {
        activity.noteViewModel.settingsHolder.menuExpanded.value =
          !activity.noteViewModel.settingsHolder.menuExpanded.value
      }
      6 -> {
        activity.noteViewModel.settingsHolder.menuExpanded.value = false
      }

      7 -> {
        activity.noteViewModel.settingsHolder.brightnessDialogVisible.value = true
      }
      8 -> {
        activity.noteViewModel.settingsHolder.dialogVisible.value = false
      }
      9 -> {
        // -1 hands the brightness back to the system setting
        activity.window.attributes = activity.window.attributes.apply {
          this.screenBrightness = -1f
        }
        // Cancelling the brightness dialog resets only the window; the stored brightness setting
        // keeps its last value.
        activity.noteViewModel.settingsHolder.brightnessDialogVisible.value = false
      }
      else -> {
        activity.onBackPressedDispatcher.onBackPressed()
      }
    }
  }


}
