/*
 * Acts as a two-argument function whose fields hold different data in each mode, set by whichever
 * constructor is used. Both invoke branches cast their arguments and fields for that mode, so a
 * caller passing other types gets a ClassCastException. Mode 0 returns the measured Placeable, and
 * mode 1 returns Unit after composing.
 */
package com.lorrovik.solnoro.ui.compose.components

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.SubcomposeMeasureScope
import androidx.compose.ui.unit.Constraints
import text.AnimatedNumericText
import app.book.edit.ColorSchemeSpec

/**
 * Mode 0 subcomposes and measures one text slot; mode 1 re-runs [AnimatedNumericText].
 */
class TextItemContent private constructor(
    val mode: Int,
    val textLayout: Any,
    val value: Any,
    val style: Long,
    val color: Long,
    val widthSpec: Long,
) : (Any?, Any?) -> Any {

    constructor(
        textLayout: Modifier,
        value: String,
        style: Long,
        color: Long,
        widthSpec: Long,
        changed: Int,
    ) : this(1, textLayout, value, style, color, widthSpec)

    /**
     * Here textLayout holds the measure scope, value holds the colour scheme, and style holds the
     * packed constraints that Constraints(style) rebuilds.
     */
    constructor(
        measureScope: SubcomposeMeasureScope,
        constraints: Long,
        color: Long,
        widthSpec: Long,
        colorScheme: ColorSchemeSpec,
    ) : this(0, measureScope, colorScheme, constraints, color, widthSpec)

    override fun invoke(first: Any?, second: Any?): Any {
        when (mode) {
            0 -> {
                val measureScope = textLayout as SubcomposeMeasureScope
                val colorScheme = value as ColorSchemeSpec
                val key = first as String
                val text = second as String
                // Only the first measurable of the slot is measured, and an empty slot makes
                // first() throw.
                return measureScope.subcompose(key) {
                    AnimatedNumericGlyph(text, color, widthSpec, colorScheme)
                }.first().measure(Constraints(style))
            }
            else -> {
                val modifier = textLayout as Modifier
                val text = value as String
                // The second argument is ignored in this mode.
                val composer = first as Composer
                AnimatedNumericText(modifier, text, style, color, widthSpec, composer, updateChangedFlags(391))
                return Unit
            }
        }
    }
}
