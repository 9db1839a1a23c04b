package com.lorrovik.solnoro.viewmodel.chapter

/**
 * Undo state for a move: items to restore, plus moved chapter ids without duplicates.
 */
internal data class ChapterMoveUndoSnapshot(
    val restoreItems: ArrayList<com.lorrovik.data.repository.ChapterMoveRestoreItem>,
    val movedChapterIds: Set<Long>
)
