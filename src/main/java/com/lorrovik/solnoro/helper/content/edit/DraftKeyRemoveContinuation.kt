/*
 * Deletes the key's stored session id only when it still equals the given session.
 */
package com.lorrovik.solnoro.helper.content.edit

internal suspend fun ContentEditDraftIndex.removeDraft(key: ContentEditDraftKey, sessionId: String) {
    val storageKey = key.toStorageKey()
    if (preferences.getString(storageKey, null) == sessionId) {
        preferences.edit().remove(storageKey).commit()
    }
}
