package com.lorrovik.common.helper.setting

import com.lorrovik.common.serialization.GsonContract

/**
 * display 设置更新请求字段映射对象。
 */
@GsonContract
data class UpdateWebDisplaySettingsRequest(
    val noteMaxLines: Int? = null,
    val noteTextScale: String? = null,
    val heatmapFilterType: String? = null,
    val chartConfig: String? = null,
    val noteImageWallMode: String? = null,
    val noteImageWallColumns: Any? = null,
    val noteImageWallMaxWidth: String? = null
)
