package com.lorrovik.web.service

import app.model2.NoteEntity
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lorrovik.web.dto.WebAttachImageDto
import com.lorrovik.web.dto.WebBookNoteDto
import com.lorrovik.web.dto.WebChapterDto
import com.lorrovik.web.dto.WebNoteResultDto
import com.lorrovik.web.dto.WebTagDto
import com.lorrovik.web.repository.BookCountRepository
import com.lorrovik.web.repository.NoteQueryRepository
import model.BookDTO
import notes.model.EditAction
import androidx.room.util.performSuspending
import pelrebex.SoftDeleteTask
import provider.DatabaseProvider

// Members of WebNoteService that the note endpoints (create, update) call; WebNoteService stands in
// the build, so they are declared as its extensions, as orderChapters is.

/** The live note of an id, or IllegalArgumentException when there is none. */
internal suspend fun WebNoteService.checkNoteExists(id: Long): NoteEntity =
    NoteQueryRepository.getNoteDao().queryByIds(listOf(id)).firstOrNull { it.isDeleted == 0 }
        ?: throw IllegalArgumentException("笔记不存在: $id")

/** Image urls trimmed, blanks dropped; null when none was sent or none is left. */
internal fun WebNoteService.trimNonEmpty(urls: List<String>?): List<String>? =
    urls?.map { it.trim() }?.filter { it.isNotEmpty() }?.takeIf { it.isNotEmpty() }

/** A note needs an excerpt, an idea or an image. */
internal fun WebNoteService.validateNoteContent(content: String?, idea: String?, imageUrls: List<String>) {
    if (content.isNullOrBlank() && idea.isNullOrBlank() && imageUrls.isEmpty()) {
        throw IllegalArgumentException("笔记内容不能为空")
    }
}

/**
 * A numeric position must lie inside the book: 0..100 for a percentage (unit 0), up to the book's
 * total position (unit 1) or page count (other units) when the book has one. Text positions pass.
 */
internal fun WebNoteService.validateReadProgress(pageCount: Int, totalPosition: Int, positionUnit: Int, position: String?) {
    val value = position?.trim()?.toDoubleOrNull() ?: return
    val max = when (positionUnit) {
        0 -> 100
        1 -> totalPosition
        else -> pageCount
    }
    if (value < 0 || (max > 0 && value > max)) {
        throw IllegalArgumentException("摘录位置超出书籍范围")
    }
}

/** A note further on than the book's read position (in the same unit) moves the position up to it. */
internal suspend fun WebNoteService.updateNoteProgress(book: BookDTO, position: String?, positionUnit: Int, now: Long) {
    val value = position?.trim()?.toDoubleOrNull() ?: return
    if (positionUnit != book.currentPositionUnit || value <= book.readPosition) return
    book.readPosition = value
    book.updateTime = now
    BookCountRepository.updateBookInfo(book)
}

/** The saved note as the web answers it, with its tags in the order given and its images. */
internal suspend fun WebNoteService.buildNoteResult(note: NoteEntity, tagIds: List<Long>): WebNoteResultDto {
    val tagRows = NoteQueryRepository.loadTagsForNotes(listOf(note.id))
    val tags = tagIds.mapNotNull { tagId -> tagRows.firstOrNull { it.id == tagId } }
        .map { WebTagDto(id = it.id, name = it.name) }
    val images = NoteQueryRepository.loadAttachImages(listOf(note.id))
        .map { WebAttachImageDto(id = it.id, url = it.url) }
    return WebNoteResultDto(
        id = note.id,
        bookId = note.bookId,
        chapterId = note.chapterId,
        content = note.content,
        idea = note.idea,
        position = note.position,
        positionUnit = note.positionUnit,
        createdTime = note.createdDate,
        updatedTime = note.updatedDate,
        tags = tags,
        images = images,
    )
}

