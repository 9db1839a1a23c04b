package com.lorrovik.solnoro.ui.compose.components

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.takeOrElse

/**
 * A menu, toolbar or navigation entry as the screens' builders make it. The builders name the same
 * parts in several ways (title or label, iconRes or icon, iconTint, iconColor or accentColor,
 * titleColor, textColor or selectedContentColor, onClick or action): each group reads as one value,
 * the first one given.
 */
class ActionItem(
    title: String? = null,
    iconRes: Int? = null,
    iconTint: Color = Color.Unspecified,
    titleColor: Color = Color.Unspecified,
    val preserveIconColor: Boolean = false,
    val showLeadingIcon: Boolean = true,
    val iconInnerPadding: Float = 0f,
    onClick: (() -> Unit)? = null,
    val selected: Boolean? = null,
    val trailingIconRes: Int? = null,
    trailingIconTint: Color = Color.Unspecified,
    val tag: String? = null,
    val key: Long = 0L,
    val sortOrder: Long = 0L,
    label: String? = null,
    icon: Int? = null,
    iconColor: Color = Color.Unspecified,
    accentColor: Color = Color.Unspecified,
    textColor: Color = Color.Unspecified,
    selectedContentColor: Color = Color.Unspecified,
    action: (() -> Unit)? = null,
) : ComponentMarker {
    val title: String = title ?: label ?: ""
    val iconRes: Int = iconRes ?: icon ?: 0
    val iconTint: Color = iconTint.takeOrElse { iconColor.takeOrElse { accentColor } }
    val titleColor: Color = titleColor.takeOrElse { textColor.takeOrElse { selectedContentColor } }
    val onClick: () -> Unit = onClick ?: action ?: {}
    /** The trailing icon's colour falls back to the leading icon's. */
    val trailingIconTint: Color = trailingIconTint.takeOrElse { this.iconTint }
}
