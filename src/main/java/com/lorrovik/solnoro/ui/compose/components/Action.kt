/*
 * Holds the data for one tappable entry as an immutable value: label, icon and colors, enabled
 * state, click callback, plus optional selection state, trailing icon and test tag.
 */
package com.lorrovik.solnoro.ui.compose.components

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * Because trailingIconTint defaults to the iconTint argument, a trailing icon takes the leading
 * icon's tint unless one is given.
 */
data class Action(
    val title: String,
    val iconRes: Int,
    val iconTint: Color,
    val titleColor: Color,
    val preserveIconColor: Boolean = false,
    val showLeadingIcon: Boolean = true,
    val iconInnerPadding: Dp = 0.dp,
    val enabled: Boolean = true,
    val onClick: () -> Unit,
    val isSelected: Boolean? = null,  // null = 不显示选中态（普通操作项），非 null = 选项模式
    val trailingIconRes: Int? = null,  // 后缀按钮图标资源 ID
    val trailingIconTint: Color = iconTint,  // 后缀按钮图标颜色
    val testTag: String? = null
) : ComponentMarker
