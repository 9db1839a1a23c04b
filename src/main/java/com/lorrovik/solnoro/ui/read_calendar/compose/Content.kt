/*
 * Wraps one text string as a CalendarMarker; instances holding equal text compare equal.
 */
package com.lorrovik.solnoro.ui.read_calendar.compose

data class Content(val text: String) : CalendarMarker
