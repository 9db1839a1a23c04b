/*
 * Float callback that ignores its argument, for slots needing a listener.
 */
package com.lorrovik.solnoro.ui.main.fragment.book.compose

object NoOpFloatConsumer : (Float) -> Unit {
    override fun invoke(p1: Float) {
    }

}
