package com.lorrovik.solnoro.service

/** The state of a local server service that is not running: no addresses. */
object StoppedState : ServiceTag, ServiceState {
    // String form uses the short state name
    override fun toString(): String = "Stopped"
}
