package com.lorrovik.data.repository

/**
 * The chapter uid updates matched for one book, with the number of candidate chapters that could
 * not be matched and the number of notes that matched by position.
 */
data class ChapterMatchPlan(
    val failedOrAmbiguousCount: Int,
    val precisePositionMatchCount: Int,
    val chapterUpdates: List<ChapterUpdate>,
)
