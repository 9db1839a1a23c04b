/*
 * Describes one bookshelf view: sort field and order, optional sections, grid column count, and
 * filters by status, tags and sources. By default it sorts by "custom" in descending order over
 * eight columns, with a null status filter and empty tag and source lists.
 */
package com.lorrovik.common.helper.setting

import com.lorrovik.common.serialization.GsonContract

@GsonContract
data class WebBookshelfViewPreferenceDto(
    val sortBy: String = "custom",
    val sortOrder: String = "desc",
    val enableSection: Boolean = false,
    val gridColumns: Int = 8,
    val filterStatus: Int? = null,
    val filterTags: List<WebNamedFilterItemDto> = emptyList(),
    val tagMode: String = "or",
    val filterSources: List<WebNamedFilterItemDto> = emptyList(),
    val filterGroupOnly: Boolean = false
)
