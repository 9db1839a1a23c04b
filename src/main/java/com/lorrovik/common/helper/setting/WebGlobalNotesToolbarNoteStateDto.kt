/*
 * Holds the notes toolbar state as one immutable value whose defaults start with no selected tags
 * or books and tag matching set to "or".
 */
package com.lorrovik.common.helper.setting

import com.lorrovik.common.serialization.GsonContract

@GsonContract
data class WebGlobalNotesToolbarNoteStateDto(
    val viewMode: String = "list",
    val sortOption: String = "create_time_desc",
    val quickTagId: Int = 0,
    val selectedTagIds: List<Int> = emptyList(),
    val tagMode: String = "or",
    val selectedBooks: List<WebSearchBookSimpleDto> = emptyList()
)
