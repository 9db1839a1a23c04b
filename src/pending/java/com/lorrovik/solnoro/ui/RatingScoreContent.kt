/*
 * Draws a rating for a score as a composable body that takes three arguments, choosing one of two
 * looks by kind. Its invoke method treats its arguments as a Composer and an Int of change flags,
 * then uses shouldExecute to decide whether to emit UI or skip to the end of the group. Kind 0
 * emits the score as text with one decimal place, and any other kind emits a five-star RatingBar
 * sized from dimension resources and coloured from the theme. Both paths return
 * VoidResult.INSTANCE.
 */
package com.lorrovik.solnoro.ui

import androidx.compose.foundation.gestures.MultiplexFunction
import androidx.compose.material.MaterialText
import com.lorrovik.solnoro.ui.compose.components.RatingBar
import common.VoidResult
import kotlin.Function1 as Callback
import kotlin.Function3 as ThreeArgFunction
import app.network2.StringResources
import app.theme4.ThemeHolder

/**
 * The score is read on each invocation, and any non-zero kind, negative values included, takes the
 * star branch.
 */
class RatingScoreContent(
    val score: Float,
    val kind: Int
) : ThreeArgFunction<Any, Any, Any?, Any?> {
    override fun invoke(
        scope: Any,
        composer: Any,
        changed: Any?
    ): Any? {
        val unit: Any
        // These casts throw ClassCastException if the caller passes anything other than an Int and
        // a Composer.
        val flags = changed as Int
        val composerImpl = composer as androidx.compose.runtime.Composer
        if (this.kind == 0) {
            // Score label shown inside the outlined button
            if (composerImpl.shouldExecute((flags and 0x11) != 16, flags and 1)) {
                // The number is formatted with the default locale, so 3.76f shows as "3.8", and
                // the decimal separator can differ by locale.
                MaterialText.text(
                    String.format("%.1f", this.score),
                    null,
                    0L,
                    0L,
                    null,
                    null,
                    null,
                    0L,
                    null,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    null,
                    composerImpl,
                    0,
                    0,
                    131070
                )
            } else {
                // Skipping leaves the output from the previous run in place.
                composerImpl.skipToGroupEnd()
            }
            unit = VoidResult.INSTANCE
        } else {
            // Read-only star rating shown inside the capsule surface
            if (composerImpl.shouldExecute((flags and 0x11) != 16, flags and 1)) {
                val ratingBarSize = StringResources.dimensionResource(2131165427, composerImpl, 0)
                val ratingBarPadding = StringResources.dimensionResource(2131165392, composerImpl, 0)
                val primaryColor = ThemeHolder.getColorScheme().primary
                val secondaryColor = ThemeHolder.getColorScheme().secondary
                val empty = androidx.compose.runtime.Composer.Empty
                // Callbacks are created once and kept in the composition
                var onValueChange = composerImpl.rememberedValue()
                // The identity check against empty means a new MultiplexFunction is built and stored only
                // when no value was returned for this spot.
                if (onValueChange === empty) {
                    onValueChange = MultiplexFunction(0)
                    composerImpl.updateRememberedValue(onValueChange)
                }
                // Remembered slots are matched by call order, so the two lookups must keep this
                // order and must not be made conditional.
                var onRatingChanged = composerImpl.rememberedValue()
                if (onRatingChanged === empty) {
                    onRatingChanged = MultiplexFunction(0)
                    composerImpl.updateRememberedValue(onRatingChanged)
                }
                // Five stars are drawn, and the remembered values are cast to Float callbacks
                // without a check.
                RatingBar(
                    this.score,
                    null as Any?,
                    5,
                    ratingBarSize,
                    ratingBarPadding,
                    true,
                    com.gowtham.ratingbar.Wwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww,
                    primaryColor,
                    secondaryColor,
                    onValueChange as Callback<Float, Unit>,
                    onRatingChanged as Callback<Float, Unit>,
                    composerImpl,
                    805503360,
                    6,
                    2
                )
            } else {
                composerImpl.skipToGroupEnd()
            }
            unit = VoidResult.INSTANCE
        }
        // Both branches return the same VoidResult.INSTANCE.
        return unit
    }
}
