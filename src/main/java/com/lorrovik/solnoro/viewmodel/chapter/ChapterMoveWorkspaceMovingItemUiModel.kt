package com.lorrovik.solnoro.viewmodel.chapter

/**
 * [ChapterMoveWorkspaceMovingItemUiModel] 描述勾选待移动目录里的一个稳定 top-level item。
 *
 * 父级目录展开后仍展示原父目录项，并用 [descendantCount] 表达整条子树会一起移动。
 */
data class ChapterMoveWorkspaceMovingItemUiModel(
    val key: String,
    val chapterId: Long,
    val title: String,
    val subtitle: String,
    val childCount: Int,
    val descendantCount: Int,
    val children: ArrayList<ChapterMoveWorkspaceMovingItemUiModel>,
    val isStarred: Boolean
)
