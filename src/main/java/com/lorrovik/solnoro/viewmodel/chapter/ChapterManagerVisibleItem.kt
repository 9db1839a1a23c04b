/*
 * Holds one visible row of the chapter tree manager, with its nesting depth and expand state, plus
 * a helper that folds a row.
 */
package com.lorrovik.solnoro.viewmodel.chapter

import com.lorrovik.common.model.vo.Chapter

/**
 * 当前树形管理页投影出来的可见章节行。
 */
data class ChapterManagerVisibleItem(
    val chapter: Chapter,
    val depth: Int,
    val isExpanded: Boolean,
    val hasChildren: Boolean
) {
    companion object {
        /**
         * 返回折叠后的可见章节行。
         */
        @JvmStatic
        fun collapse(item: ChapterManagerVisibleItem): ChapterManagerVisibleItem {
            // Copy returns a new row with the chapter, depth and hasChildren unchanged, and the
            // passed item stays as it was.
            return item.copy(isExpanded = false)
        }
    }
}
