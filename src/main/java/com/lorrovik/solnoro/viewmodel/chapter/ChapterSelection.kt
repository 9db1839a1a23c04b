package com.lorrovik.solnoro.viewmodel.chapter

/** What a chapter selection picks: a chapter itself, or its place in the structure. */
enum class ChapterSelectionKind {
    Chapter,
    Structure,
}

/**
 * The chapter the screen has selected, and of which kind the selection is; for a place in the
 * structure, the index under that chapter.
 */
data class ChapterSelection(val chapterId: Long, val kind: ChapterSelectionKind, val index: Int = 0)

/** The item menu opened for one chapter. */
data class ChapterItemMenu(val chapterId: Long)

/** A batch action waiting on the selected chapters. */
enum class ChapterBatchAction {
    Move,
    Delete,
    Star,
}
