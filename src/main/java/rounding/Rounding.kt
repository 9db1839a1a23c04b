package rounding

import kotlin.math.roundToInt

/**
 * Rounds to the nearest Int like roundToInt, values past the Int range going to its ends, but
 * gives 0 for NaN instead of throwing.
 */
fun Double.roundToIntClamped(): Int = if (isNaN()) 0 else roundToInt()
