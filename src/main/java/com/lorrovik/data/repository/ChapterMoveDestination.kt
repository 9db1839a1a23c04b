package com.lorrovik.data.repository

/** Where moved chapters go: the book, the parent they go under and their place among its children. */
data class ChapterMoveDestination(
    val bookId: Long,
    val placement: ChapterTarget,
    val targetParentId: Long,
)
