/*
 * Loads a category DTO for each root record in the related repository, resolving its category id
 * first, and orders them by content count, largest first.
 */
package com.lorrovik.web.service

import com.lorrovik.web.dto.WebRelatedCategoryDto
import com.lorrovik.web.repository.WebRelatedRepository

internal class LoadRelatedCategories(
    private val includeHidden: Boolean
) {

    suspend fun load(): List<WebRelatedCategoryDto> {
        return WebRelatedRepository.queryRootContents(fullQuery = includeHidden)
            .map { record ->
                val categoryId = NoteService.resolveCategoryId(record)
                NoteService.loadCategory(
                    category = record,
                    categoryId = categoryId
                )
            }
            .sortedByDescending { it.contentCount } }
}
