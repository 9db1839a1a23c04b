/*
 * Updates a stored note from a web request. Each request field left null falls back to the note's
 * current value. The merged values are validated and then copied onto the note. Room writes for
 * the note row and its images, plus the image commit, run in one transaction. Afterwards, change
 * events are posted on LiveEventBus and the note is read back through RelatedNotesFetcher to build
 * the returned DTO.
 */
package com.lorrovik.web.service

import androidx.room.withTransaction
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lorrovik.common.utils.extensions.htmlToPlainText
import com.lorrovik.web.dto.RelatedNoteUpdateRequest
import com.lorrovik.web.dto.WebRelatedNoteDto
import com.lorrovik.web.repository.WebRelatedRepository
import com.lorrovik.web.repository.getBookCategory
import com.lorrovik.web.repository.listByNoteId
import com.lorrovik.web.repository.update
import app.observer2.SharedInstanceHolder
import kotlinx.coroutines.runBlocking
import notes.model.EditAction
import provider.DatabaseProvider

/**
 * 更新关联笔记。
 */
@Suppress("unused")
internal suspend fun RelatedNoteUpdateBlock(
    id: Long,
    request: RelatedNoteUpdateRequest
): WebRelatedNoteDto {
    val note = NoteService.ensureNoteExists(id)
    // The category is resolved from the request or the note and must exist, or an
    // IllegalArgumentException is thrown before the note is modified.
    val categoryId = request.categoryId ?: note.categoryId
    val category = DatabaseProvider.database.bookCategoryRepository().getBookCategory(categoryId)
        ?: throw IllegalArgumentException("类别不存在: $categoryId")
    // A category with bookId 0 is shared by all books
    if (category.bookId != 0L && category.bookId != note.bookId) {
        throw IllegalArgumentException("类别不属于当前书籍")
    }
    // Negative values are clamped, so -5 becomes 0, and 0 skips the book-existence check below.
    val contentBookId = (request.contentBookId ?: note.contentBookId).coerceAtLeast(0L)
    if (contentBookId > 0) {
        NoteService.ensureBookExists(contentBookId)
    }
    val title = request.title?.trim() ?: note.title
    // Sent content is trimmed and converted from HTML to plain text, while omitted content keeps
    // the stored text as is.
    val content = request.content?.trim()?.htmlToPlainText() ?: note.content
    val url = request.url?.trim() ?: note.url
    val imageUrls = request.imageUrls
        ?: DatabaseProvider.database.bookCategoryRepository().listByNoteId(note.id).map { it.image }
    NoteService.validateNote(contentBookId, title!!, content!!, url!!, imageUrls)

    note.categoryId = categoryId
    note.title = title
    note.content = content
    note.url = url
    note.contentBookId = contentBookId
    // A createdTime of 0 or below is ignored, so the original creation date stays.
    request.createdTime?.takeIf { it > 0 }?.let { note.createdDate = it }
    note.updatedDate = System.currentTimeMillis()

    // If any step in this block throws, the Room writes made inside it are rolled back together.
    DatabaseProvider.database.withTransaction {
        DatabaseProvider.database.bookCategoryRepository().update(note)
        // Only an explicitly sent list replaces the images; when the field is omitted, the stored
        // images stay as they are.
        if (request.imageUrls != null) {
            WebRelatedRepository.replaceContentImages(note.id, request.imageUrls)
        }
        // This receives the request's list, or the stored list when the request omitted it.
        NoteImageUploadManager.commitNoteImages(DatabaseProvider.requireContext(), request.uploadedTicketIds, imageUrls)
    }
    SharedInstanceHolder.cachedSource?.invoke()
    LiveEventBus.get<Pair<EditAction, Long>>("action_relevant_changed").post(Pair(EditAction.EDIT, note.id))
    SharedInstanceHolder.cachedSource?.invoke()
    LiveEventBus.get<String>("action_book_info_changed").post("")

    // The result is read back by note id rather than built from the in-memory note.
    return runBlocking {
        RelatedNotesFetcher(note.id)()
    }
}
