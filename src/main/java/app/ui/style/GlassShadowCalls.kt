package app.ui.style

import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.shadow.Shadow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.DpOffset
import androidx.compose.ui.unit.dp

// Compose's colours, sizes and offsets are value classes, so the glass shadow's Java code builds
// and draws them through these (radius and spread in dp, the offset as a packed DpOffset, the
// colour as packed ARGB).
object GlassShadowCalls {
    /** A solid black brush at [alpha]: the default glass shadow's colour. */
    @JvmStatic
    fun blackBrush(alpha: Float): Brush = SolidColor(Color.Black.copy(alpha = alpha))

    /** A brush of one colour. */
    @JvmStatic
    fun solidBrush(color: Long): Brush = SolidColor(Color(color.toULong()))

    /** The drop shadow of a glass shadow: [radius] dp of blur, no spread, moved by [offset]. */
    @JvmStatic
    fun shadow(radius: Float, offset: Long, brush: Brush, alpha: Float, blendMode: Int): Shadow =
        Shadow(
            radius = radius.dp,
            brush = brush,
            spread = 0.dp,
            offset = DpOffset(Dp(Float.fromBits((offset shr 32).toInt())), Dp(Float.fromBits(offset.toInt()))),
            alpha = alpha,
            blendMode = BlendMode(blendMode),
        )

    /** Draws [painter] over the whole of [scope]. */
    @JvmStatic
    fun drawPainter(scope: DrawScope, painter: Painter) {
        with(painter) { scope.draw(scope.size) }
    }

    /** A dp value as Compose writes it, e.g. "24.0.dp". */
    @JvmStatic
    fun formatDp(value: Float): String = value.dp.toString()

    /** A packed dp offset as Compose writes it. */
    @JvmStatic
    fun formatDpOffset(offset: Long): String =
        DpOffset(Dp(Float.fromBits((offset shr 32).toInt())), Dp(Float.fromBits(offset.toInt()))).toString()

    /** A blend mode's name, e.g. "SrcOver" for 3. */
    @JvmStatic
    fun blendModeName(value: Int): String = BlendMode(value).toString()
}

/** This shadow with another blur [radius] and a solid [color]; its offset stays. */
fun GlassShadow.copy(radius: Dp = elevation.dp, color: Color): GlassShadow =
    GlassShadow.copy(this, radius.value, SolidColor(color))
