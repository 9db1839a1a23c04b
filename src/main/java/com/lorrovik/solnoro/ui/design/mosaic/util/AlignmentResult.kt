package com.lorrovik.solnoro.ui.design.mosaic.util

/**
 * 对齐计算结果
 */
data class AlignmentResult(
  val type: Alignment,
  val position: Float,
  val distance: Float,
  val source: SnapTarget
) {
  /** The guide's direction: 0 a vertical line at an x (LEFT, CENTER_H, RIGHT), 1 a horizontal line at a y. */
  val orientation: Int get() = if (type.ordinal <= Alignment.RIGHT.ordinal) 0 else 1
}
