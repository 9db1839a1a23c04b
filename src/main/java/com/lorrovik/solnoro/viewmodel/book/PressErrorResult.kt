/*
 * Carries a press operation's exception as a ResultBase2, printed as Error(e=...).
 */
package com.lorrovik.solnoro.viewmodel.book

data class PressErrorResult(val error: Exception) : ResultBase2() {
    override fun toString(): String = "Error(e=$error)"
}
