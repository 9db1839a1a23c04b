/*
 * Pairs a label with a click callback; enabled defaults to true.
 */
package com.lorrovik.solnoro.ui.compose.components

data class AppBottomSheetTextAction(
    val text: String,
    val enabled: Boolean = true,
    val onClick: () -> Unit
)
