/*
 * Builds the web tag-filter list from five fixed filters, each counted by its own DAO query,
 * followed by one entry per note summary from the repository. Fixed entries use ids 0 to -4 and
 * section "default"; repository entries keep their own id in section "custom".
 */
package com.lorrovik.web.service

import com.lorrovik.web.dto.WebBookNoteTagFilterDto
import com.lorrovik.web.repository.NoteQueryRepository

internal class TagFilterListLoader {

  // Built-in filters first, then one entry per user-defined tag
  suspend operator fun invoke(): List<WebBookNoteTagFilterDto> {
      // List order, not id order, sets the display order, so -4 sits between -1 and -2.
      return listOf(
          WebBookNoteTagFilterDto(
              id = 0L, name = "全部书摘", noteCount = NoteQueryRepository.getNoteDao().queryAllNoteCount(), section = "default"
          ),
          WebBookNoteTagFilterDto(
              id = -1L, name = "无标签", noteCount = NoteQueryRepository.getNoteDao().queryUntaggedNoteCount(), section = "default"
          ),
          WebBookNoteTagFilterDto(
              id = -4L, name = "有标签", noteCount = NoteQueryRepository.getNoteDao().queryTaggedNoteCount(), section = "default"
          ),
          WebBookNoteTagFilterDto(
              id = -2L, name = "有想法", noteCount = NoteQueryRepository.getNoteDao().queryNoteIdeaCount(), section = "default"
          ),
          WebBookNoteTagFilterDto(
              id = -3L, name = "有图片", noteCount = NoteQueryRepository.getNoteDao().queryNoteWithPicCount(), section = "default"
          )
      ) + NoteQueryRepository.loadAllNoteSummaries().map {
          // Only the name is trimmed; id and count pass through unchanged. With no summaries, only
          // the five fixed entries remain.
          WebBookNoteTagFilterDto(
              id = it.id, name = it.name.trim(), noteCount = it.noteCount, section = "custom"
          )
      }
  }
}
