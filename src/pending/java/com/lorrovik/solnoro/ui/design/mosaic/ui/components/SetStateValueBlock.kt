/*
 * Writes a callback argument into a MutableState, cast by index: index 0 expects a Wwwwwwwwwwww_2,
 * any other index a StoredValue.
 */
package com.lorrovik.solnoro.ui.design.mosaic.ui.components

import holder.StoredValue

class SetStateValueBlock(
    val state: androidx.compose.runtime.MutableState<Any?>,
    val index: Int
) : (Any?) -> Any {

    override fun invoke(value: Any?): Any {
        when (index) {
            0 -> {
                // A value of the wrong type for the index throws ClassCastException before the
                // state changes.
                val coordinates = value as androidx.compose.ui.layout.Wwwwwwwwwwww_2
                state.value = coordinates
                return Unit
            }
            else -> {
                state.value = value as StoredValue
                return Unit
            }
        }
    }
}
