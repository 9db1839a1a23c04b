package com.lorrovik.solnoro.ui.compose.components

/**
 * Indicator spec built from the glyph slot entries in slots, identified by key.
 */
data class NumericText(
    val key: String,
    val slots: ArrayList<AnimatedNumericTextGlyphSlot>
) : IndicatorAnimationSpec()
