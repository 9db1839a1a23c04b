/*
 * Reorders a copy of the book list by moving one item between grid indices, hands the copy to the
 * callback, then signals a move phase.
 */
package com.lorrovik.solnoro.ui.main.fragment.book

import androidx.compose.foundation.lazy.grid.LazyGridItemInfo
import com.lorrovik.common.model.vo.ReadingSummaryItem
import app.phase.Phase
import app.phase.PhaseListener

/**
 * [DefaultBookListFragment] 书籍重排动作。
 */
class BookReorderAction(
  private val onReorder: ((List<ReadingSummaryItem>) -> Unit)?,
  private val bookList: List<ReadingSummaryItem>,
  private val haptic: PhaseListener,
) {
  suspend operator fun invoke(from: LazyGridItemInfo, to: LazyGridItemInfo) {
    if (onReorder != null) {
      val newBookList = bookList.toMutableList()
      // Removal shifts later items left, so [A,B,C,D] moved from 1 to 3 yields [A,C,D,B].
      newBookList.add(to.index, newBookList.removeAt(from.index))
      onReorder(newBookList)
    }
    haptic.onPhase(Phase.MOVE)
  }
}
