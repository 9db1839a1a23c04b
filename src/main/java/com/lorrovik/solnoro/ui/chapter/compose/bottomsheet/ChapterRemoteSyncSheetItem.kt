/*
 * Bundles a chapter with a string key and its original index.
 */
package com.lorrovik.solnoro.ui.chapter.compose.bottomsheet

import com.lorrovik.common.model.vo.Chapter

data class ChapterRemoteSyncSheetItem(
    val key: String,
    val chapter: Chapter,
    val originalIndex: Int,
)
