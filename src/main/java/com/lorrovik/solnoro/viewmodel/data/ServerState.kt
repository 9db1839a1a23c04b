package com.lorrovik.solnoro.viewmodel.data

/** The state of a local server that the app runs for the desktop (starting, waiting for Wi-Fi, running, failed). */
sealed interface ServerState

/** The server is being started. */
object Starting : ServerState, DataMarker

/** The server waits for a local network to listen on. */
object WaitingForLocalNetwork : ServerState, DataMarker


