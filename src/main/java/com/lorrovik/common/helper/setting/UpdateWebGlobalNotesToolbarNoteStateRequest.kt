/*
 * Carries the note-tab toolbar state: view mode, sort, quick tag, selected tags, tag mode and
 * books, each nullable and null unless supplied.
 */
package com.lorrovik.common.helper.setting

import com.lorrovik.common.serialization.GsonContract

@GsonContract
data class UpdateWebGlobalNotesToolbarNoteStateRequest(
    val viewMode: String? = null,
    val sortOption: String? = null,
    val quickTagId: Int? = null,
    val selectedTagIds: List<Int>? = null,
    val tagMode: String? = null,
    val selectedBooks: List<UpdateWebSearchBookSimpleDto>? = null
)
