/*
 * Wraps one note as a CalendarCallback event for tagging it.
 */
package com.lorrovik.solnoro.ui.read_calendar.compose

import com.lorrovik.common.model.vo.Note

/**
 * Two events holding equal notes compare equal.
 */
data class TagNote(val note: Note) : CalendarCallback
