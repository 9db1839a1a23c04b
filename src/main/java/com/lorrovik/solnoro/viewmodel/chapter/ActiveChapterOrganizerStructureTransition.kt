/*
 * Holds one in-progress chapter organizer structure change as an immutable value: its lease and
 * transaction, tree snapshots with expanded ids, and separate flags for UI settling and
 * persistence completion.
 */
package com.lorrovik.solnoro.viewmodel.chapter

/**
 * Every root list here may be null, but each expanded-id set is required.
 */
internal data class ActiveChapterOrganizerStructureTransition(
    val visualId: Long,
    val writeLease: WriteLease,
    val transaction: ChapterOrganizerMoveTransaction,
    val operation: HistoryDirection,
    val origin: OrganizerGesture,
    val sourceRoots: List<com.lorrovik.common.model.vo.Chapter>?,
    val targetRoots: List<com.lorrovik.common.model.vo.Chapter>?,
    val sourceExpandedIds: Set<Long>,
    val targetExpandedIds: Set<Long>,
    val rollbackRoots: List<com.lorrovik.common.model.vo.Chapter>?,
    val rollbackExpandedIds: Set<Long>,
    val isUiSettled: Boolean,
    val isPersistenceComplete: Boolean,
    val persistedRoots: List<com.lorrovik.common.model.vo.Chapter>?
)
