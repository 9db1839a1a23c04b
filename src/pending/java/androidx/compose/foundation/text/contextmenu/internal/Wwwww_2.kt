/*
 * Stores whatever it is invoked with into a nullable state holder, after casting it to the type
 * that branch selects.
 */
package androidx.compose.foundation.text.contextmenu.internal

import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.Wwwwwwwwwwww_2

/**
 * Writes the value it is invoked with into [state].
 */
class Wwwww_2<T : Any>(
    @JvmField val state: MutableState<T?>,
    /**
     * 0->Wwwwwwwwwwww_2
     * 1->Float
     * 2->Boolean
     * else->String
     */
    @JvmField val branch: Int
) : (Any?) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Unit {
        when (branch) {
            // Only branch 0 accepts null; the other branches cast to non-null types, so a null or
            // a value of another type throws.
            0 -> state.value = p1 as Wwwwwwwwwwww_2? as T?
            1 -> state.value = p1 as Float as T
            2 -> state.value = p1 as Boolean as T
            else -> state.value = p1 as String as T
        }
    }
}
