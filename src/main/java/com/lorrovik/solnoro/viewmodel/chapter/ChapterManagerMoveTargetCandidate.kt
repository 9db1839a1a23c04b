/*
 * Pairs a Chapter with a nullable SelectionCheckResult held as disabledReason.
 */
package com.lorrovik.solnoro.viewmodel.chapter

import com.lorrovik.common.model.vo.Chapter

data class ChapterManagerMoveTargetCandidate(
    val chapter: Chapter,
    val disabledReason: SelectionCheckResult?,
)
