/*
 * Keeps every argument of one RatingBar call so the call can be made again from a Composer. The
 * stored values are passed on unchanged, and so is the defaults word. Both change-flag words go
 * through updateChangedFlags first, and the first one has its lowest bit set on beforehand.
 */
package com.gowtham.ratingbar

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import kotlin.jvm.internal.Lambda

/**
 * The arity of 2 matches Function2, so an instance fits any (Composer?, Int) -> Unit slot. Because
 * of the or 1 step, a stored flag of 0 reaches RatingBar as 1, and 6 becomes 7.
 */
internal class RatingBarLambda(
    private val value: Float,
    private val modifier: Modifier,
    private val numOfStars: Int,
    private val size: Float,
    private val spaceBetween: Float,
    private val isIndicator: Boolean,
    private val stepSize: StepSize,
    private val hideInactiveStars: Boolean,
    private val painterEmpty: Painter,
    private val painterFilled: Painter,
    private val onValueChange: (Float) -> Unit,
    private val onRatingChanged: (Int) -> Unit,
    private val changedFlags: Int,
    private val changedFlags1: Int,
    private val defaultFlags: Int
) : Lambda<Unit>(2), Function2<Composer?, Int, Unit> {
    // Restarts the rating bar composition with the captured arguments
    override fun invoke(composer: Composer?, changed: Int) =
        RatingBar(
            value = value,
            modifier = modifier,
            numOfStars = numOfStars,
            size = size,
            spaceBetween = spaceBetween,
            isIndicator = isIndicator,
            stepSize = stepSize,
            hideInactiveStars = hideInactiveStars,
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
