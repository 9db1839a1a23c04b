/*
 * Holds one book's notes toolbar state; every field is nullable and defaults to null, allowing
 * partial values.
 */
package com.lorrovik.common.helper.setting

import com.lorrovik.common.serialization.GsonContract

@GsonContract
data class UpdateWebNotesToolbarStateRequest(
   val sortOption: String? = null,
   val tagFilter: Int? = null,
   val selectedTagIds: List<Int>? = null,
   val tagMode: String? = null,
   val relatedSortOption: String? = null,
)
