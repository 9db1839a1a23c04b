/*
 * Holds the data for a nested menu entry: title, drawable icon, colors, enabled and tint flags,
 * and child components. It is itself a component.
 */
package com.lorrovik.solnoro.ui.compose.components

import androidx.annotation.DrawableRes
import androidx.compose.ui.graphics.Color

data class SubMenu(
    val title: String,
    @DrawableRes val iconRes: Int,
    val iconTint: Color,
    val titleColor: Color,
    val preserveIconColor: Boolean = false,
    val enabled: Boolean = true,
    val children: List<ComponentMarker>,
) : ComponentMarker
