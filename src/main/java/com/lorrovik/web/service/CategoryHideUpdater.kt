/*
 * Sets or clears a category's hidden flag by loading it by id, writing the flag and a fresh update
 * time, and saving it. It then counts the category's notes, dispatches an edit event and returns
 * the related-category DTO.
 */
package com.lorrovik.web.service

import com.lorrovik.data.dao.getById
import com.lorrovik.data.dao.updateCategory
import com.lorrovik.web.dto.WebRelatedCategoryDto
import notes.model.EditAction
import provider.DatabaseProvider

object CategoryHideUpdater {

    suspend operator fun invoke(id: Long, isHide: Boolean): WebRelatedCategoryDto {
        val db = DatabaseProvider.requireDatabase()
        // An unknown id throws IllegalArgumentException before anything is written.
        val category = db.shelfDao2()
            .getById(id).blockingGet()
            ?: throw IllegalArgumentException("类别不存在: $id")

        // Stored as 1 for hidden and 0 for visible.
        category.isHide = if (isHide) 1L else 0L
        category.updatedDate = System.currentTimeMillis()
        db.shelfDao2().updateCategory(category).blockingAwait()

        val bookCount = NoteService.countCategoryNotes(category)
        PushEventDispatcher.dispatch(EditAction.EDIT)

        return NoteService.toRelatedCategoryDto(category, bookCount)
    }
}
