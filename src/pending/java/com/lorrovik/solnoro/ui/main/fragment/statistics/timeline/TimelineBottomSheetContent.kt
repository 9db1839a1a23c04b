/*
 * Returns the bottom sheet content as a lambda instead of drawing it, so the sheet can run it
 * later in its ColumnScope. It lays out a full-width, centered column whose size changes animate
 * and which holds the filter tab row.
 */
package com.lorrovik.solnoro.ui.main.fragment.statistics.timeline

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import notes.model.ExportScope

/**
 * 时间线底部弹窗（AppBottomSheetScaffold）的内容：在可动画改变尺寸的 Column 中放置筛选栏
 */
fun TimelineBottomSheetContent(
  decorationEntries: List<TimelineVisibleDecorationEntry>,
  stickyIndex: Int,
  scope: ExportScope?,
  expandedFilterCard: MutableState<Boolean>,
  content: @Composable () -> Unit
): @Composable ColumnScope.() -> Unit = {
  Column(
    modifier = Modifier
      .fillMaxWidth()
      .animateContentSize(),
    horizontalAlignment = Alignment.CenterHorizontally
  ) {
    // The expanded flag lives in the caller's MutableState. The row gets its current value plus a
    // setter, so a change writes back to that state and recomposes this content.
    FilterTabRow(
      decorationEntries,
      stickyIndex,
      scope,
      expandedFilterCard.value,
      { expandedFilterCard.value = it },
      content
    )
  }
}
