/*
 * Applies a partial update to one category on the IO dispatcher. It loads the category by id and
 * requires at least one of title, order or scope. Default categories may not change book or be
 * renamed, and a category may not move to a book while it holds notes of other books. It then
 * saves the changed fields with a fresh updated time, sends change notifications and returns a DTO
 * with the related note count.
 */
package com.lorrovik.web.service

import com.lorrovik.web.repository.update
import com.lorrovik.web.repository.countCategoryNotesExcluding
import com.lorrovik.web.repository.loadCategoryById
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lorrovik.web.dto.RelatedCategoryUpdateRequest
import com.lorrovik.web.dto.WebRelatedCategoryDto
import events.NoteChangeNotify
import kotlin.math.max
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import notes.model.EditAction

/**
 * 更新类别记录.
 */
suspend fun updateRelatedCategory(
    id: Long,
    request: RelatedCategoryUpdateRequest
): WebRelatedCategoryDto = withContext(Dispatchers.IO) {
    val database = requireDatabase()
    val category = database.noteDao().loadCategoryById(id)
        ?: throw IllegalArgumentException("类别不存在: $id")
    val hasTitle = request.title != null
    val hasOrder = request.order != null
    val hasScope = request.scope != null

    require(hasTitle || hasOrder || hasScope) { "缺少可更新字段" }

    // Without a scope, the category keeps its current book id.
    val targetBookId = if (hasScope) {
        NoteService.resolveScopeBookId(request.scope, category.bookId, request.bookId)
    } else {
        category.bookId
    }
    // A given title is trimmed, so "  Work " becomes "Work"; without one, the current title is
    // kept.
    val nextName = request.title?.trim() ?: category.title

    if (targetBookId != category.bookId && NoteService.isDefaultCategory(category.title)) {
        throw IllegalArgumentException("系统默认类别不支持修改作用域")
    }

    // Existence and content checks run only for a positive target id.
    if (targetBookId > 0) {
        NoteService.ensureBookExists(targetBookId)
        if (targetBookId != category.bookId) {
            val notesCount = requireDatabase().noteDao()
                .countCategoryNotesExcluding(category.id, targetBookId)
            if (notesCount > 0) {
                throw IllegalArgumentException("类别包含其他书籍的内容，不能切换到目标书籍")
            }
        }
    }

    if (hasTitle) {
        NoteService.validateCategoryName(nextName)
        // The current title after trimming passes, even for default categories.
        if (nextName != category.title && NoteService.isDefaultCategory(category.title)) {
            throw IllegalArgumentException("系统默认类别不支持重命名")
        }
    }

    category.title = nextName
    category.bookId = targetBookId
    // Negative orders clamp to zero: -5 becomes 0, while 7 stays 7.
    request.order?.let { category.order = max(it.toLong(), 0L).toInt() }
    category.updatedDate = System.currentTimeMillis()
    requireDatabase().noteDao().update(category)

    val relatedNoteCount = NoteService.countCategoryNotes(category)
    // Notifications fire only after the database update has succeeded.
    NoteChangeNotify.onChanged?.invoke()
    LiveEventBus.get<Any>("action_relevant_changed").post(EditAction.EDIT to 0L)

    NoteService.toRelatedCategoryDto(category, relatedNoteCount)
}
