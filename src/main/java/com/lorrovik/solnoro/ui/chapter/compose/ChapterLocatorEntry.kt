/*
 * Immutable value tying a chapter to a depth and a self-match flag.
 */
package com.lorrovik.solnoro.ui.chapter.compose

import com.lorrovik.common.model.vo.Chapter

internal data class ChapterLocatorEntry(
    val chapter: Chapter,
    val depth: Int,
    val isSelfMatched: Boolean,
)
