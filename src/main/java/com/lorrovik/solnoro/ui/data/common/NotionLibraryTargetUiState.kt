/*
 * Immutable values describing a Notion library target for the UI.
 */
package com.lorrovik.solnoro.ui.data.common

data class NotionLibraryTargetUiState(
    val displayName: String,
    val hasCurrentTarget: Boolean,
    val isPendingCreation: Boolean
)
