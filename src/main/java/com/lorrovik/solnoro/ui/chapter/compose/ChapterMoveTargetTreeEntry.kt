/*
 * One row of the move-target tree: its target, nesting depth, and child, expansion and visibility
 * flags.
 */
package com.lorrovik.solnoro.ui.chapter.compose

import com.lorrovik.solnoro.viewmodel.chapter.ChapterMoveTargetUiModel

internal data class ChapterMoveTargetTreeEntry(
    val target: ChapterMoveTargetUiModel,
    val depth: Int,
    val hasChildren: Boolean,
    val isExpanded: Boolean,
    val isVisible: Boolean,
)
