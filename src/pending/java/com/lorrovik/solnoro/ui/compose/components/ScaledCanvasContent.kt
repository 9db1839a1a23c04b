/*
 * One function object serves three Compose receivers, chosen by branch. Branch 0 configures a
 * graphics layer, branch 1 draws a hue picker panel with a ring marker, and any other value writes
 * cover transition values into semantics. The same three floats take a different role in each
 * branch. Both the argument and payload are cast to the types that branch expects, so a mismatch
 * throws ClassCastException.
 */
package com.lorrovik.solnoro.ui.compose.components

import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import com.lorrovik.solnoro.ui.design.mosaic.ui.components.SizeStateHelper
import com.lorrovik.solnoro.ui.read_calendar.compose.CoverAlphaKey
import com.lorrovik.solnoro.ui.read_calendar.compose.CoverOffsetKey
import com.lorrovik.solnoro.ui.read_calendar.compose.CoverScaleKey
import com.lorrovik.solnoro.ui.read_calendar.compose.CoverTransitionState
import com.lorrovik.solnoro.ui.read_calendar.compose.CoverTransitionStateKey

class ScaledCanvasContent(val scale: Float, val alpha: Float, val offset: Float, val payload: Any?, val branch: Int) : Function1<Any?, Unit> {
    override fun invoke(graphicsLayerScope: Any?) {
        when (this.branch) {
            // Here the alpha field becomes translationX and the offset field becomes layer alpha,
            // and the layer is clipped to the payload shape.
            0 -> {
                val shape = payload as Shape
                val s = graphicsLayerScope as GraphicsLayerScope
                s.scaleX = this.scale
                s.scaleY = this.scale
                s.translationX = this.alpha
                s.alpha = this.offset
                s.shape = shape
                s.clip = true
            }
            1 -> {
                val sider = payload as MutableState<*>
                val s = graphicsLayerScope as DrawScope
                // Pure hue at full saturation and value, overlaid with white fading rightward and
                // black growing downward, so saturation rises left to right and brightness falls
                // top to bottom.
                s.drawRect(Color.hsv(scale, 1.0f, 1.0f))
                s.drawRect(Brush.horizontalGradient(listOf(Color.White, Color.Transparent)))
                s.drawRect(Brush.verticalGradient(listOf(Color.Transparent, Color.Black)))
                // Marker position: x from the packed width, y from the height of the measured size
                val markerX = alpha * (SizeStateHelper.packedSize(sider) shr 32).toInt()
                // Offset is inverted so that 1 puts the marker at the top: alpha 0.5 with width
                // 400 gives x 200, and offset 0.25 with height 300 gives y 225.
                val markerY = (1.0f - offset) * (sider.value as IntSize).height
                with(s) {
                    drawCircle(
                        color = Color.White,
                        radius = 8.dp.toPx(),
                        center = Offset(markerX, markerY),
                        style = Stroke(width = 2.dp.toPx())
                    )
                    drawCircle(
                        color = Color.Black,
                        radius = 6.dp.toPx(),
                        center = Offset(markerX, markerY),
                        style = Stroke(width = 1.dp.toPx())
                    )
                }
            }
            else -> {
                val ring = payload as CoverTransitionState
                val s = graphicsLayerScope as SemanticsPropertyReceiver
                // Scale, alpha and offset are written unchanged, and the transition state goes in
                // through its name property rather than as the object.
                s.set(CoverScaleKey, this.scale)
                s.set(CoverAlphaKey, this.alpha)
                s.set(CoverOffsetKey, this.offset)
                s.set(
                    CoverTransitionStateKey,
                    ring.name
                )
            }
        }
    }
}
