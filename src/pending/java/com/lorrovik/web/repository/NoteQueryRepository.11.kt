package com.lorrovik.web.repository

import com.lorrovik.web.dto.WebBookSimpleDto
import com.lorrovik.web.dto.WebNoteDto
import com.lorrovik.web.dto.WebSearchPreviewImageDto
import com.lorrovik.web.dto.WebSearchTagLiteDto
import com.lorrovik.web.util.BookCoverUtils
import provider.DatabaseProvider
import app.model2.NoteEntity

internal object NoteQueryRepository {

    suspend fun loadNoteDtos(notes: List<NoteEntity>): List<WebNoteDto> {
        // Empty input returns before any lookup, so it never needs an initialized database.
        if (notes.isEmpty()) return emptyList()

        val noteIds = notes.map { it.id }
        val textIds = notes.map { it.textId }.distinct()
        // Chapter id 0 is never queried; such notes get a null chapter.
        val chapterIds = notes.map { it.chapterId }.filter { id -> id != 0L }.distinct()

        // Grouped by note id; notes with no rows fall back to an empty list below.
        val tagsByNoteId = loadTagsForNotes(noteIds).groupBy { row -> row.noteId }
        val imagesByNoteId = loadAttachImages(noteIds)
            .groupBy { row -> row.noteId }

        val database = DatabaseProvider.database
            ?: throw IllegalStateException("DatabaseProvider not initialized")
        val noteTextMap = database.bookDao().getBooksByIds(textIds)
            .associateBy { text -> text.bookId }
        val chapterMap = noteDao.getChaptersByIds(chapterIds)
            .associateBy { chapter -> chapter.id }

        // Output keeps the input order, one DTO per note, duplicates included.
        return notes.map { note ->
            val noteText = noteTextMap[note.textId]!!
            WebNoteDto(
                id = note.id,
                content = note.content,
                remark = note.remark?.takeIf { value -> value.isNotBlank() },
                updateTime = note.updateTime,
                isPublic = note.isPublic == 1,
                book = WebBookSimpleDto(
                    id = noteText.bookId,
                    name = noteText.name,
                    cover = BookCoverUtils.createCoverView(noteText.bookId, noteText.cover),
                    author = noteText.author,
                    press = noteText.press
                ),
                chapter = chapterMap[note.chapterId]?.name,
                tags = tagsByNoteId[note.id].orEmpty().map { tag ->
                    WebSearchTagLiteDto(id = tag.id, title = tag.name)
                },
                images = imagesByNoteId[note.id].orEmpty().map { image ->
                    WebSearchPreviewImageDto(url = image.url)
                }
            )
        }
    }
}
