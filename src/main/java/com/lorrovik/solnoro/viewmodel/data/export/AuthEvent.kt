package com.lorrovik.solnoro.viewmodel.data.export

/**
 * An event the export authorization view model sends to its screen through its event channel
 * (open the authorization page, or the account is connected).
 */
interface AuthEvent

/** Sent once the authorization result says the account is connected. */
object AuthorizationConnectedEvent : AuthEvent
