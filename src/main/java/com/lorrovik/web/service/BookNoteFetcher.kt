/*
 * Confirms the note with this id exists, then loads and returns its details.
 */
package com.lorrovik.web.service

import com.lorrovik.web.dto.WebBookNoteDto

internal suspend fun fetchBookNote(id: Long): WebBookNoteDto {
  val note = WebNoteService.checkNoteExists(id)
  return WebNoteService.loadNoteDetails(listOf(note)).first()
}
