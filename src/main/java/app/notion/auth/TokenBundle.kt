package app.notion.auth

/**
 * The Notion connection's tokens and the workspace they open, as kept in the secure store.
 */
data class TokenBundle(
    val accessToken: String,
    val refreshToken: String,
    val botId: String,
    val workspaceId: String,
    val workspaceName: String,
    val workspaceIcon: String,
)
