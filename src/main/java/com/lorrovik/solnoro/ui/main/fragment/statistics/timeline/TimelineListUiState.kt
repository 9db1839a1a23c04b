/*
 * Holds what the timeline list screen renders: page state, items, text line count, image column
 * count, and, for each of five content kinds, expand flags keyed by Long id.
 */
package com.lorrovik.solnoro.ui.main.fragment.statistics.timeline

internal data class TimelineListUiState(
    val screenState: PageState,
    val renderItems: List<TimelineRenderItem>,
    val scrollToTopSignal: Int,
    val textLineCount: Int,
    val imageColumnCount: Int,
    val noteContentExpandStateMap: Map<Long, Boolean>,
    val noteIdeaExpandStateMap: Map<Long, Boolean>,
    val relevantContentExpandStateMap: Map<Long, Boolean>,
    val reviewContentExpandStateMap: Map<Long, Boolean>,
    val timingInsightExpandStateMap: Map<Long, Boolean>
)
