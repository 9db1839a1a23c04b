package com.lorrovik.solnoro.ui.compose.components

import android.view.HapticFeedbackConstants
import android.view.View

/** The long-press vibration of a view, played when a press opens a menu. */
class ViewHaptics(private val view: View) {
    fun perform() {
        view.performHapticFeedback(HapticFeedbackConstants.LONG_PRESS)
    }
}
