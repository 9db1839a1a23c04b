/*
 * Pairs a Chapter with a nullable SelectionCheckResult, shaped like the target candidate.
 */
package com.lorrovik.solnoro.viewmodel.chapter

import com.lorrovik.common.model.vo.Chapter

data class ChapterManagerMoveWorkspaceChildCandidate(
    val chapter: Chapter,
    val disabledReason: SelectionCheckResult?,
)
