package palette

import android.content.Context
import android.graphics.Color

/**
 * The check-in squares' colours, one per reading amount from the first option on: the same five
 * colours the timeline's check-in items draw their squares in.
 */
@Suppress("UNUSED_PARAMETER")
fun getSquareColors(context: Context): List<Int> = listOf(
    "#B91D43",
    "#E1695F",
    "#FED5AF",
    "#9EC2DC",
    "#4791A2",
).map { Color.parseColor(it) }
