/*
 * Returns the key's stored session id, or null if absent or invalid.
 */
package com.lorrovik.solnoro.helper.content.edit

internal suspend fun ContentEditDraftIndex.loadDraftSession(key: ContentEditDraftKey): String? {
    return preferences.getString(key.toStorageKey(), null)?.takeIf { isValidUuid(it) }
}
