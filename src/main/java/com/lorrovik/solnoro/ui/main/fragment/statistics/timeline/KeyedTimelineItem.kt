package com.lorrovik.solnoro.ui.main.fragment.statistics.timeline

/**
 * Supplies the string key that identifies a timeline item.
 */
interface KeyedTimelineItem {
    val key: String
}
