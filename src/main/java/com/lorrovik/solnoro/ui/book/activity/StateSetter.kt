package com.lorrovik.solnoro.ui.book.activity

class StateSetter(
    val state: androidx.compose.runtime.MutableState<Any?>,
    val index: Int
) : Function1<Any?, Unit> {
    // index 0 receives a Boolean flag, any other index a list of alignments
    override fun invoke(p1: Any?) {
        when (index) {
            0 -> {
                // Null or a wrong type throws at either cast; the list cast never checks elements.
                state.value = p1 as Boolean
            }

            else -> state.value = p1 as List<Any?>
        }
    }

}
