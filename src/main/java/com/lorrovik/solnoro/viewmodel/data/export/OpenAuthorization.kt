/*
 * Auth event carrying the URL returned when authorization starts.
 */
package com.lorrovik.solnoro.viewmodel.data.export

internal data class OpenAuthorization(val url: String) : AuthEvent
