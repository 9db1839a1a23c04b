package com.lorrovik.solnoro.viewmodel.note

/**
 * What the note edit setting screen asks its view model to do.
 */
sealed class NoteSettingEvent {
    object OpenModeSheet : NoteSettingEvent()

    object CloseModeSheet : NoteSettingEvent()

    /** The layout mode picked in the mode sheet. */
    class SelectDefaultPageMode(val mode: Int) : NoteSettingEvent()

    object OpenPanel : NoteSettingEvent()

    object ClosePanel : NoteSettingEvent()

    /** The screen brightness chosen on the panel's slider, from 0 to 1. */
    class ChangePanelDensity(val density: Float) : NoteSettingEvent()
}
