/*
 * Failed state for a path; a null msg prints as null in toString.
 */
package com.lorrovik.solnoro.ui.compose.components

class FailedState(val path: String, val msg: String?) : NamedBase(path) {
    override fun toString() = "Failed(path='$path', msg='$msg')"
}
