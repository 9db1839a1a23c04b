/*
 * Fills a LazyListScope with one reorderable card per book, used as a plain function value. Each
 * card routes card taps and chapter taps to the host activity, passing phaseListener.onEnter as
 * the leave callback. A long press reports the item's current index through onDragStart.
 */
package com.lorrovik.solnoro.ui.book.activity

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.phase.PhaseListener
import sh.calvin.reorderable.ReorderableItem
import sh.calvin.reorderable.ReorderableLazyListState

class BookSourceLazyListContent(
  private val items: List<Book>,
  private val reorderableState: ReorderableLazyListState,
  private val hostActivity: BookSourceActivity,
  private val phaseListener: PhaseListener,
  private val onReorder: (Int) -> Unit,
  private val enabled: Boolean,
  private val keyword: String,
  private val onDragEnd: (Int) -> Unit,
  private val onDragStart: (Int) -> Unit,
  private val scrollOffset: MutableState<Int>,
  private val selectedTab: MutableState<Int>,
) : (LazyListScope) -> Unit {
  override fun invoke(scope: LazyListScope) {
    scope.items(
      items.size,
      key = {
        items[it].hashCode()
      },
      contentType = {
        null
      }, {
        val item = items[it]
        // The index is kept as updated state so that the long-press lambda reads the item's
        // current position after a move.
        val index by rememberUpdatedState(it)
        ReorderableItem(
          state = reorderableState,
          key = item.hashCode(),
          defaultDraggingModifier = Modifier,
          modifier = Modifier
            .padding(horizontal = 8.dp, vertical = 4.dp)
            .animateItem(),
        ) {
          SourceCard(
            book = item,
            reorderState = null,
            keyword = keyword,
            selectedTab = selectedTab,
            modifier = Modifier,
            expanded = null,
            onClickCard = {
              hostActivity.handleListItemClick(book = item, onLeaveScreen = phaseListener::onEnter)
            },
            onChaptersClick = {
              hostActivity.navigateToChapterDirectory(
                book = item,
                onLeaveScreen = phaseListener::onEnter,
              )
            },
            onLongPressForReorder = {
              onDragStart(index)
            },
          )
        }
      },
    )
  }
}
