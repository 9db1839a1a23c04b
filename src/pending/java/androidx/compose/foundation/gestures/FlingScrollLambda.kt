/*
 * Implements a single function object whose integer id picks one of several unrelated behaviours,
 * each reading its two captured objects and a float from fields and taking its real input as the
 * untyped argument. Ids 0 and 1 step scroll animations: one advances a decaying fling per frame,
 * the other feeds an animation's progress toward a target into a scroll scope. Ids 2 and 4 draw
 * into a draw scope, id 3 computes an integer offset, and id 5 and the fallback set graphics layer
 * properties. Each call casts its inputs to the types its branch expects and returns either Unit
 * or, for id 3, an IntOffset.
 */
package androidx.compose.foundation.gestures

import androidx.compose.animation.core.AnimationScope
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.drawscope.withTransform
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import colors.hsvToColor
import com.lorrovik.solnoro.ui.chapter.compose.ChapterOrganizerGuideGeometry
import com.lorrovik.solnoro.ui.design.mosaic.ui.components.readStateLong
import com.lorrovik.solnoro.ui.read_calendar.compose.ReadCalendarCoverStagePlacement
import kotlin.jvm.internal.Ref
import kotlin.math.roundToInt
import kotlin.math.roundToLong

/**
 * Callers build one instance per use, choosing id and filling first, second and factor with the
 * values that branch casts them to; any id other than 0 to 5 falls into the last branch.
 */
class FlingScrollLambda : Function1<Any?, Any?> {
    @JvmField
    val id: Int

    @JvmField
    val factor: Float

    @JvmField
    val first: Any?

    @JvmField
    val second: Any?

    constructor(factor: Float, first: Any?, second: Any?, id: Int) {
        this.id = id
        this.factor = factor
        this.first = first
        this.second = second
    }

