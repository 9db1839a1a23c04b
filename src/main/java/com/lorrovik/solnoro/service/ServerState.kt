package com.lorrovik.solnoro.service

import app.server.ServerErrorCode

/**
 * The desktop web / agent server's state as its settings screen shows it, published by
 * [WebServerService.serverState].
 */
sealed class ServerState {
    /** No start has been asked for yet. */
    object Idle : ServerState()

    /** The server was running and has been stopped. */
    object Stopped : ServerState()

    /** A start is under way; the server does not accept connections yet. */
    object Starting : ServerState()

    /** The server accepts connections at [address] (http://IP:PORT). */
    data class Running(val address: String) : ServerState()

    /** The server cannot be offered on this device. */
    object Unavailable : ServerState()

    /** The start or the running server failed with [error]. */
    data class Failed(val error: Error) : ServerState()

    /** A failure of the server: its [type] and the exception's message. */
    data class Error(val type: ServerErrorCode, val message: String?)
}