/** Tells the app's screens that a note changed, as the note editor does. */
internal fun WebNoteService.postNoteChanged(action: EditAction, note: NoteEntity) {
    LiveEventBus.get<Any>("action_note_changed").post(Triple(action, note, ""))
}

/** Tells the app's screens about each note of a batch that changed. */
internal fun WebNoteService.postNotesChanged(action: EditAction, notes: List<NoteEntity>) {
    notes.forEach { postNoteChanged(action, it) }
}

/**
 * Marks the live note deleted at [now] (the note table's soft delete), and with [withAttachments] its
 * images and tag links too; false when no live note had that id.
 */
internal suspend fun WebNoteService.removeNote(id: Long, now: Long, withAttachments: Boolean): Boolean {
    val database = DatabaseProvider.requireDatabase()
    val removed = performSuspending(database, false, true, SoftDeleteTask(2, now, id)) as Int > 0
    if (removed && withAttachments) {
        performSuspending(database, false, true, SoftDeleteTask(4, now, id))
        performSuspending(database, false, true, SoftDeleteTask(5, now, id))
    }
    return removed
}

/**
 * The book-notes view of [notes] (the note page, one note): each note with its chapter and the
 * chapter's path, its live tags and images, in the order given; built as the global note list builds
 * its items, without the book.
 */
internal suspend fun WebNoteService.loadNoteDetails(notes: List<NoteEntity>): List<WebBookNoteDto> {
    if (notes.isEmpty()) return emptyList()
    val noteIds = notes.map { it.id }
    // Chapter id 0 is never looked up, so such notes have no chapter.
    val chaptersById = NoteQueryRepository.loadChaptersByIds(notes.map { it.chapterId }.filter { it != 0L }.distinct())
        .associateBy { it.id }
    val pathsByChapterId = NoteQueryRepository.loadChapterPaths(notes.map { it.bookId }.distinct())
    val tagsByNoteId = NoteQueryRepository.loadTagsForNotes(noteIds).groupBy { it.noteId }
    val imagesByNoteId = NoteQueryRepository.loadAttachImages(noteIds).groupBy { it.noteId }
    return notes.map { note ->
        WebBookNoteDto(
            id = note.id,
            content = note.content,
            idea = note.idea.takeIf { it != null && !it.isBlank() },
            position = note.position,
            positionUnit = note.positionUnit,
            isIncludeTime = note.includeTime == 1,
            createdTime = note.createdDate,
            updatedTime = note.updatedDate,
            chapter = chaptersById[note.chapterId]?.let {
                WebChapterDto(
                    id = it.id,
                    title = it.name,
                    parentTitle = null,
                    pathTitles = pathsByChapterId[it.id].orEmpty(),
                )
            },
            tags = tagsByNoteId[note.id].orEmpty().map { WebTagDto(id = it.id, name = it.name) },
            images = imagesByNoteId[note.id].orEmpty().map { WebAttachImageDto(id = it.id, url = it.url) },
        )
    }
}

/** The notes in the order of the ids given; an id with no note is skipped. */
internal fun WebNoteService.sortNotesByIds(notes: List<NoteEntity>, ids: List<Long>): List<NoteEntity> {
    val notesById = notes.associateBy { it.id }
    return ids.mapNotNull { notesById[it] }
}

/** The merge rules the batch merge knows; the request's default is new_one_line. */
private val MERGE_LAYOUT_TYPES = setOf("new_one_line")

/** The merge rule trimmed and lower-cased; a blank or unknown rule gives the default new_one_line. */
internal fun WebNoteService.normalizeLayoutType(rule: String?): String {
    val normalized = rule?.trim()?.lowercase().orEmpty()
    return if (normalized in MERGE_LAYOUT_TYPES) normalized else "new_one_line"
}

/** The values joined with one line break each (rule new_one_line), as the app's own note merge does. */
internal fun WebNoteService.joinWithLineBreaks(layoutType: String, values: List<String>): String =
    values.joinToString(separator = "\n")
