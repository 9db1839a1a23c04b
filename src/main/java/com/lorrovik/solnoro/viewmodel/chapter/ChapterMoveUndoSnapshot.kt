package com.lorrovik.solnoro.viewmodel.chapter

/**
 * Undo state for a move: items to restore, plus moved chapter ids without duplicates.
 */
internal data class ChapterMoveUndoSnapshot(
    val restoreItems: ArrayList<com.lorrovik.data.repository.ChapterMoveRestoreItem>,
    val movedChapterIds: Set<Long>
) {
    /** The move-target step's form: the items to restore and the ids the move must leave visible (the moved ones). */
    constructor(
        moveRestoreItems: List<com.lorrovik.data.repository.ChapterMoveRestoreItem>,
        expectedVisibleIds: Set<Long>,
    ) : this(ArrayList(moveRestoreItems), expectedVisibleIds)
}
