package com.lorrovik.solnoro.ui.compose.components

import androidx.compose.ui.unit.Dp

/**
 * 分段控件的自适应尺寸。
 */
private data class AnimatedSegmentedControlAdaptiveSize(
    val width: Dp?,
    val touchHeight: Dp,
    val visualHeight: Dp,
    val indicatorHeight: Dp
)
