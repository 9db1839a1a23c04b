/*
 * Updates an existing note from a web request, falling back to the note's stored value for every
 * request field left null, then validating the merged values before anything is written. Book,
 * chapter and tag ids are checked first, and a bad one throws IllegalArgumentException. All writes
 * run in one Room transaction. Change events are posted only after it returns, so listeners
 * observe committed data.
 */
package com.lorrovik.web.service

import notes.model.EditAction
import androidx.room.withTransaction
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lorrovik.common.utils.extensions.normalizeHtml
import com.lorrovik.web.dto.NoteUpdateRequest
import com.lorrovik.web.dto.WebNoteResultDto
import com.lorrovik.web.repository.NoteQueryRepository
import provider.DatabaseProvider
import app.observer2.SharedInstanceHolder

internal class UpdateNoteBlock(
    private val id: Long,
    private val request: NoteUpdateRequest,
) {
    suspend operator fun invoke(): WebNoteResultDto {
        val note = WebNoteService.checkNoteExists(id)
        // A bookId of zero or below is rejected with the same message as a missing book, before
        // any lookup.
        if (request.bookId != null && request.bookId <= 0) {
            throw IllegalArgumentException("目标书籍不存在")
        }
        val bookId = request.bookId ?: note.bookId
        val book = BookLookup.findBook(bookId) { IllegalArgumentException("目标书籍不存在") }
        // Moving the note to another book adopts that book's position unit, so the position is
        // validated against the unit it will be stored with.
        val positionUnit = if (bookId != note.bookId) book.positionUnit else note.positionUnit
        val chapterId = request.chapterId ?: note.chapterId
        // A chapterId of 0 skips the chapter check entirely.
        if (chapterId != 0L && !NoteQueryRepository.hasNoteInRange(chapterId, bookId)) {
            throw IllegalArgumentException("章节不属于该书籍")
        }
        // Duplicate ids are dropped. An empty list skips validation but still counts as supplied,
        // so it is passed on to syncNoteIds.
        val requestTagIds = request.tagIds?.distinct()
        if (!requestTagIds.isNullOrEmpty()) {
            if (requestTagIds.any { it <= 0L }) {
                throw IllegalArgumentException("部分标签不存在")
            }
            if (!NoteQueryRepository.allTagsExist(requestTagIds)) {
                throw IllegalArgumentException("部分标签不存在")
            }
        }
        // With no tag list in the request, the note's current tags are loaded so the result still
        // reports them.
        val tagIds =
            requestTagIds ?: NoteQueryRepository.loadTagsForNotes(listOf(id)).map { it.id }
        // Existing images are only loaded when the request does not supply its own list
        val imageUrls =
            WebNoteService.trimNonEmpty(request.imageUrls)
                ?: if (request.imageUrls != null) emptyList() else NoteQueryRepository.loadAttachImages(listOf(id)).map { it.url }
        // normalizeHtml is applied only to supplied text, and stored content is kept as is.
        val content = request.content?.normalizeHtml() ?: note.content
        val idea = request.idea?.normalizeHtml() ?: note.idea
        val position = request.position ?: note.position
        WebNoteService.validateNoteContent(content, idea, imageUrls)
        WebNoteService.validateReadProgress(
            book.pageCount,
            book.totalPosition,
            positionUnit,
            position
        )

        val now = System.currentTimeMillis()
        val originalBookId = note.bookId
        DatabaseProvider.requireDatabase().withTransaction {
            // The branch depends on whether the note changes book.
            if (originalBookId == bookId) {
                NoteQueryRepository.queryDistinctNoteIds(note)
            } else {
                NoteQueryRepository.collectTagRefs(note, bookId)
            }
            note.apply {
                this.bookId = bookId
                this.chapterId = chapterId
                this.content = content
                // A null idea or position is stored as an empty string.
                this.idea = idea ?: ""
                this.position = position ?: ""
                this.positionUnit = positionUnit
                // A createdTime of 0 or below leaves the original creation date unchanged.
                request.createdTime?.takeIf { it > 0 }?.let { createdDate = it.toLong() }
                updatedDate = now
            }
            NoteQueryRepository.runInTransaction(note)
            WebNoteService.updateNoteProgress(book, note.position, note.positionUnit, now)
            // Tags and images are rewritten only when the request carried those fields, not when
            // they were derived from stored data.
            if (request.tagIds != null) {
                NoteQueryRepository.syncNoteIds(id, tagIds)
            }
            if (request.imageUrls != null) {
                NoteQueryRepository.syncNoteNames(id, imageUrls)
                NoteImageUploadManager.commitNoteImages(
                    context = DatabaseProvider.requireContext(),
                    uploadedTicketIds = request.uploadedTicketIds,
                    imageUrls = imageUrls
                )
            }
        }
        // The result is built from the note as mutated inside the transaction.
        val result = WebNoteService.buildNoteResult(note, tagIds)
        LiveEventBus.get<Any>("action_note_list_changed").post("")
        WebNoteService.postNoteChanged(EditAction.EDIT, note)
        SharedInstanceHolder.cachedSource?.invoke()
        LiveEventBus.get<Any>("action_book_info_changed").post("")
        return result
    }
}
