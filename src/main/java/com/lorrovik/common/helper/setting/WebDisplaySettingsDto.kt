/*
 * Holds web display preferences as one immutable value whose constructor defaults give the
 * baseline settings when none are passed.
 */
package com.lorrovik.common.helper.setting

import com.lorrovik.common.serialization.GsonContract

@GsonContract
data class WebDisplaySettingsDto(
    val noteMaxLines: Int = 6,
    val noteTextScale: String = "balanced",
    val heatmapFilterType: String = "all",
    val chartConfig: String = "",
    val noteImageWallMode: String = "ratio",
    val noteImageWallColumns: Any = "auto",
    val noteImageWallMaxWidth: String = "comfortable"
)
