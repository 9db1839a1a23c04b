package com.lorrovik.common.helper.setting

import com.lorrovik.common.serialization.GsonContract

/**
 * 笔记域偏好快照。
 */
@GsonContract
data class WebNotesSettingsDto(
    val globalToolbar: WebGlobalNotesToolbarStateDto = WebGlobalNotesToolbarStateDto(),
    val bookToolbarByBookId: Map<String, WebNotesToolbarStateDto> = emptyMap(),
    val reviewToolbarByBookId: Map<String, WebBookReviewToolbarStateDto> = emptyMap(),
    val noteContinuousEditingEnabled: Boolean = false,
    val relatedContinuousEditingEnabled: Boolean = false,
    val lastRelatedEditorCategoryId: Int = 0
)