    /**
     * Stores the same four fields as the other constructor; only the parameter order differs.
     */
    constructor(first: Any?, factor: Float, second: Any?, id: Int) {
        this.id = id
        this.first = first
        this.factor = factor
        this.second = second
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? {
        when (id) {
            0 -> {
                // first holds the fling state and second receives each frame's scroll delta; p1 is
                // the frame time in nanoseconds.
                val flingState = first as UpdatableAnimationState
                val scrollBy = second as Function1<Float, Unit>
                val frameTimeNanos = p1 as Long
                // Long.MIN_VALUE marks that no frame has run yet, so the first frame measures zero
                // elapsed time instead of a huge gap.
                if (flingState.lastFrameTime == Long.MIN_VALUE) {
                    flingState.lastFrameTime = frameTimeNanos
                }
                val lastValue = flingState.value
                val currentVector = AnimationVector1D(lastValue)
                // factor divides elapsed time: with 16,000,000 ns since the last frame, a factor
                // of 1 plays 16 ms of the spec and a factor of 2 plays 8 ms.
                val nanos = factor
                val zeroVector = UpdatableAnimationState.ZeroVector
                // A zero duration scale jumps straight to the end of the animation
                val fromNanos = if (nanos == 0f) {
                    flingState.vectorizedSpec.getDurationNanos(AnimationVector1D(lastValue), zeroVector, flingState.lastVelocity)
                } else {
                    ((frameTimeNanos - flingState.lastFrameTime) / nanos).roundToLong()
                }
                // Each frame restarts the spec from the current value toward zero with the carried
                // velocity, so value and velocity both come from the same elapsed time.
                val value = flingState.vectorizedSpec.getValueFromNanos(fromNanos, currentVector, zeroVector, flingState.lastVelocity).value
                flingState.lastVelocity = flingState.vectorizedSpec.getVelocityFromNanos(fromNanos, currentVector, zeroVector, flingState.lastVelocity)
                flingState.lastFrameTime = frameTimeNanos
                // The scroll amount is how far the value fell toward zero: 100 moving to 60
                // scrolls by 40.
                val delta = flingState.value - value
                flingState.value = value
                scrollBy.invoke(delta)
                return Unit
            }
            1 -> {
                // previousValue holds how much of the animated distance has already been scrolled;
                // factor is the target distance and its sign gives the direction.
                val previousValue = first as Ref.FloatRef
                val scrollScope = second as ScrollScope
                val animatable = p1 as AnimationScope<Float, AnimationVector1D>
                val state = animatable
                var normalizedDelta = factor
                var delta3 = 0f
                // Clamp the animated value so it never overshoots the target
                if (normalizedDelta > 0f) {
                    delta3 = (state.value as Number).toFloat()
                    if (delta3 > normalizedDelta) {
                        delta3 = normalizedDelta
                    }
                } else if (normalizedDelta < 0f) {
                    delta3 = (state.value as Number).toFloat()
                    if (delta3 < normalizedDelta) {
                        delta3 = normalizedDelta
                    }
                }
                // With target 100, an animated value of 104 clamps to 100; if 90 was already
                // scrolled, this frame scrolls 10.
                val delta = delta3 - previousValue.element
                // The animation stops when the scroll scope consumes less than asked, meaning an
                // edge was hit, or when clamping changed the value, meaning the target was
                // reached.
                if (delta != scrollScope.scrollBy(delta) || delta3 != (state.value as Number).toFloat()) {
                    state.cancelAnimation()
                }
                // The full requested delta is recorded even if the scroll consumed less, since the
                // animation is cancelled in that case.
                previousValue.element += delta
                return Unit
            }
            2 -> {
                val offsetX = factor
                val image = first as ImageBitmap
                val colorFilter = second as ColorFilter
                val contentDrawScope = p1 as ContentDrawScope
                // Content is drawn first so the image lies on top of it.
                contentDrawScope.drawContent()
                // The image is shifted right by factor and turned 45 degrees around the scope's
                // origin.
                contentDrawScope.withTransform({
                    translate(offsetX, 0f)
                    rotate(45f, Offset.Zero)
                }) {
                    drawImage(image, colorFilter = colorFilter)
                }
                return Unit
            }
            3 -> {
                val geometry = first as ChapterOrganizerGuideGeometry
                val offsetY = second as Float?
                val x = (geometry.guideX - factor / 2f).roundToInt()
                val y = if (offsetY != null) offsetY.roundToInt() else 0
                return IntOffset(x, y)
            }
            4 -> {
                val brush = first as Brush
                val sizeState = second as MutableState<IntSize>
                val density = p1 as DrawScope
                with(density) {
                    val trackHeight = 12.dp.toPx()
                    // The long read from sizeState is masked to its low 32 bits, and the 12 dp
                    // track is centered vertically within that extent.
                    val trackTop = ((readStateLong(sizeState) and 4294967295L).toInt() - trackHeight) / 2f
                    val trackCorner = trackHeight / 2f
                    drawRoundRect(
                        brush,
                        topLeft = Offset(0f, trackTop),
                        size = Size(sizeState.value.width.toFloat(), trackHeight),
                        cornerRadius = CornerRadius(trackCorner, trackCorner)
                    )
                    val hue = factor
                    // factor is a hue in degrees mapped across the width: hue 180 on a 300 px
                    // slider puts the thumb at x = 150.
                    val thumbX = hue / 360f * sizeState.value.width
                    val thumbRadius = 10.dp.toPx()
                    val black = Color.Black
                    val shadowColor = black.copy(alpha = 0.2f)
                    // The shadow is drawn first, 1 dp larger and 1 dp lower than the thumb, so
                    // only a rim shows below it.
                    val shadowRadius = 1.dp.toPx() + thumbRadius
                    val shadowCenterY = 1.dp.toPx() + sizeState.value.height / 2f
                    drawCircle(shadowColor, shadowRadius, Offset(thumbX, shadowCenterY))
                    drawCircle(Color.White, thumbRadius, Offset(thumbX, sizeState.value.height / 2f))
                    val hueColor = hsvToColor(hue, 1f, 1f)
                    // A disc of the pure hue, inset 2 dp, sits on the white thumb, leaving a white
                    // ring, and a faint outline stroke is drawn over its edge.
                    drawCircle(hueColor, thumbRadius - 2.dp.toPx(), Offset(thumbX, sizeState.value.height / 2f))
                    val borderColor = black.copy(alpha = 0.1f)
                    drawCircle(
                        borderColor,
                        thumbRadius - 2.dp.toPx(),
                        Offset(thumbX, sizeState.value.height / 2f),
                        style = Stroke(width = 0.5.dp.toPx())
                    )
                }
                return Unit
            }
            5 -> {
                val layerBlock = first as ReadCalendarCoverStagePlacement
                val shape = second as Shape
                val graphicsLayer = p1 as GraphicsLayerScope
                val offsetX = layerBlock.offsetX
                // Offset, rotation and uniform scale come from the placement, while factor
                // supplies the vertical shift; clip limits the drawing to the given shape.
                graphicsLayer.translationX = offsetX
                graphicsLayer.rotationZ = layerBlock.rotationDegrees
                val scale = layerBlock.scale
                graphicsLayer.scaleX = scale
                graphicsLayer.scaleY = scale
                graphicsLayer.translationY = factor
                graphicsLayer.shape = shape
                graphicsLayer.clip = true
                return Unit
            }
            else -> {
                val scaleState = first as State<Float>
                val offsetState = second as State<Float>
                val element = p1 as GraphicsLayerScope
                val scale = scaleState.value as Number
                val floatValue = scale.toFloat()
                element.scaleX = floatValue
                val scale2 = scaleState.value as Number
                val floatValue2 = scale2.toFloat()
                element.scaleY = floatValue2
                val offset = offsetState.value as Number
                // Both axes take the same scale, and factor multiplies the offset state into a
                // horizontal shift in pixels.
                element.translationX = offset.toFloat() * factor
                return Unit
            }
        }
    }
}
