/*
 * Holds an optional token bundle and an optional pending exchange; either may be null.
 */
package app.notion.auth

data class NotionOAuthSecureState(
    val tokenBundle: TokenBundle?,
    val pendingExchange: PendingExchange?,
)
