/*
 * Bundles ten event callbacks into one value, so composables can pass it down instead of separate
 * lambda parameters.
 */
package com.lorrovik.solnoro.ui.read_calendar.compose

internal data class DailyReadingBookActions(
    val onBackPressed: () -> Unit,
    val onRetry: () -> Unit,
    val onFilterSelected: (DailyReadingBookFilter) -> Unit,
    val onSortSelected: (DailyReadingMaterialSort) -> Unit,
    val onRecordClick: (id: Long) -> Unit,
    val onRecordAction: (DailyReadingBookRecord) -> Unit,
    val onOpenUrl: (String) -> Unit,
    val onContentExpandChange: (id: Long, expanded: Boolean) -> Unit,
    val onIdeaExpandChange: (id: Long, expanded: Boolean) -> Unit,
    val onTimingInsightExpandChange: (id: Long, expanded: Boolean) -> Unit
)
