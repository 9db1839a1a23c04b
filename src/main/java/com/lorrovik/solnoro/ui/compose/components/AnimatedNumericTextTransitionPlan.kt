/*
 * Pairs source and target text with a list of segment animation specs.
 */
package com.lorrovik.solnoro.ui.compose.components

internal data class AnimatedNumericTextTransitionPlan(
    val sourceText: String,
    val targetText: String,
    val segments: List<IndicatorAnimationSpec>
)
