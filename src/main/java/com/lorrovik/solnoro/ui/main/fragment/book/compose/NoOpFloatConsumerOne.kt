/*
 * A Float callback whose invoke ignores the value and does nothing.
 */
package com.lorrovik.solnoro.ui.main.fragment.book.compose

internal object NoOpFloatConsumerOne : (Float) -> Unit {
    override fun invoke(value: Float) {
    }
}
