package com.lorrovik.solnoro.viewmodel.chapter

import com.lorrovik.common.model.vo.Chapter

/**
 * 移动目标候选项，既包含树形摘要，也包含章节路径标题，关键字可命中深层目标。
 */
data class ChapterMoveTargetUiModel(
    val key: String,
    val title: String,
    val subtitle: String,
    val depth: Int = 1,
    val chapter: Chapter? = null,
    val disabledReason: String?,
    val isRoot: Boolean = false
) {
    /** The row's id as the move sheet's rows name it (the key). */
    val id: String
        get() = key

    /** The row's name as the move sheet's rows show it (the title). */
    val name: String
        get() = title

    /** The target chapter's parent id, or null for a top-level chapter and the root entry. */
    val parentId: Long?
        get() = chapter?.parentChapterId?.takeIf { it > 0L }

    fun matchesKeyword(keyword: String): Boolean {
        // Blank or whitespace-only keywords match every target.
        if (keyword.isBlank()) {
            return true
        }
        // With no chapter, only title and subtitle are searched; otherwise the full path title
        // also counts.
        val fullPathTitle = chapter?.displayPathTitle().orEmpty()
        return title.contains(keyword, ignoreCase = true) ||
            subtitle.contains(keyword, ignoreCase = true) ||
            fullPathTitle.contains(keyword, ignoreCase = true)
    }
}
