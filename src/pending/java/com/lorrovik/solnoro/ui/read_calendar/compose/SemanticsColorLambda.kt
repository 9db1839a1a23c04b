/*
 * Writes three values into semantics: the ranking border width, the packed surface color as an
 * ARGB Int, and displayMode's ARGB color under a target key.
 */
package com.lorrovik.solnoro.ui.read_calendar.compose

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import calendar.DurationRankingMode
import kotlin.jvm.functions.Function1

class SemanticsColorLambda(
    val borderWidth: Float,
    val color: Long,
    val displayMode: DurationRankingMode
) : Function1<Any, Unit> {
    override fun invoke(p1: Any) {
        // Throws ClassCastException when the argument is not a SemanticsPropertyReceiver.
        val snapshot = p1 as SemanticsPropertyReceiver
        snapshot[ReadCalendarDurationRankingBorderWidthKey] = borderWidth
        // The color is stored as a packed Color value.
        val zAlphaSecondaryPercent = Color(color.toULong()).toArgb()
        val addify = ReadCalendarDurationRankingSurfacePaintColorArgbKey
        snapshot.set(addify, zAlphaSecondaryPercent)
        val zAlphaSecondaryPercent2 = displayMode.colorArgb()
        snapshot.set(ReadCalendarDurationRankingTargetPaintColorArgbKey, zAlphaSecondaryPercent2)
    }
}
