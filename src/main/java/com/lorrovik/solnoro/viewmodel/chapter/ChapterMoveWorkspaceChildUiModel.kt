package com.lorrovik.solnoro.viewmodel.chapter

/**
 * [ChapterMoveWorkspaceChildUiModel] 描述当前目标父目录下的一个子目录去向项。
 */
data class ChapterMoveWorkspaceChildUiModel(
    val key: String,
    val chapterId: Long,
    val title: String,
    val subtitle: String,
    val depth: Int,
    val childCount: Int,
    val isStarred: Boolean,
    val disabledReason: String?
)
