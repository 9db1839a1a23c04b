package app.notion.auth

/**
 * A token exchange started but not yet acknowledged: its id, the secret the result is delivered
 * with, its type, and whether the app still waits for the acknowledgement.
 */
data class PendingExchange(
    val exchangeId: String,
    val deliverySecret: String,
    val type: String,
    val awaitingAck: Boolean,
)
