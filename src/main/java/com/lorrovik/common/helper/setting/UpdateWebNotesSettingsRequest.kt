/*
 * Holds a web notes settings update whose fields are all nullable and default to null, so a
 * request can be built with only some values given.
 */
package com.lorrovik.common.helper.setting

import com.lorrovik.common.serialization.GsonContract

@GsonContract
data class UpdateWebNotesSettingsRequest(
   val globalToolbar: UpdateWebGlobalNotesToolbarStateRequest? = null,
   val bookToolbarByBookId: Map<String, UpdateWebNotesToolbarStateRequest>? = null,
   val reviewToolbarByBookId: Map<String, UpdateWebBookReviewToolbarStateRequest>? = null,
   val noteContinuousEditingEnabled: Boolean? = null,
   val relatedContinuousEditingEnabled: Boolean? = null,
   val lastRelatedEditorCategoryId: Int? = null,
)
