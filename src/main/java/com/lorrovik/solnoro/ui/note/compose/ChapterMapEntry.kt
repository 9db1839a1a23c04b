package com.lorrovik.solnoro.ui.note.compose

import com.lorrovik.common.model.vo.Chapter

/**
 * Pairs a chapter with its item index, note count and level.
 */
internal data class ChapterMapEntry(
    @JvmField val chapter: Chapter,
    val itemIndex: Int,
    val noteCount: Int,
    val level: Int
) {
    companion object {
        /** A chapter row of the chapter map, at its display index. */
        fun ChapterItem(chapter: Chapter, displayIndex: Int, noteCount: Int, level: Int) =
            ChapterMapEntry(chapter, displayIndex, noteCount, level)
    }
}
