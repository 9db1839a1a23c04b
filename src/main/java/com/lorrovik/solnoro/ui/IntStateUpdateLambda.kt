/*
 * Writes one incoming value into a shared MutableIntState, with switchIndex fixed at construction
 * choosing the rule. Depending on the index, the value is taken as a plain Int, as the height from
 * a LayoutCoordinates size, as the upper 32 bits of a PackedOffset, or as a Float scaled by ten.
 * Some indices only let the state grow. Any index not listed falls to the Int assignment, and a
 * value of the wrong type makes the cast throw.
 */
package com.lorrovik.solnoro.ui

import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.layout.LayoutCoordinates
import geometry.PackedOffset

class IntStateUpdateLambda(
    val intState: MutableIntState,
    val switchIndex: Int,
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (switchIndex) {

            0 -> intState.intValue = value as Int
            // Overwrites with the measured height even when it is smaller than the current value.
            1 -> intState.intValue = (value as LayoutCoordinates).size.height
            2 -> {
                val lc = value as LayoutCoordinates
                // Only grows: with state 40, a height of 30 leaves 40 and a height of 50 sets 50.
                if (intState.intValue < lc.size.height) intState.intValue = lc.size.height
            }

            // shr is arithmetic, so the sign of the high half survives; packed 0x0000000500000003
            // gives 5 and the low 32 bits are discarded.
            3 -> intState.intValue = (value as PackedOffset).packed.shr(32).toInt()
            // toInt truncates toward zero: 1.27f gives 12 and -0.35f gives -3.
            4 -> intState.intValue = ((value as Float) * 10).toInt()
            5 -> intState.intValue = ((value as Float) * 10).toInt()
            6 -> intState.intValue = value as Int
            7 -> intState.intValue = (value as PackedOffset).packed.shr(32).toInt()
            8 -> intState.intValue = value as Int
            // maxOf gives the same grow-only result as the explicit comparisons in cases 12 and
            // 16–21.
            9 -> intState.intValue = maxOf(intState.intValue, value as Int)
            10 -> intState.intValue = value as Int
            11 -> intState.intValue = value as Int
            12 -> {
                val newIndex = value as Int
                if (newIndex > intState.intValue) intState.intValue = newIndex
            }

            13 -> intState.intValue = value as Int
            14 -> intState.intValue = value as Int
            15 -> intState.intValue = value as Int
            16 -> {
                val newHeight = value as Int
                if (newHeight > intState.intValue) intState.intValue = newHeight
            }

            // Branches match by constant value, so listing 24 before 17 does not change which
            // branch runs.
            24 -> intState.intValue = value as Int
            17 -> {
                val newHeight = value as Int
                if (newHeight > intState.intValue) intState.intValue = newHeight
            }

            25 -> intState.intValue = (value as LayoutCoordinates).size.height
            18 -> {
                val newHeight = value as Int
                if (newHeight > intState.intValue) intState.intValue = newHeight
            }

            19 -> {
                val newHeight = value as Int
                if (newHeight > intState.intValue) intState.intValue = newHeight
            }

            20 -> intState.intValue = maxOf(intState.intValue, value as Int)
            21 -> {
                val newHeight = value as Int
                if (newHeight > intState.intValue) intState.intValue = newHeight
            }

            26 -> intState.intValue = (value as LayoutCoordinates).size.height
            22 -> intState.intValue = maxOf(intState.intValue, value as Int)
            23 -> intState.intValue = value as Int
            27 -> intState.intValue = value as Int
            else -> intState.intValue = value as Int
        }
    }
}
