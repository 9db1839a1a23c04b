package com.lorrovik.common.helper.setting

import com.lorrovik.common.serialization.GsonContract

/**
 * 全局笔记 toolbar 状态。
 */
@GsonContract
data class WebGlobalNotesToolbarStateDto(
    val secondaryTab: String = "note",
    val appliedNoteState: WebGlobalNotesToolbarNoteStateDto = WebGlobalNotesToolbarNoteStateDto(),
    val appliedRelatedState: WebGlobalNotesToolbarRelatedStateDto = WebGlobalNotesToolbarRelatedStateDto(),
    val appliedReviewState: WebGlobalNotesToolbarReviewStateDto = WebGlobalNotesToolbarReviewStateDto()
)
