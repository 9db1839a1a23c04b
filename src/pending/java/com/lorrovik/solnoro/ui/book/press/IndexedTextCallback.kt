/*
 * Forwards one argument to a wrapped callback after casting it to the type chosen by index,
 * discarding the callback's result and returning CoroutineState.INSTANCE.
 */
package com.lorrovik.solnoro.ui.book.press

import base.CoroutineState
import kotlin.Function1 as Callback

class IndexedTextCallback(
    @JvmField val callback: Callback<Any?, Any?>,
    @JvmField val index: Int
) : Callback<Any?, Any?> {

    // The index picks which argument type is expected before forwarding it to the wrapped callback.
    override fun invoke(o: Any?): Any? {
        when (index) {
            0 -> {
                val e: String = o as String
                callback.invoke(e)
                return CoroutineState.INSTANCE
            }

            1 -> {
                // Only index 1 expects an Int; every other index casts to String, so a mismatched
                // argument throws ClassCastException before the callback runs.
                val e2 = o as Int
                callback.invoke(e2)
                return CoroutineState.INSTANCE
            }

            else -> {
                val e3: String = o as String
                callback.invoke(e3)
                return CoroutineState.INSTANCE
            }
        }
    }
}
