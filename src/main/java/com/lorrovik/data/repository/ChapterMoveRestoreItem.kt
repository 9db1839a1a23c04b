package com.lorrovik.data.repository

/**
 * Where a moved chapter stood before the move: its book, parent and order. Undoing the move puts
 * it back there; [expectedCurrentOrder], when given, is the order it must still have after the
 * move, or the undo is refused.
 */
data class ChapterMoveRestoreItem(
    @JvmField val chapterId: Long,
    @JvmField val bookId: Long,
    @JvmField val parentChapterId: Long,
    @JvmField val order: Int,
    @JvmField val expectedCurrentOrder: Int? = null,
)
