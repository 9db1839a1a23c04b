/*
 * Keyed timeline entry for a page state, with its message shown when empty.
 */
package com.lorrovik.solnoro.ui.main.fragment.statistics.timeline

data class ScreenStateItem(
    val state: PageState,
    val emptyMessage: String,
) : KeyedTimelineItem {
    override val key: String = "timeline_state_${state.name.lowercase()}"
}
