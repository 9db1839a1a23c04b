/*
 * One row of the chapter list: a chapter with its nesting depth, expand state and note count.
 */
package com.lorrovik.solnoro.ui.note.compose

import com.lorrovik.common.model.vo.Chapter

data class ChapterListItemUiModel(
    val key: String,
    @JvmField val chapter: Chapter,
    val depth: Int,
    val hasChildren: Boolean,
    @JvmField val isExpanded: Boolean,
    val noteTotalCount: Int
)
