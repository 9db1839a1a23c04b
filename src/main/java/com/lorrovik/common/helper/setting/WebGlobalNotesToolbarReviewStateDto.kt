package com.lorrovik.common.helper.setting

import com.lorrovik.common.serialization.GsonContract

/**
 * 全局复习 toolbar 状态。
 */
@GsonContract
data class WebGlobalNotesToolbarReviewStateDto(
    val viewMode: String = "list",
    val sortOption: String = "create_time_desc"
)
