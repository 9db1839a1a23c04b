/*
 * Failure state of the press list, holding the message to show.
 */
package com.lorrovik.solnoro.viewmodel.press

data class PressListError(val message: String) :
    PressListState() {
    override fun toString(): String = "Error(message=$message)"
}
