/*
 * Wraps a share UI state as a calendar UI state whose equality depends on identity alone.
 */
package com.lorrovik.solnoro.ui.read_calendar.compose

import com.lorrovik.solnoro.viewmodel.read_calendar.ReadCalendarShareUiState

/**
 * 日历分享 Hero 节点。
 */
class ShareHeroUiItem(
    val uiState: ReadCalendarShareUiState,
    val identity: String,
) : CalendarUiState() {
    /**
     * uiState is ignored, so equal identities compare equal even when states differ.
     */
    override fun equals(other: Any?): Boolean {
        return other is ShareHeroUiItem && identity == other.identity
    }

    /**
     * Hashes identity only, matching equals.
     */
    override fun hashCode(): Int {
        return identity.hashCode()
    }
}
