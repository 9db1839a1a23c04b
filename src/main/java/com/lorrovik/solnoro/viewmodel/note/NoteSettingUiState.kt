package com.lorrovik.solnoro.viewmodel.note

import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf

/**
 * State of the note edit setting screen: the default layout mode with its sheet, and the
 * brightness panel.
 */
class NoteSettingUiState(layoutMode: Int, brightness: Float) {
    val showModeSheet: MutableState<Boolean> = mutableStateOf(false)

    val defaultValue: MutableIntState = mutableIntStateOf(layoutMode)

    val showPanel: MutableState<Boolean> = mutableStateOf(false)

    val panelDensity: MutableFloatState = mutableFloatStateOf(brightness)
}
