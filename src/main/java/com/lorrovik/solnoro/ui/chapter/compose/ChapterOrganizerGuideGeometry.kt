package com.lorrovik.solnoro.ui.chapter.compose

/**
 * 拖拽预览辅助线的最终几何结果。
 *
 * @property guideX 层级指示器中心线的 X 坐标。
 * @property indicatorY 层级指示器水平插入点的 Y 坐标。
 * @property lineEndX 指示器横向短线的右端 X 坐标。
 * @property parentAnchorY 父级节点中心线的 Y 坐标；可为空。
 * @property isParentAnchorVisible 是否渲染父级节点水平短线。
 * @property verticalGuideTop 子树竖线起点；可为空。
 * @property verticalGuideBottom 子树竖线终点；可为空。
 * @property verticalGuideStyle 子树竖线线型。
 */
internal data class ChapterOrganizerGuideGeometry(
    val guideX: Float,
    val indicatorY: Float,
    val lineEndX: Float,
    val parentAnchorY: Float?,
    val isParentAnchorVisible: Boolean,
    val verticalGuideTop: Float?,
    val verticalGuideBottom: Float?,
    val verticalGuideStyle: LineStyle
)
