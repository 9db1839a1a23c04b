/*
 * Snapshot of one transition: both texts, optional numeric target, direction and id.
 */
package com.lorrovik.solnoro.ui.compose.components

data class AnimatedNumericTextRenderState(
    val sourceText: String,
    val targetText: String,
    val targetValue: Double?,
    val resolvedDirection: CountDirection,
    val transitionId: Int,
)
