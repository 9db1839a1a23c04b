/*
 * Carries one Note as a CalendarCallback; equality and hashing follow the note.
 */
package com.lorrovik.solnoro.ui.read_calendar.compose

import com.lorrovik.common.model.vo.Note

data class CopyNote(val note: Note) : CalendarCallback
