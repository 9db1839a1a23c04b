package com.lorrovik.common.helper.setting

import com.lorrovik.common.serialization.GsonContract

/**
 * 书架视图偏好更新请求对象。
 */
@GsonContract
data class UpdateWebBookshelfViewPreferenceRequest(
    val sortBy: String? = null,
    val sortOrder: String? = null,
    val enableSection: Boolean? = null,
    val gridColumns: Int? = null,
    val filterStatus: Int? = null,
    val filterTags: List<UpdateWebNamedFilterItemDto>? = null,
    val tagMode: String? = null,
    val filterSources: List<UpdateWebNamedFilterItemDto>? = null,
    val filterGroupOnly: Boolean? = null
)
