package com.lorrovik.solnoro.ui.compose.internal

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp

/**
 * What the library forwarders under obfuscated names share: the compiled callers hand in packed values
 * (a colour or a text unit as a long, an overflow as an int), a composer, and a mask of the arguments left
 * at their defaults. These turn them back into the library's types and run a composable on that composer.
 */
object CompiledArgs {

    /** Whether argument [index] was left at its default in the compiled call's mask. */
    @JvmStatic
    fun isDefault(mask: Int, index: Int): Boolean = mask and (1 shl index) != 0

    /** A Color's packed value. */
    @JvmStatic
    fun color(packed: Long): Color = Color(packed.toULong())

    /** A TextUnit's packed value: the unit type in bits 32 and up, the float in the low 32 bits. */
    @JvmStatic
    fun textUnit(packed: Long): TextUnit {
        val value = Float.fromBits((packed and 0xFFFFFFFFL).toInt())
        return when (packed and 0xFF00000000L) {
            0x100000000L -> value.sp
            0x200000000L -> value.em
            else -> TextUnit.Unspecified
        }
    }

    /** A TextOverflow's value (1 clip, 2 ellipsis, 3 visible, 4 start ellipsis, 5 middle ellipsis). */
    @JvmStatic
    fun overflow(value: Int): TextOverflow = when (value) {
        2 -> TextOverflow.Ellipsis
        3 -> TextOverflow.Visible
        4 -> TextOverflow.StartEllipsis
        5 -> TextOverflow.MiddleEllipsis
        else -> TextOverflow.Clip
    }

    /** A colour handed in either packed or as a Color; anything else is Color.Unspecified. */
    @JvmStatic
    fun anyColor(value: Any?): Color = when (value) {
        is Color -> value
        is Long -> color(value)
        else -> Color.Unspecified
    }

    /** A text unit handed in either packed or as a TextUnit; anything else is TextUnit.Unspecified. */
    @JvmStatic
    fun anyTextUnit(value: Any?): TextUnit = when (value) {
        is TextUnit -> value
        is Long -> textUnit(value)
        else -> TextUnit.Unspecified
    }

    /** An overflow handed in either as its int or as a TextOverflow. */
    @JvmStatic
    fun anyOverflow(value: Any?): TextOverflow = when (value) {
        is TextOverflow -> value
        is Int -> overflow(value)
        else -> TextOverflow.Clip
    }

    /** Runs [content] on the composer of a compiled caller, as a composable lambda of its own group. */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun run(composer: Composer, content: @Composable () -> Unit) {
        (content as (Composer, Int) -> Unit)(composer, 0)
    }

    /** The value [content] reads on the composer of a compiled caller (a theme colour, a resource). */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun <T> value(composer: Composer, content: @Composable () -> T): T = (content as (Composer, Int) -> T)(composer, 0)
}
