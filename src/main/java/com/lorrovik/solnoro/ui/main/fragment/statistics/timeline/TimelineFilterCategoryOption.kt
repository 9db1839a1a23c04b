/*
 * Pairs a display title with an integer category value for filter choices.
 */
package com.lorrovik.solnoro.ui.main.fragment.statistics.timeline

data class TimelineFilterCategoryOption(
    val title: String,
    val category: Int,
)
