/*
 * Bundles the secondary tab with the note, related and review sub-states defined alongside; each
 * part is nullable and defaults to null.
 */
package com.lorrovik.common.helper.setting

import com.lorrovik.common.serialization.GsonContract

@GsonContract
data class UpdateWebGlobalNotesToolbarStateRequest(
    val secondaryTab: String? = null,
    val appliedNoteState: UpdateWebGlobalNotesToolbarNoteStateRequest? = null,
    val appliedRelatedState: UpdateWebGlobalNotesToolbarRelatedStateRequest? = null,
    val appliedReviewState: UpdateWebGlobalNotesToolbarReviewStateRequest? = null
)
