/*
 * Bundles a chapter list with a flag saying whether any replacement happened.
 */
package com.lorrovik.solnoro.helper

import com.lorrovik.common.model.vo.Chapter

internal data class ChapterReplacementResult(
    val chapters: List<Chapter>,
    val changed: Boolean
)
