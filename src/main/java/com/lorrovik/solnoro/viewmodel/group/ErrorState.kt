/*
 * Holds a failure message, and toString prints it under the shorter name Error.
 */
package com.lorrovik.solnoro.viewmodel.group

data class ErrorState(val message: String) : GroupViewModelBase() {

    override fun toString(): String = "Error(message=$message)"
}
