/*
 * Indicator spec swapping sourceText for targetText with a given transition style.
 */
package com.lorrovik.solnoro.ui.compose.components

data class StaticText(
    val key: String,
    val sourceText: String,
    val targetText: String,
    val transition: TransitionStyle
) : IndicatorAnimationSpec()
