/*
 * Wraps a possibly null share UI state as a calendar UI state, compared by identity alone.
 */
package com.lorrovik.solnoro.ui.read_calendar.compose

import com.lorrovik.solnoro.viewmodel.read_calendar.ReadCalendarShareUiState

/**
 * 分享 Hero 数据节点，uiState 可为空。
 */
class ShareHeroUiStateItem(
    val uiState: ReadCalendarShareUiState?,
    val identity: String,
) : CalendarUiState() {
    /**
     * A null and a non-null uiState compare equal when identities match.
     */
    override fun equals(other: Any?): Boolean {
        return other is ShareHeroUiStateItem && identity == other.identity
    }

    /**
     * Hashes identity only, matching equals.
     */
    override fun hashCode(): Int {
        return identity.hashCode()
    }
}
