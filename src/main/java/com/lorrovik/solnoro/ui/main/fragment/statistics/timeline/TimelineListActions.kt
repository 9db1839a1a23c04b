/*
 * Bundles every callback a timeline list needs into one value passed down the list.
 */
package com.lorrovik.solnoro.ui.main.fragment.statistics.timeline

internal data class TimelineListActions(
    val onItemClick: (TimelineRenderItem) -> Unit,
    val onItemLongClick: (TimelineRenderItem) -> TimelineMarker,
    val onMenuAction: (TimelineRenderItem, String) -> Unit,
    val onBookClick: (TimelineRenderItem) -> Unit,
    val onOpenUrl: (String) -> Unit,
    val onViewImages: (TimelineRenderItem, Int) -> Unit,
    val onExpandStateChange: (TimelineItemType, Long, Boolean) -> Unit,
    val onScrollToTopHandled: () -> Unit,
)
