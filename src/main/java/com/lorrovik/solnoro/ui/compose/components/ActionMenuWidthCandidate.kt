/*
 * One menu entry's title, kind and icon flags; leading icon on, trailing off by default.
 */
package com.lorrovik.solnoro.ui.compose.components

internal data class ActionMenuWidthCandidate(
    val title: String,
    val kind: MenuItemType,
    val showLeadingIcon: Boolean = true,
    val showTrailingIcon: Boolean = false
)
