package com.lorrovik.solnoro.service

import app.server.LocalServerStartFailure

/**
 * The start failure is carried as data and shown inside Failed(...).
 */
internal data class FailedState(
    val failure: LocalServerStartFailure
) : ServiceState {
    // String form uses the short state name
    override fun toString(): String = "Failed(failure=$failure)"
}
