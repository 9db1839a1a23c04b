package com.lorrovik.solnoro.viewmodel.chapter

import com.lorrovik.data.repository.ChapterTarget

/** 记录一次移动整理操作。 */
internal data class ChapterOrganizerMoveTransaction(
    val id: Long,
    val beforeSnapshot: ChapterStructureSnapshot,
    val afterSnapshot: ChapterStructureSnapshot,
    val movedChapterIds: List<Long>,
    val restoreItems: List<com.lorrovik.data.repository.ChapterMoveRestoreItem>,
    val targetParentChapterId: Long,
    val destinationPlacement: ChapterTarget,
    val beforeExpandedIds: Set<Long>,
    val afterExpandedIds: Set<Long>,
    val successMessage: String,
    val origin: OrganizerMode,
    val state: ChapterSaveState
)
