package com.lorrovik.solnoro.viewmodel.setting

import androidx.lifecycle.ViewModel
import com.lorrovik.App
import kotlinx.coroutines.flow.MutableStateFlow

/** The note-create setting: whether a note is created at once, kept in the app's settings. */
class QuickCreateNoteViewModel : ViewModel() {
    @JvmField
    val preferencesFlow = MutableStateFlow(App.settings.quickCreateNote)

    fun setQuickCreateNote(enabled: Boolean) {
        App.settings.quickCreateNote = enabled
        preferencesFlow.value = enabled
    }
}
