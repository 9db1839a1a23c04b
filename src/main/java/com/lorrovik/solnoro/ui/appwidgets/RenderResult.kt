package com.lorrovik.solnoro.ui.appwidgets

import android.graphics.Bitmap

/**
 * 渲染结果除了 bitmap 本身，还携带实际生效的可见天数、列间距、raster scale、
 * 保护开关以及内容与栅格两层布局 metrics。
 */
internal data class RenderResult(
    val bitmap: Bitmap,
    val visibleDayCount: Int,
    val columnPitchDp: Float,
    val rasterScale: Float,
    val protectionEnabled: Boolean,
    val layoutMetrics: HeatChartLayoutMetrics,
    val rasterLayoutMetrics: HeatChartLayoutMetrics
)
