/*
 * Positions every measured glyph of an animated number for one frame, given a progress fraction.
 * Each primitive's x is interpolated between its start and end, and the glyph is bottom-aligned in
 * the container. Its role and the count direction choose an alpha and a vertical offset, which go
 * into the layer block rather than the placement position.
 */
package com.lorrovik.solnoro.ui.compose.components

import androidx.compose.ui.layout.Placeable
import kotlin.math.roundToInt

class PlacementLambda(
    val state: AnimatedNumericTextMeasuredPlan,
    val fraction: Float,
    val containerSize: Int,
    val distance: Int,
    val direction: CountDirection,
) : (Placeable.PlacementScope) -> Unit {
    override fun invoke(scope: Placeable.PlacementScope) {
        state.primitives.forEach { primitive ->
            val start = primitive.startX
            val role = primitive.role
            val end = primitive.endX
            // Start 0, end 20 and fraction 0.25 give x = 5.
            val x = (start + ((end - start) * fraction)).roundToInt()
            // containerSize 40 and height 30 give y = 10, so all glyphs share a bottom edge.
            val y = containerSize - primitive.height()
            val alpha = when (role) {
                AnimatedNumericGlyphRole.IncomingDigit -> 1f
                AnimatedNumericGlyphRole.OutgoingDigit,
                AnimatedNumericGlyphRole.StablePrefix,
                -> 1f - fraction.EaseOutQuint(1f)
                AnimatedNumericGlyphRole.EnteringPrefix,
                AnimatedNumericGlyphRole.LeavingSuffix,
                -> fraction.EaseOutQuint(1f)
            }
            val offsetY = when (role) {
                AnimatedNumericGlyphRole.OutgoingDigit -> {
                    val amount = fraction.EaseOutQuint(0.76f)
                    // Outgoing digits slide down when counting down and up otherwise.
                    val signedDistance = if (direction == CountDirection.CountsDown) distance else -distance
                    (amount * signedDistance).roundToInt()
                }
                AnimatedNumericGlyphRole.LeavingSuffix -> {
                    val amount = fraction.EaseOutQuint(1f)
                    // A leaving suffix starts at the opposite-signed offset and returns toward
                    // zero as amount nears 1.
                    val signedDistance = if (direction == CountDirection.CountsDown) -distance else distance
                    ((1f - amount) * signedDistance).roundToInt()
                }
                else -> 0
            }
            with(scope) {
                primitive.placeable.placeRelativeWithLayer(
                    x = x,
                    y = y,
                    layerBlock = PlaceWithLayerBlock(alpha = alpha, translationY = offsetY),
                )
            }
        }
    }
}
