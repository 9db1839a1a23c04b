/*
 * Writes a callback argument into one MutableState, with caseIndex choosing how the untyped
 * argument is cast or converted first; an argument of the wrong type makes invoke throw
 * ClassCastException.
 */
package com.lorrovik.solnoro.ui.read_calendar.compose

import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.layout.LayoutCoordinates
import common.StateValue
import kotlin.math.roundToInt

/**
 * 把若干 "state.value = x" 形式的 lambda 合并为一个类，按 caseIndex 决定写入方式。
 */
internal class StateSetterLambda(
    private val state: MutableState<Any?>,
    private val caseIndex: Int,
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (caseIndex) {
            0 -> state.value = value as CalendarTab
            1 -> state.value = (value as LayoutCoordinates).size.height
            2 -> {
                // 只在新值更大时写入
                val next = value as Int
                // Keeps the largest value seen so far and requires the current state to hold a
                // Number; for example, state 40 and next 32 leaves 40.
                if (next > (state.value as Number).toInt()) state.value = next
            }
            3 -> state.value = value as String
            4 -> {
                val c = value as LayoutCoordinates
                // Gives the node's top within its parent, or 0 when it has no parent; it is
                // rounded before storing, so 12.6 becomes 13.
                val parentTop = c.parentLayoutCoordinates?.localPositionOf(c, Offset.Zero)?.y ?: 0f
                state.value = me.saket.cascade.internal.Wwwwwwwwwwwwwwwwwwwwwwwwwwww_2(
                    parentTop.roundToInt(),
                    c.size.height,
                )
            }
            else -> state.value = value as StateValue
        }
    }
}
