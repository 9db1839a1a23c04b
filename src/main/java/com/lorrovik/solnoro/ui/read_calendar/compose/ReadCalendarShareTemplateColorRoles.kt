package com.lorrovik.solnoro.ui.read_calendar.compose

import androidx.compose.ui.graphics.Color

/** The share template's primary colour, its primary text colour, as a Compose colour. */
val ReadCalendarShareTemplateColors.primary: Color get() = Color(primaryText.toULong())

/** The share template's secondary colour, its secondary text colour, as a Compose colour. */
val ReadCalendarShareTemplateColors.secondary: Color get() = Color(secondaryText.toULong())
