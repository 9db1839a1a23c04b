/*
 * Records whether one timeline item is expanded. When kind is 0, the target is cast to
 * TimelineFragment and the three arguments are cast to item type, Long key and Boolean; then the
 * matching view model state is reassigned. Any other kind does nothing. A wrong argument type
 * throws a ClassCastException.
 */
package com.lorrovik.solnoro.ui.main.fragment.statistics

import com.lorrovik.solnoro.ui.main.fragment.statistics.timeline.TimelineItemType

class TimelineSectionUpdater(
    private val kind: Int,
    private val target: Any,
) : (Any?, Any?, Any?) -> Unit {
    override fun invoke(first: Any?, second: Any?, third: Any?) {
        when (kind) {
            0 -> {
                val fragment = target as TimelineFragment
                val type = first as TimelineItemType
                val key = second as Long
                val expanded = third as Boolean
                when (type) {
                    // Each state is reassigned to its old value plus the (key, expanded) pair, so
                    // the view model property setter runs; for a map, the pair replaces any
                    // earlier entry for the same key.
                    TimelineItemType.RELEVANT_CONTENT -> fragment.viewModel.relevantContentState =
                        fragment.viewModel.relevantContentState + (key to expanded)
                    TimelineItemType.NOTE_CONTENT -> fragment.viewModel.noteContentState =
                        fragment.viewModel.noteContentState + (key to expanded)
                    TimelineItemType.NOTE_IDEA -> fragment.viewModel.noteIdeaState =
                        fragment.viewModel.noteIdeaState + (key to expanded)
                    TimelineItemType.REVIEW_CONTENT -> fragment.viewModel.reviewContentState =
                        fragment.viewModel.reviewContentState + (key to expanded)
                    TimelineItemType.TIMING_INSIGHT -> fragment.viewModel.timingInsightState =
                        fragment.viewModel.timingInsightState + (key to expanded)
                }
            }
            // The other branch waits in TimelineSectionUpdaterUnused; nothing builds it.
        }
    }
}
