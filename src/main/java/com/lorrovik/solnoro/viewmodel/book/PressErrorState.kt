/*
 * Wraps an exception as an EventBase event, printed as Error(e=...).
 */
package com.lorrovik.solnoro.viewmodel.book

data class PressErrorState(val error: Exception) : EventBase() {
    override fun toString(): String = "Error(e=$error)"
}
