/*
 * One character position: its key, source and target characters, and transition style.
 */
package com.lorrovik.solnoro.ui.compose.components

data class AnimatedNumericTextGlyphSlot(
    val key: String,
    val sourceChar: Char,
    val targetChar: Char,
    val transition: TransitionStyle
)
