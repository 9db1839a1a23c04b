package com.lorrovik.solnoro.ui.chapter.compose

import com.lorrovik.solnoro.viewmodel.chapter.ChapterOrganizerDropPreview

/**
 * 拖拽预览对应的左侧辅助线落点语义。
 *
 * 把预览及其锚点坐标收敛为一个不可变快照。
 *
 * @property preview 原始排序预览。
 * @property indicatorRootY 插入指示器中心在 root 坐标系中的 Y 值。
 * @property parentAnchorRootY 父级节点中心在 root 坐标系中的 Y 值；可为空。
 * @property isOriginalPosition 是否正在回退到拖拽源节点的原始位置。
 */
internal data class ChapterOrganizerGuideAnchor(
    val preview: ChapterOrganizerDropPreview,
    val indicatorRootY: Float,
    val parentAnchorRootY: Float?,
    val isOriginalPosition: Boolean
)
