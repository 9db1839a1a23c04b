/*
 * Draws a rectangle outline of the given color and stroke width that stays within the draw scope's
 * bounds.
 */
package com.lorrovik.solnoro.ui.design.mosaic.ui.components

class StrokedContentDrawBlock(
    val strokeWidth: Float,
    val color: Long
) : (Any?) -> Any {

    override fun invoke(scope: Any?): Any {
        val stroke = strokeWidth
        val strokeColor = color
        val drawScope = scope as androidx.compose.ui.graphics.drawscope.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2
        drawScope.Lllll()
        // Inset the outline by half the stroke so it stays inside the bounds;
        // offsets and sizes are packed as two floats in one long
        val halfStroke = stroke / 2
        // Both halves of topLeft hold halfStroke's float bits, with x in the high 32 bits and y in
        // the low 32.
        val topLeft = (java.lang.Float.floatToRawIntBits(halfStroke).toLong() shl 32) or (java.lang.Float.floatToRawIntBits(halfStroke).toLong() and 0xffffffffL)
        // Example: stroke 4 on a 100 by 50 area gives topLeft (2, 2) and size 96 by 46, so the
        // stroke, centered on the path, spans 0 to 100 and 0 to 50.
        val rectWidth = java.lang.Float.intBitsToFloat((drawScope.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww() shr 32).toInt()) - stroke
        val rectHeight = java.lang.Float.intBitsToFloat((drawScope.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww() and 0xffffffffL).toInt()) - stroke
        // A stroke wider than the area makes rectWidth or rectHeight negative.
        androidx.compose.ui.graphics.drawscope.Wwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Illllllllllllllllllll(
            drawScope,
            strokeColor,
            topLeft,
            (java.lang.Float.floatToRawIntBits(rectWidth).toLong() shl 32) or (java.lang.Float.floatToRawIntBits(rectHeight).toLong() and 0xffffffffL),
            0.0F,
            androidx.compose.ui.graphics.drawscope.Wwwwwwwwwwwwwwwwwwwwwwwww_2(stroke, 0.0F, 0, 0, 30),
            104
        )
        return Unit
    }
}
