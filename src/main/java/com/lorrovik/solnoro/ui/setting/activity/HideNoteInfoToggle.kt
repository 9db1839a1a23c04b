package com.lorrovik.solnoro.ui.setting.activity

import com.lorrovik.App
import com.lorrovik.solnoro.viewmodel.setting.AppearanceSettingViewModel

/**
 * Bound to the view model's `changeIsHideNoteInfo`: stores the flag in the settings
 * and mirrors it into the view model's state.
 */
internal class HideNoteInfoToggle(
    private val receiver: AppearanceSettingViewModel,
) : Function1<Boolean, Unit> {
    override fun invoke(checked: Boolean) {
        val setting = App.setting
        val editor = setting.sp.edit()
        editor.putBoolean("hide_note_info", checked)
        // postValue reaches observers later on the main thread, while apply updates the in-memory
        // preference at once.
        setting.hideNoteInfoLiveData.postValue(checked)
        editor.apply()
        receiver.isHideNoteInfo.value = checked
    }
}
