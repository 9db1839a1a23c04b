/*
 * Holds the menu entries in list order, such as Action values.
 */
package com.lorrovik.solnoro.ui.main.fragment.statistics.timeline

internal data class TimelineMenuSpec(
    val items: List<MenuEntry>,
)
