package com.lorrovik.solnoro.service

/** A state of a local server service: RunningState with its addresses, or FailedState. */
interface ServiceState
