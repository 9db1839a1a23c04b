/*
 * Carries one Note as a CalendarCallback; never equal to a CopyNote, even for the same note.
 */
package com.lorrovik.solnoro.ui.read_calendar.compose

import com.lorrovik.common.model.vo.Note

data class DeleteNote(val note: Note) : CalendarCallback
