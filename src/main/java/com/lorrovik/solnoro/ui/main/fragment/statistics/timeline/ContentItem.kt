/*
 * Wraps a timeline render item as a keyed entry that reuses the render item's key.
 */
package com.lorrovik.solnoro.ui.main.fragment.statistics.timeline

data class ContentItem(
    val renderItem: TimelineRenderItem,
) : KeyedTimelineItem {
    override val key: String = renderItem.key

    override fun toString(): String = "Content(renderItem=$renderItem)"
}
