/*
 * Turns the x and y of a SwipeBounds into one Long of rounded integers wrapped in
 * O00.Wwwwwwwwwwwwwwwwwwwwwwwww_2; both caseIndex branches call roundedOffset, so the result is
 * the same.
 */
package com.lorrovik.solnoro.ui.note.compose

import kotlin.math.roundToInt

class OffsetBlock(
    val offsetProvider: LayoutGeometry.SwipeBounds,
    val caseIndex: Int
) : Function1<O00.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2, O00.Wwwwwwwwwwwwwwwwwwwwwwwww_2> {
    override fun invoke(
        densityScope: O00.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2
    ): O00.Wwwwwwwwwwwwwwwwwwwwwwwww_2 = when (caseIndex) {
        0 -> roundedOffset()
        else -> roundedOffset()
    }

    /**
     * Example: x = 12.6 and y = -3.4 round to 13 and -3, packing to 0x0000000DFFFFFFFD; masking y
     * stops its sign bits overwriting x, and a NaN coordinate makes roundToInt throw.
     */
    private fun roundedOffset(): O00.Wwwwwwwwwwwwwwwwwwwwwwwww_2 {
        val offset = offsetProvider.x
        val offset2 = offsetProvider.y
        // Rounded x in the high 32 bits, rounded y in the low 32 bits
        val packedValue = (
            offset.roundToInt().toLong() shl 32 or (
                offset2.roundToInt().toLong() and 0xFFFFFFFFL
                )
            )
        return O00
            .Wwwwwwwwwwwwwwwwwwwwwwwww_2(
                packedValue
            )
    }
}
