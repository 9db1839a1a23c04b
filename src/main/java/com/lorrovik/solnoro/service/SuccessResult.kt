/*
 * Wraps a success value, such as a saved file path, as a ServiceMarker.
 */
package com.lorrovik.solnoro.service

data class SuccessResult(val value: String) : ServiceMarker() {
    override fun toString(): String = "Success(value=$value)"
}
