package com.lorrovik.solnoro.viewmodel.chapter

/**
 * [ChapterMoveWorkspaceBreadcrumbUiModel] 描述移动目录面板内的一层目标路径。
 */
data class ChapterMoveWorkspaceBreadcrumbUiModel(
    val parentChapterId: Long,
    val title: String
)
