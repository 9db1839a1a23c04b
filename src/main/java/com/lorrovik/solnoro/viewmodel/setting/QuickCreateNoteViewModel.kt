package com.lorrovik.solnoro.viewmodel.setting

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import com.lorrovik.App

/**
 * The note-create setting: whether a note is created at once, kept in the app's settings. The screen reads
 * [preferencesFlow] while it composes, so a change redraws it.
 */
class QuickCreateNoteViewModel : ViewModel() {
    @JvmField
    val preferencesFlow = mutableStateOf(App.settings.quickCreateNote)

    fun setQuickCreateNote(enabled: Boolean) {
        App.settings.quickCreateNote = enabled
        preferencesFlow.value = enabled
    }
}
