package com.lorrovik.solnoro.helper.content.edit

// Removes every stored key whose value points at the given session.
internal suspend fun ContentEditDraftIndex.removeSessionDrafts(sessionId: String) {
    // An invalid id returns early, so it can never match and remove stored keys.
    if (!sessionId.isValidUuid()) return
    val staleKeys = preferences.all.filterValues { it == sessionId }.keys
    if (staleKeys.isEmpty()) return
    preferences.edit().apply {
        staleKeys.forEach { remove(it) }
    }.commit()
}
