/*
 * Holds the related-notes toolbar state as an immutable value, defaulting to masonry view sorted
 * by descending creation time.
 */
package com.lorrovik.common.helper.setting

import com.lorrovik.common.serialization.GsonContract

@GsonContract
data class WebGlobalNotesToolbarRelatedStateDto(
    val viewMode: String = "masonry",
    val categoryId: Int = 0,
    val sortOption: String = "create_time_desc"
)
