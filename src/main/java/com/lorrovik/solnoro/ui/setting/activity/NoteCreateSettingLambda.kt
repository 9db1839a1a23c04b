package com.lorrovik.solnoro.ui.setting.activity

import androidx.lifecycle.ViewModelProvider
import com.lorrovik.solnoro.viewmodel.setting.QuickCreateNoteViewModel

/** Index 0 makes the screen's view model; any other index goes back. */
class NoteCreateSettingLambda(
    private val activity: NoteCreateSettingActivity,
    private val index: Int,
) : function.Provider<Any> {
    override fun invoke(): Any = when (index) {
        0 -> ViewModelProvider(activity)[QuickCreateNoteViewModel::class.java]
        else -> activity.onBackPressedDispatcher.onBackPressed()
    }
}
