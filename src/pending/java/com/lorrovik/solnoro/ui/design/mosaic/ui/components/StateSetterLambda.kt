/*
 * Stores a value into a Compose MutableState as a plain (Any?) -> Unit function object, with index
 * choosing how the incoming value is cast before it is written.
 */
package com.lorrovik.solnoro.ui.design.mosaic.ui.components

import androidx.compose.runtime.MutableState

/**
 * 将传入的值写入 [state]，[index] 决定按哪种类型解析传入的值。
 */
class StateSetterLambda(
    val state: MutableState<Any?>,
    val index: Int
) : (Any?) -> Unit {
    override fun invoke(i: Any?) {
        // Indexes 0, 1 and 2 run the same steps: read the field of the cast value and store a new
        // instance built from it. Any other index stores the cast value itself. A value of the
        // wrong type throws ClassCastException.
        when (index) {
            0 -> {
                val l = (i as O00000000.Wwwwwwwwwwwwwwwwwwwwww_2).Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww
                state.value = O00000000.Wwwwwwwwwwwwwwwwwwwwww_2(l)
            }

            1 -> {
                val l = (i as O00000000.Wwwwwwwwwwwwwwwwwwwwww_2).Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww
                state.value = O00000000.Wwwwwwwwwwwwwwwwwwwwww_2(l)
            }

            2 -> {
                val l = (i as O00000000.Wwwwwwwwwwwwwwwwwwwwww_2).Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww
                state.value = O00000000.Wwwwwwwwwwwwwwwwwwwwww_2(l)
            }

            else -> {
                state.value = i as androidx.compose.ui.layout.Wwwwwwwwwwww_2
            }
        }
    }
}
