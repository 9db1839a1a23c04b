/*
 * Gathers what an inline disclosure needs: expansion state, both action texts, colour, pixel text
 * size and minimum touch target, labels and state descriptions per state, and a callback taking
 * the requested expansion.
 */
package com.lorrovik.solnoro.ui.compose.components

data class InlineDisclosureSpec(
    val isExpanded: Boolean,
    val collapsedActionText: String,
    val expandedActionText: String,
    val actionColor: Int,
    val actionTextSizePx: Float,
    val minimumTouchTargetPx: Int,
    val expandActionLabel: String,
    val collapseActionLabel: String,
    val collapsedStateDescription: String,
    val expandedStateDescription: String,
    val onExpandedChange: (Boolean) -> Unit,
)
