/*
 * Strokes a shape's outline at an offset. invoke re-enters the given DrawScope, with the stored
 * CacheDrawScope serving as its density. It then moves the origin by the offset packed into
 * firstArg and strokes the outline in the packed colour, using elevation as the stroke width.
 */
package app.shadow

import androidx.compose.ui.draw.CacheDrawScope
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.drawOutline
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.drawscope.draw
import androidx.compose.ui.graphics.drawscope.translate

/**
 * firstArg holds two Float bit patterns in one Long, and color holds a raw packed Color value.
 * Both are unpacked only inside invoke, so callers must pack them the same way.
 */
class ShadowDrawBlock(val offset: CacheDrawScope, val firstArg: Long, val density: Outline, val color: Long, val elevation: Float) :
    Function1<DrawScope, Unit> {
    override fun invoke(
        record : DrawScope
    )   {


        val shadowSize = firstArg
        val shadowShape = density
        val shadowColor = color
        val shadowElevation = elevation

        // The current canvas, size and graphics layer are passed back in, so drawing goes to the
        // same target as record.
        record.draw(
            offset,
            record.layoutDirection,
            record.drawContext.canvas,
            record.drawContext.size,
            record.drawContext.graphicsLayer
        ) {
            // 高 32 位为 x，低 32 位为 y
            translate(
                Float.fromBits((shadowSize shr 32).toInt()),
                Float.fromBits((shadowSize and 0xffffffffL).toInt())
            ) {
                // Stroke draws only the outline's edge, never its fill; a width of 0 gives a
                // hairline.
                drawOutline(
                    shadowShape,
                    SolidColor(Color(shadowColor.toULong())),
                    style = Stroke(width = shadowElevation)
                )
            }
        }
    }

}
