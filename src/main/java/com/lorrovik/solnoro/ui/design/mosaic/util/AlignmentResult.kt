package com.lorrovik.solnoro.ui.design.mosaic.util

/**
 * 对齐计算结果
 */
data class AlignmentResult(
  val type: Alignment,
  val position: Float,
  val distance: Float,
  val source: SnapTarget
)
