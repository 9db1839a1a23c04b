package com.lorrovik.common.utils.event

/** Hands a bus event that carries two values (a Pair, such as the import screens' selected and total counts) to a listener. */
object EventDispatcher {
    @JvmStatic
    fun <A, B> dispatch(listener: (A, B) -> Unit, event: Pair<A, B>) {
        listener(event.first, event.second)
    }
}
