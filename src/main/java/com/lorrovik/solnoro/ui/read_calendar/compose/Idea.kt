/*
 * Wraps one text string as a CalendarMarker; never equal to a Content holding the same text.
 */
package com.lorrovik.solnoro.ui.read_calendar.compose

data class Idea(val text: String) : CalendarMarker
