/*
 * Creates a note from a web request. It validates the content, book, chapter, tags and read
 * position, then builds a NoteEntity. One Room transaction stores the note, updates reading
 * progress, links tags and images and commits uploaded images. Change notifications go out only
 * after that transaction finishes.
 */
package com.lorrovik.web.service

import androidx.room.withTransaction
import app.observer2.SharedInstanceHolder
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lorrovik.common.utils.extensions.normalizeHtmlMarks
import com.lorrovik.web.dto.NoteCreateRequest
import com.lorrovik.web.dto.WebNoteResultDto
import com.lorrovik.web.repository.NoteQueryRepository
import notes.model.EditAction
import app.model2.NoteEntity
import provider.DatabaseProvider

class CreateNoteAction(private val request: NoteCreateRequest) {

    private val dao = NoteQueryRepository

    suspend operator fun invoke(): WebNoteResultDto {
        // A null result falls back to an empty list, so the later isNotEmpty check skips image
        // syncing.
        val imageUrls = WebNoteService.trimNonEmpty(request.imageUrls) ?: emptyList()
        WebNoteService.validateNoteContent(request.content, request.idea, imageUrls)

        val book = BookLookup.findBook(request.bookId) { bookId ->
            IllegalArgumentException("书籍不存在: $bookId")
        }

        // A missing chapterId is stored as 0, which means the note has no chapter, so the chapter
        // ownership check is skipped.
        val chapterId = request.chapterId ?: 0L
        if (chapterId != 0L) {
            val chapterInBook = dao.hasNoteInRange(chapterId, request.bookId)
            if (!chapterInBook) {
                throw IllegalArgumentException("章节不属于该书籍")
            }
        }

        // Duplicates are removed before the checks and the sync, so [3, 3] becomes [3]. Any id of
        // zero or below is rejected without a query.
        val tags = request.tagIds.orEmpty().distinct()
        if (tags.any { it <= 0L }) {
            throw IllegalArgumentException("部分标签不存在")
        }
        if (tags.isNotEmpty() && !dao.allTagsExist(tags)) {
            throw IllegalArgumentException("部分标签不存在")
        }

        val position = request.position

        WebNoteService.validateReadProgress(book.pageCount, book.totalPosition, book.positionUnit, position)

        val now = System.currentTimeMillis()
        // A null, zero or negative createdTime falls back to the current time.
        val createdTime = request.createdTime?.takeIf { it > 0L } ?: now

        val finalContent = request.content?.normalizeHtmlMarks().orEmpty()
        val finalIdea = request.idea?.normalizeHtmlMarks().orEmpty()

        val note = NoteEntity().apply {
            bookId = request.bookId
            this.chapterId = chapterId
            content = finalContent
            idea = finalIdea
            this.position = position.orEmpty()
            positionUnit = book.positionUnit
            this.createdDate = createdTime
        }
        val database = DatabaseProvider.database ?: error("DatabaseProvider not initialized")
        // 在同一事务中写入笔记、更新阅读进度并同步标签与图片。
        database.withTransaction {
            val noteId = dao.insertNote(note)
            // The generated id is copied onto the entity so that buildNoteResult and
            // postNoteChanged see the stored note.
            note.id = noteId
            WebNoteService.updateNoteProgress(book, note.position, note.positionUnit, now)
            if (tags.isNotEmpty()) {
                dao.syncNoteIds(noteId, tags)
            }

            if (imageUrls.isNotEmpty()) {
                dao.syncNoteNames(noteId, imageUrls)
            }
            val context = DatabaseProvider.context ?: error("DatabaseProvider not initialized")
            // If this throws inside withTransaction, the note, progress, tag and image writes are
            // rolled back together.
            NoteImageUploadManager.commitNoteImages(context, request.uploadedTicketIds, imageUrls)
        }

        val result = WebNoteService.buildNoteResult(note, tags)
        // These events are posted only after the transaction has completed.
        LiveEventBus.get<Any>("action_note_list_changed").post("")
        WebNoteService.postNoteChanged(EditAction.CREATE, note)
        SharedInstanceHolder.cachedSource?.invoke()
        LiveEventBus.get<Any>("action_book_info_changed").post("")

        return result
    }
}
