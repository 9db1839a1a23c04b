/*
 * Wraps a failure message as a ServiceMarker, printed as Failed(value=...).
 */
package com.lorrovik.solnoro.service

data class FailedResult(val value: String) : ServiceMarker() {
    override fun toString(): String = "Failed(value=$value)"
}
