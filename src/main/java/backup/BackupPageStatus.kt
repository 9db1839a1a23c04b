package backup

import app.settings.PreferenceStore
import com.lorrovik.solnoro.ui.data.common.NotionLibraryTargetUiState
import entity.NotionTokenEntity

/**
 * The state of the Notion library page of [token]'s connection: whether a library target is stored
 * for it, whether a page (under a pending name, or a first one) is still to be created, and the name
 * to show ([pageName] when nothing else names it). Without a token nothing is stored or pending.
 */
fun resolveBackupPageStatus(
    store: PreferenceStore,
    token: NotionTokenEntity?,
    pageName: String,
): NotionLibraryTargetUiState {
    if (token == null) {
        return NotionLibraryTargetUiState(pageName, hasCurrentTarget = false, isPendingCreation = false)
    }
    val prefs = store.preferences
    val ownTarget = prefs.getString("notionLibraryTargetConnectionKey", "") == token.id
    val targetName = if (ownTarget && !prefs.getString("notionLibraryDatabaseId", "").isNullOrBlank()) {
        prefs.getString("notionLibraryDatabaseName", "") ?: ""
    } else {
        ""
    }
    val pendingName = if (prefs.getString("notionLibraryPendingConnectionKey", "") == token.id) {
        prefs.getString("notionLibraryPendingDatabaseName", "") ?: ""
    } else {
        ""
    }
    val hasCurrentTarget = targetName.isNotBlank()
    return NotionLibraryTargetUiState(
        displayName = pendingName.ifBlank { targetName }.ifBlank { pageName },
        hasCurrentTarget = hasCurrentTarget,
        isPendingCreation = !hasCurrentTarget || pendingName.isNotBlank(),
    )
}
