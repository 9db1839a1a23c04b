// Small stand-in for compose-ratingbar (com.gowtham.ratingbar): a row of star painters, partly
// filled up to the value, that a tap or drag sets (rounded to the step size).
package com.gowtham.ratingbar

import androidx.compose.foundation.Image
import androidx.compose.foundation.gestures.detectHorizontalDragGestures
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.graphics.drawscope.clipRect
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

enum class StepSize(val step: Float) { ONE(1f), HALF(0.5f) }

sealed class RatingBarStyle {
    object Default : RatingBarStyle()
    object Fill : RatingBarStyle()
}

@Composable
fun RatingBar(
    value: Float,
    modifier: Modifier = Modifier,
    numOfStars: Int = 5,
    size: Dp = 26.dp,
    spaceBetween: Dp = 6.dp,
    isIndicator: Boolean = false,
    stepSize: StepSize = StepSize.ONE,
    hideInactiveStars: Boolean = false,
    style: RatingBarStyle = RatingBarStyle.Default,
    painterEmpty: Painter,
    painterFilled: Painter,
    onValueChange: (Float) -> Unit,
    onRatingChanged: (Float) -> Unit,
) = Stars(value, modifier, numOfStars, size, spaceBetween, isIndicator, stepSize.step, hideInactiveStars,
    painterEmpty, painterFilled, onValueChange, onRatingChanged)

/** The older call shape: rating, ratingBarStyle and imageVector painters. */
@Composable
fun RatingBar(
    rating: Float,
    modifier: Modifier = Modifier,
    numOfStars: Int = 5,
    size: Dp = 26.dp,
    spaceBetween: Dp = 6.dp,
    isIndicator: Boolean = false,
    ratingBarStyle: RatingBarStyle = RatingBarStyle.Default,
    imageVectorEmpty: Painter,
    imageVectorFilled: Painter,
    onValueChange: (Float) -> Unit,
    onRatingChanged: (Float) -> Unit,
) = Stars(rating, modifier, numOfStars, size, spaceBetween, isIndicator, 1f, false,
    imageVectorEmpty, imageVectorFilled, onValueChange, onRatingChanged)

@Composable
private fun Stars(
    value: Float, modifier: Modifier, numOfStars: Int, size: Dp, spaceBetween: Dp, isIndicator: Boolean,
    step: Float, hideInactiveStars: Boolean, painterEmpty: Painter, painterFilled: Painter,
    onValueChange: (Float) -> Unit, onRatingChanged: (Float) -> Unit,
) {
    var current by remember(value) { mutableFloatStateOf(value) }
    val density = LocalDensity.current
    val starPx = with(density) { size.toPx() }
    val gapPx = with(density) { spaceBetween.toPx() }
    fun valueAt(x: Float): Float {
        val raw = (x / (starPx + gapPx)).coerceIn(0f, numOfStars.toFloat())
        val stepped = kotlin.math.ceil(raw / step) * step
        return stepped.coerceIn(0f, numOfStars.toFloat())
    }
    var rowModifier = modifier
    if (!isIndicator) {
        rowModifier = rowModifier
            .pointerInput(numOfStars, step) {
                detectTapGestures { offset ->
                    current = valueAt(offset.x); onValueChange(current); onRatingChanged(current)
                }
            }
            .pointerInput(numOfStars, step) {
                detectHorizontalDragGestures(onDragEnd = { onRatingChanged(current) }) { change, _ ->
                    current = valueAt(change.position.x); onValueChange(current)
                }
            }
    }
    Row(rowModifier) {
        for (i in 0 until numOfStars) {
            val fill = (current - i).coerceIn(0f, 1f)
            Box(Modifier.size(size)) {
                if (!hideInactiveStars || fill > 0f) Image(painterEmpty, null, Modifier.size(size))
                if (fill > 0f) {
                    Image(painterFilled, null, Modifier.size(size).drawWithContent {
                        clipRect(right = this.size.width * fill) { this@drawWithContent.drawContent() }
                    })
                }
            }
            if (i < numOfStars - 1) Spacer(Modifier.width(spaceBetween))
        }
    }
}
