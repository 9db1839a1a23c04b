package com.lorrovik.solnoro.ui

import androidx.compose.runtime.State

/** Hands [state]'s current value, when there is one, on to [target] (the mosaic toolbar's edit of its sticker, kind 11). */
class ForwardingLambda(private val kind: Int, private val state: State<Int?>, private val target: (Int) -> Unit) : () -> Unit {
    override fun invoke() {
        state.value?.let(target)
    }
}
