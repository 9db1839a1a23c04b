/*
 * Draws a blurred copy of a content layer. Each call records that layer into a temporary graphics
 * layer and builds a render effect from the blur config, mask and progress. It then draws the
 * result into the captured draw scope and releases the temporary layer.
 */
package com.lorrovik.solnoro.ui.read_calendar.compose

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.layer.GraphicsLayer
import androidx.compose.ui.graphics.layer.drawLayer
import androidx.compose.ui.node.requireGraphicsContext
import dev.chrisbanes.haze.Illllllllllllllllllllll_2
import dev.chrisbanes.haze.Kkkkkkkkkkkkkkk_2
import dev.chrisbanes.haze.blur.Wwwwwwwwwwwwwwwwwww_2
import dev.chrisbanes.haze.blur.Wwwwwwwwwwwwwwwwwwwwwwwwwwwww_2

/**
 * As a (Brush, Float) -> Unit, an instance can be passed where a mask-and-progress callback is
 * expected; a null tints list is passed on as empty.
 */
class BlurredSummaryContent(
    private val hazeState: Illllllllllllllllllllll_2,
    private val drawScope: DrawScope,
    private val layer: GraphicsLayer,
    private val blurConfig: Wwwwwwwwwwwwwwwwwww_2,
    private val scale: Float,
    private val cornerRadius: Float,
    private val tints: List<*>?,
) : (Brush, Float) -> Unit {
    /**
     * The scale is multiplied by the progress, so scale 20 at progress 0.5 gives 10, and progress
     * 0 gives 0.
     */
    override fun invoke(mask: Brush, hazeProgressive: Float) {
        val blurEffect = blurConfig.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww
        // The cast throws ClassCastException if hazeState is not a Kkkkkkkkkkkkkkk_2.
        val graphicsContext =
            (hazeState as Kkkkkkkkkkkkkkk_2).Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.requireGraphicsContext()
        val maskLayer = graphicsContext.createGraphicsLayer()
        try {
            // Copy the content layer into a temporary layer that receives the blur effect.
            with(drawScope) {
                maskLayer.record(layer.size) { drawLayer(layer) }
            }
            // The blur radius is scaled by the progressive intensity of this step.
            maskLayer.renderEffect = Wwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(
                blurEffect,
                hazeState,
                scale * hazeProgressive,
                cornerRadius,
                tints.orEmpty(),
                hazeProgressive,
                mask,
            )
            maskLayer.Wwwwwwwwwwwwwwwwwwwwwwwwwwww(blurEffect.Wwwwwwwwwwwwwwwwwwwwwwwwww)
            drawScope.drawLayer(maskLayer)
        } finally {
            // Runs even if recording or drawing throws, so each call's temporary layer is returned
            // to the context.
            graphicsContext.releaseGraphicsLayer(maskLayer)
        }
    }
}
