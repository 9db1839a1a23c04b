/*
 * Creates a category from a web request and returns it as a DTO. The title is trimmed and
 * validated, the target book is resolved and checked, and duplicate titles are rejected. An order
 * is then chosen, and the row is inserted and read back. Finally its notes are counted and a
 * CREATE event is dispatched.
 */
package com.lorrovik.web.service

import com.lorrovik.web.dto.RelatedCategoryCreateRequest
import com.lorrovik.web.dto.WebRelatedCategoryDto
import com.lorrovik.web.repository.WebRelatedRepository
import app.model2.CategoryEntity
import com.lorrovik.data.dao.getById
import com.lorrovik.data.dao.insertCategory
import notes.model.EditAction
import provider.DatabaseProvider

suspend fun createRelatedCategory(request: RelatedCategoryCreateRequest, bookId: Long): WebRelatedCategoryDto {
    val title = request.title.trim()
    NoteService.validateCategoryName(title)
    // The same bookId is passed as both current and explicit id, and a result of zero or below
    // skips the existence check.
    val targetBookId = NoteService.resolveScopeBookId(scope = request.scope, currentBookId = bookId, explicitBookId = bookId)
    if (targetBookId > 0L) NoteService.ensureBookExists(targetBookId)
    // A title already present in the target scope throws before anything is written.
    if (WebRelatedRepository.hasContentTitle(targetBookId, title)) {
        throw IllegalArgumentException("类别已存在")
    }
    // Without an explicit order, place it one past the highest existing order, or at 0 when there is none
    val newOrder = request.order ?: if (targetBookId == 0L) {
        val maxOrder =
            WebRelatedRepository.queryRootContents(true).maxByOrNull { relatedEntity -> relatedEntity.order }?.order?.toLong()
        maxOrder?.plus(1) ?: 0L
    } else {
        val maxOrder = WebRelatedRepository.queryRootContentsByCategory(targetBookId, true)
            .maxByOrNull { relatedEntity -> relatedEntity.order }?.order?.toLong()
        maxOrder?.plus(1) ?: 0L
    }
    val now = System.currentTimeMillis()
    val session = CategoryEntity().apply {
        this.bookId = targetBookId
        this.title = title
        // A negative requested order is clamped to 0 before narrowing to Int.
        this.order = newOrder.coerceAtLeast(0).toInt()
        createdDate = now
        updatedDate = now
        lastSyncDate = 0L
    }
    val noteId = DatabaseProvider.database.shelfDao2().insertCategory(session)
    // The row is re-read by its returned id, and a missing row throws.
    val record = DatabaseProvider.database.shelfDao2().getById(noteId).blockingGet()
        ?: throw IllegalArgumentException("类别创建失败")
    val noteCount = NoteService.countCategoryNotes(record)
    val changeEvent = EditAction.CREATE
    // Dispatch happens only after the insert and read-back succeed.
    PushEventDispatcher.dispatch(changeEvent)
    return NoteService.toRelatedCategoryDto(record, noteCount)
}
