package com.lorrovik.solnoro.ui.compose.components

/**
 * 分段控件项。
 */
data class AnimatedSegmentedControlItem<T>(
    val value: T,
    val text: String? = null,
    val iconRes: Int? = null,
    val contentDescription: String = text.orEmpty()
)
