/*
 * Saves the session id under the key; invalid ids and failed commits throw.
 */
package com.lorrovik.solnoro.helper.content.edit

internal suspend fun ContentEditDraftIndex.saveDraft(key: ContentEditDraftKey, sessionId: String) {
    require(sessionId.isValidUuid())
    check(preferences.edit().putString(key.toStorageKey(), sessionId).commit())
}
