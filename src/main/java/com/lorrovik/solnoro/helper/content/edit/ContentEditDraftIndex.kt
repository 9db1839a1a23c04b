/*
 * Keeps a two-way draft index in a private SharedPreferences file: each draft's storage key maps
 * to the host session token that owns it, and each session's own entry holds the set of storage
 * keys it owns. Saving and replacing register a key and first take it out of any earlier session's
 * set. Removing or taking prunes one key, and clearing drops a whole session. Each write runs on
 * Dispatchers.IO inside one edit block, whose reads go to the stored preferences, so they see the
 * state from before that block's pending changes.
 */
package com.lorrovik.solnoro.helper.content.edit

import android.content.Context
import android.content.SharedPreferences
import androidx.core.content.edit
import java.util.UUID
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ContentEditDraftIndex(
    context: Context
) {
    /**
     * Also read directly by other code in this module.
     */
    internal val preferences = context.getSharedPreferences(PREF_INDEX_FILE, Context.MODE_PRIVATE)

    /**
     * 在 IO 线程把草稿键登记到宿主会话的草稿索引中。
     */
    suspend fun saveDraft(
        key: ContentEditDraftKey,
        hostSessionToken: String
    ) = withContext(Dispatchers.IO) {
        // Runs before the edit block, so a token that is not a canonical UUID throws
        // IllegalArgumentException and writes nothing.
        require(isValidUuid(hostSessionToken)) { "整取缓会话标识无效。" }
        preferences.edit {
            val storageKey = key.toStorageKey()
            // Must run before putString; the helper reads the key's current owner from stored
            // state to know which old set to shrink.
            releaseFromPreviousSession(storageKey, hostSessionToken)
            putString(storageKey, hostSessionToken)
            // The union is built from the stored set, so a stored {a} with key b becomes {a, b},
            // and saving a key that is already present leaves the set as it was.
            putStringSet(
                sessionDraftsKey(hostSessionToken),
                (preferences.getStringSet(sessionDraftsKey(hostSessionToken), emptySet()) ?: emptySet()) + storageKey
            )
        }
    }

    /**
     * 按宿主会话更新草稿索引，先移除该会话已登记的草稿键。
     */
    suspend fun replaceDraft(
        key: ContentEditDraftKey,
        hostSessionToken: String
    ) = withContext(Dispatchers.IO) {
        require(isValidUuid(hostSessionToken)) { "整取缓会话标识无效。" }
        preferences.edit {
            val storageKey = key.toStorageKey()
            preferences.getStringSet(sessionDraftsKey(hostSessionToken), emptySet())
                ?.forEach(::remove)
            releaseFromPreviousSession(storageKey, hostSessionToken)
            // Comes after the removes, so if this key was already in the session's set, the later
            // put wins in the same editor and the mapping survives.
            putString(storageKey, hostSessionToken)
            putStringSet(sessionDraftsKey(hostSessionToken), setOf(storageKey))
        }
    }

    /**
     * 仅删除目标内容草稿索引，不触碰其他未完成草稿。
     */
    suspend fun removeDraft(
        key: ContentEditDraftKey,
    ) = withContext(Dispatchers.IO) {
        preferences.edit {
            val storageKey = key.toStorageKey()
            // Read before the remove; null means the key was never registered, and then only the
            // no-op remove runs.
            val hostSessionToken = preferences.getString(storageKey, null)
            remove(storageKey)
            if (hostSessionToken != null) {
                val remainingDrafts = (
                    preferences.getStringSet(sessionDraftsKey(hostSessionToken), emptySet()) ?: emptySet()
                    ) - storageKey
                // An emptied set is deleted rather than stored as empty.
                if (remainingDrafts.isEmpty()) {
                    remove(sessionDraftsKey(hostSessionToken))
                } else {
                    putStringSet(sessionDraftsKey(hostSessionToken), remainingDrafts)
                }
            }
        }
    }

    /**
     * Takes [key]'s draft out of the index: the session token it was recorded under, or null when none was; the
     * entry is removed as [removeDraft] removes it.
     */
    suspend fun takeDraft(key: ContentEditDraftKey): String? {
        // Returns null early when the key has no owner; removeDraft then reads the owner again on
        // its own.
        val hostSessionToken = withContext(Dispatchers.IO) { preferences.getString(key.toStorageKey(), null) }
            ?: return null
        removeDraft(key)
        return hostSessionToken
    }

    /**
     * 清空宿主会话登记的全部草稿索引。
     */
    suspend fun clearDraftsForOwner(
        hostSessionToken: String
    ) = withContext(Dispatchers.IO) {
        preferences.edit {
            // Removes the key-to-owner mapping of each key the session still lists.
            preferences.getStringSet(sessionDraftsKey(hostSessionToken), emptySet())
                ?.forEach(::remove)
            remove(sessionDraftsKey(hostSessionToken))
        }
    }

    /**
     * 把草稿键转换为 SharedPreferences 键名。
     */
    internal fun ContentEditDraftKey.toStorageKey(): String {
        // For example, a key whose value is "3_7" becomes its type's storageName followed by
        // "_3_7".
        return "${type.storageName}_$value"
    }

    /**
     * Takes [storageKey] out of the draft set of the session that held it before [hostSessionToken],
     * so clearing that session leaves the key's new entry alone.
     */
    private fun SharedPreferences.Editor.releaseFromPreviousSession(storageKey: String, hostSessionToken: String) {
        val previousToken = preferences.getString(storageKey, null)
        // Nothing changes when the key is new or already belongs to this session.
        if (previousToken != null && previousToken != hostSessionToken) {
            val previousDrafts = (
                preferences.getStringSet(sessionDraftsKey(previousToken), emptySet()) ?: emptySet()
                ) - storageKey
            if (previousDrafts.isEmpty()) {
                remove(sessionDraftsKey(previousToken))
            } else {
                putStringSet(sessionDraftsKey(previousToken), previousDrafts)
            }
        }
    }

    /**
     * 宿主会话下已登记草稿键集合的键名。
     */
    private fun sessionDraftsKey(hostSessionToken: String): String {
        // Prefixes the token so that session sets sit in their own key namespace beside the draft
        // mappings.
        return "session_$hostSessionToken"
    }

    internal fun isValidUuid(value: String): Boolean {
        // A string passes only if it parses and round-trips unchanged, so uppercase or shortened
        // forms that UUID.fromString accepts still fail. A parse exception becomes false.
        return runCatching { UUID.fromString(value).toString() == value }.getOrDefault(false)
    }

    // The draft pieces call the check on the id itself.
    @JvmName("isValidUuidOf")
    internal fun String.isValidUuid(): Boolean = isValidUuid(this)

    companion object {
        private const val PREF_INDEX_FILE = "content_edit_draft_index"
    }
}
