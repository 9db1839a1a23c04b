/*
 * Another Float callback whose invoke does nothing with the value it gets.
 */
package com.lorrovik.solnoro.ui.main.fragment.book.compose

object NoOpFloatListener : (Float) -> Unit {
    override fun invoke(p1: Float) {
    }

}
