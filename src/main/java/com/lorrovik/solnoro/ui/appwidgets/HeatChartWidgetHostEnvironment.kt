package com.lorrovik.solnoro.ui.appwidgets

/**
 * 宿主环境快照：SDK 版本、屏幕方向、启动器包名、厂商与品牌。
 */
internal data class HeatChartWidgetHostEnvironment(
    val sdkInt: Int,
    val orientation: Int,
    val launcherPackageName: String?,
    val manufacturer: String,
    val brand: String
)
