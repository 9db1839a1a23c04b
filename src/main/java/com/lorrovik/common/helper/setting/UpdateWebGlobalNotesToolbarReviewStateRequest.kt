/*
 * Review-tab toolbar state holding only view mode and sort, both defaulting to null.
 */
package com.lorrovik.common.helper.setting

import com.lorrovik.common.serialization.GsonContract

@GsonContract
data class UpdateWebGlobalNotesToolbarReviewStateRequest(
    val viewMode: String? = null,
    val sortOption: String? = null
)
