/*
 * Related-tab toolbar state whose view mode, category and sort each default to null.
 */
package com.lorrovik.common.helper.setting

import com.lorrovik.common.serialization.GsonContract

@GsonContract
data class UpdateWebGlobalNotesToolbarRelatedStateRequest(
    val viewMode: String? = null,
    val categoryId: Int? = null,
    val sortOption: String? = null
)
