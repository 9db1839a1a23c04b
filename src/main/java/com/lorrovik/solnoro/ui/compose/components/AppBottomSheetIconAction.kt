/*
 * Holds an icon resource, its description, an enabled flag and a click callback.
 */
package com.lorrovik.solnoro.ui.compose.components

data class AppBottomSheetIconAction(
    val iconRes: Int,
    val contentDescription: String,
    val enabled: Boolean,
    val onClick: () -> Unit
)
