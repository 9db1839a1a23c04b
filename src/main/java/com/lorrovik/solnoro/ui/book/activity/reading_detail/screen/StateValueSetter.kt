/*
 * Writes an untyped value into the shared state. When stateIndex is 0 the value is cast to
 * Boolean; any other index casts it to LayoutCoordinates.
 */
package com.lorrovik.solnoro.ui.book.activity.reading_detail.screen

import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.LayoutCoordinates

class StateValueSetter(
    val state: MutableState<Any?>,
    val stateIndex: Int,
) : Function1<Any?, Unit> {
    override fun invoke(value: Any?) {
        // A value of the other type fails the cast and throws.
        when (stateIndex) {
            0 -> {
                state.value = (value as Boolean)
            }

            else -> {
                state.value = (value as LayoutCoordinates)
            }
        }
    }
}
