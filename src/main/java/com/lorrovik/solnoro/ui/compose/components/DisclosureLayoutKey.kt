package com.lorrovik.solnoro.ui.compose.components

/**
 * 可展开文本布局的 key。
 *
 * 包含文本、宽度、字体样式、行数、展开状态以及操作文字的样式。
 */
data class DisclosureLayoutKey(
    val text: String,
    val width: Int,
    val textSize: Float,
    val typefaceName: String?,
    val typefaceStyle: Int,
    val fakeBold: Boolean,
    val lineSpacingMultiplier: Float,
    val maxLines: Int,
    val isExpanded: Boolean,
    val collapsedActionText: String,
    val expandedActionText: String,
    val actionColor: Int,
    val actionTextSizePx: Float
)
