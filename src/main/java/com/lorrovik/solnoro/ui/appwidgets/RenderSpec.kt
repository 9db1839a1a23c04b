package com.lorrovik.solnoro.ui.appwidgets

/**
 * RenderSpec 表达一次渲染尝试所用的 bitmap 规格：
 * 尺寸 profile、raster scale 以及预计占用的 bitmap 字节数。
 */
internal data class RenderSpec(
    val profile: HeatChartWidgetSizeProfile,
    val rasterScale: Float,
    val estimatedBitmapBytes: Long
) {
    /**
     * Read from profile each time, so it always matches the profile's host size.
     */
    val hostSize: HeatChartWidgetSize
        get() = profile.hostSize
}
