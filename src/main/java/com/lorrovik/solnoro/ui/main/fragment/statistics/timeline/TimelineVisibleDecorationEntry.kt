/*
 * Pairs a decoration entry with its visible lazy-list item and an index.
 */
package com.lorrovik.solnoro.ui.main.fragment.statistics.timeline

import androidx.compose.foundation.lazy.LazyListItemInfo

data class TimelineVisibleDecorationEntry(
  val visibleListIndex: Int,
  val visibleItemInfo: LazyListItemInfo,
  val decorationEntry: TimelineDecorationEntry
)
