/*
 * Builds a book's related-category list: each root category is paired with its note count, and the
 * list is ordered by that count, largest first.
 */
package com.lorrovik.web.service

import com.lorrovik.web.repository.countNotesByBookIdAndCategoryId
import com.lorrovik.web.dto.WebRelatedCategoryDto
import com.lorrovik.web.repository.WebRelatedRepository
import provider.DatabaseProvider

internal object RelatedCategoriesLoader {

    suspend fun load(
        bookId: Long,
        includeHidden: Boolean,
    ): List<WebRelatedCategoryDto> {
        NoteService.ensureBookExists(bookId)
        val categories = WebRelatedRepository.queryRootContentsByCategory(
            categoryId = bookId,
            fullQuery = includeHidden
        )
        // One count query runs per category; sortedWith is stable, so equal counts keep the
        // repository's order.
        return categories
            .map { category ->
                val rootContentCount = DatabaseProvider.database.noteDao()
                    .countNotesByBookIdAndCategoryId(bookId, category.id)
                NoteService.toRelatedCategoryDto(category, rootContentCount)
            }
            .sortedWith(compareByDescending { dto -> dto.contentCount })
    }
}
