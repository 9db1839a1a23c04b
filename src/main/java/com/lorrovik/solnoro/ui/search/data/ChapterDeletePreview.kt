/*
 * Bundles a chapter title with its descendant chapter count and note count; it is not a
 * SearchItem.
 */
package com.lorrovik.solnoro.ui.search.data

data class ChapterDeletePreview(
    val chapterTitle: String,
    val descendantChapterCount: Int,
    val noteCount: Int
)
