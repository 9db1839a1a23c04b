package com.lorrovik.solnoro.ui.main.fragment.statistics.timeline

import com.lorrovik.common.model.vo.Note

// Members of TimelineOrientation that nothing calls; they need names no file declares and stay out of the build.
internal object TimelineOrientationUnused {
/** 0 = not filtered by insight, 1 = without insight, 2 = with insight. */
fun insightKind(renderItem: TimelineRenderItem): Int =
    when (renderItem.type) {
        // Any entity that is not a Note, or a note whose idea is null or blank, counts as without
        // insight (1).
        TimelineItemType.NOTE -> {
            val idea = (renderItem.entity as? Note)?.idea
            if (idea != null && !idea.isBlank()) 2 else 1
        }
        TimelineItemType.REVIEW -> 1
        TimelineItemType.RELEVANT -> 2
        TimelineItemType.RELEVANT_BOOK -> 0
        TimelineItemType.TIMING, TimelineItemType.BOOK_STATUS -> 1
        TimelineItemType.CHECK_IN -> 0
    }
}
