package com.lorrovik.solnoro.ui.read_calendar.compose

/**
 * Where a calendar interaction came from: the user's own touch gets system feedback before the
 * custom haptic profile (HapticFeedbackHelper.perform); anything else gets only the profile.
 */
internal enum class ReadCalendarInteractionSource {
    USER,
    PROGRAM,
}
