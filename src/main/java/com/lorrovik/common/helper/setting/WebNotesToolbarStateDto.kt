/*
 * Holds the notes toolbar's sort order, tag filter, selected tag ids and tag mode, with a default
 * for each.
 */
package com.lorrovik.common.helper.setting

import com.lorrovik.common.serialization.GsonContract

@GsonContract
data class WebNotesToolbarStateDto(
    val sortOption: String = "create_time_desc",
    val tagFilter: Int = 0,
    val selectedTagIds: List<Int> = emptyList(),
    val tagMode: String = "or",
    val relatedSortOption: String? = null
)
