package com.lorrovik.solnoro.viewmodel.chapter

import com.lorrovik.common.model.vo.Chapter

/**
 * @description: 拖动调整渲染模型，描述当前父节点的可见兄弟空间。
 */
internal data class ChapterMoveWorkspaceUiModel(
    val mode: ChapterOrganizerMode,
    val title: String,
    val currentParentId: Long,
    val currentParentTitle: String,
    val breadcrumbs: List<Chapter>,
    val childItems: ArrayList<ChapterMoveWorkspaceChildUiModel>,
    val movingItems: ArrayList<Chapter>,
    val movingBlockIndex: Int,
    val movingTitle: String,
    val placementPreview: String,
    val isDirty: Boolean,
    val selectionDescription: String
)
