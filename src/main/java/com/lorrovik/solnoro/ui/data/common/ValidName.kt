/*
 * Wraps a name; toString prints it as Valid(name=…).
 */
package com.lorrovik.solnoro.ui.data.common

internal data class ValidName(val name: String) {
    override fun toString(): String {
        return "Valid(name=$name)"
    }
}
