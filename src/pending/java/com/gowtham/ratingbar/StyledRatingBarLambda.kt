/*
 * Holds every argument of one StyledRatingBar call, style included, and replays them into
 * StyledRatingBar when handed a Composer. The stored values go through as they are, and the
 * defaults word is passed as stored. Both change-flag words pass through updateChangedFlags, and
 * the first one gets its lowest bit forced on.
 */
package com.gowtham.ratingbar

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import kotlin.jvm.internal.Lambda

/**
 * The arity of 2 matches Function2, so an instance can stand wherever a (Composer?, Int) -> Unit
 * is expected. Because of the or 1 step, a stored flag of 4 reaches StyledRatingBar as 5, while an
 * odd value such as 3 stays 3.
 */
internal class StyledRatingBarLambda(
    private val value: Float,
    private val modifier: Modifier,
    private val numOfStars: Int,
    private val size: Float,
    private val spaceBetween: Float,
    private val isIndicator: Boolean,
    private val stepSize: StepSize,
    private val hideInactiveStars: Boolean,
    private val style: RatingBarStyle,
    private val painterEmpty: Painter,
    private val painterFilled: Painter,
    private val onValueChange: (Float) -> Unit,
    private val onRatingChanged: (Int) -> Unit,
    private val changedFlags: Int,
    private val changedFlags1: Int,
    private val defaultFlags: Int
) : Lambda<Unit>(2), Function2<Composer?, Int, Unit> {
    // Restarts the styled rating bar composition with the captured arguments
    override fun invoke(composer: Composer?, changed: Int) =
        StyledRatingBar(
            value = value,
            modifier = modifier,
            numOfStars = numOfStars,
            size = size,
            spaceBetween = spaceBetween,
            isIndicator = isIndicator,
            stepSize = stepSize,
            hideInactiveStars = hideInactiveStars,
            style = style,
            painterEmpty = painterEmpty,
            painterFilled = painterFilled,
            onValueChange = onValueChange,
            onRatingChanged = onRatingChanged,
            composer = composer,
            changed = updateChangedFlags(changedFlags or 1),
            changed1 = updateChangedFlags(changedFlags1),
            defaultsState = defaultFlags
        )
}
