/*
 * Renders one row of the chapter lazy list by index, choosing a composable by the runtime type of
 * the entry in chapterRows. The class is built with all list-wide state and invoked once per item.
 * It reads the shared mutable states for menu, color sheet, animation and highlight, so the row
 * recomposes when they change. A separate pageRows list, indexed in step with chapterRows, decides
 * whether a create hint is shown. Single rows derive expansion, drag and reorder flags, while
 * group entries hand off to ChapterGroupRows inside an animated or collapsible wrapper.
 */
package com.lorrovik.solnoro.ui.chapter.compose

import androidx.compose.animation.core.tween
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.lorrovik.solnoro.viewmodel.chapter.ChapterMoveDirection
import com.lorrovik.solnoro.viewmodel.chapter.ChapterState

internal class ChapterListItemContent internal constructor(
  val chapterRows: List<KeyedItem>,
  val pageRows: List<KeyedItem>,
  val organizerItem: PreparingCollapseState?,
  val chapterState: ChapterState,
  val selectedIds: Set<Long>,
  val expandedIds: Set<Long>,
  val chapterMoveDirection: ChapterMoveDirection,
  val dragState: DragTarget?,
  val dragTarget: DragTarget?,
  val geometryIndex: GeometryIndex,
  val actions: ChapterManagerActions,
  val visibleIds: List<Long>,
  val menuState: MutableState<ChapterContentMenuState?>,
  val colorState: MutableState<ChapterColorSheetState?>,
  val animateState: MutableState<Boolean>,
  val highlightState: MutableState<Int>,
  val scrollState: androidx.compose.runtime.Illlllllllllllllllllll_2,
) {

  @Composable
  operator fun invoke(
    scope: LazyItemScope,
    index: Int,
  ) {
    // The index must be valid for chapterRows, while pageRows may be shorter, which is why
    // getOrNull is used below.
    val renderedItem = chapterRows[index]
    // The hint is shown when the page row exists, is not a placeholder, is not
    // followed by placeholders and the next row is a chapter of depth 0 or 1.
    val pageRow = pageRows.getOrNull(index)
    val hasStandaloneCreateHint = if (pageRow != null && pageRow !is PlaceholderItem) {
      var nextIndex = index + 1
      var skippedPlaceholder = false
      // Example: with index 3 and placeholders at pageRows 4 and 5, nextIndex ends at 6 and
      // skippedPlaceholder is true, so the hint is off whatever row 6 holds.
      while (nextIndex < pageRows.size && pageRows[nextIndex] is PlaceholderItem) {
        nextIndex++
        skippedPlaceholder = true
      }
      if (!skippedPlaceholder) {
        val nextRow = pageRows.getOrNull(nextIndex)
        nextRow is Row && nextRow.item.depth <= 1
      } else {
        false
      }
    } else {
      false
    }
    when (renderedItem) {
      is Row -> {
        val item = renderedItem.item
        val id = item.chapter.id
        // A row that belongs to the organizer item being collapsed is forced closed below,
        // regardless of its own expanded flag.
        val isCollapsing = organizerItem != null && organizerItem.rows.any { it.id == id }
        // Placement animation is off while dragging, while a color sheet is open, or while
        // animateState is set, so rows jump into place instead of sliding; fades are never
        // animated here.
        val animatePlacement = menuState.value !is ChapterContentMenuDragging &&
          colorState.value == null &&
          !animateState.value
        val modifier = with(scope) {
          Modifier.animateItem(
            fadeInSpec = null,
            placementSpec = if (animatePlacement) {
              tween(
                durationMillis = 260,
                easing = androidx.compose.animation.core.Wwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww,
              )
            } else {
              null
            },
            fadeOutSpec = null,
          )
        }
        val expanded = if (!isCollapsing) {
          val colorSheet = colorState.value
          // Only the chapter whose color sheet is open takes its expansion from the sheet's phase;
          // every other row uses its own flag.
          if (colorSheet == null || colorSheet.chapterId != id) {
            item.isExpanded
          } else {
            colorState.value?.phase == ExpansionPhase.Expanding
          }
        } else {
          false
        }
        // Dragging needs an archived, non-reordering state with an idle menu and an unselected
        // chapter. Reordering additionally needs the favorite flag and no batch mode, and it also
        // allows the selecting menu.
        val canDrag = chapterState.isArchived &&
          !chapterState.isReordering &&
          menuState.value == ChapterContentMenuIdle &&
          !selectedIds.contains(id)
        val canReorder = chapterState.isArchived &&
          chapterState.isFavorite &&
          !chapterState.isReordering &&
          !chapterState.isBatchMode &&
          (menuState.value == ChapterContentMenuIdle || menuState.value is ChapterContentMenuSelecting)
        val inPagePool = chapterState.pageIndex.contains(id)
        val isExpandedId = expandedIds.contains(id)
        val currentChapter = chapterState.noteTitle.value
        val isCurrentChapter = currentChapter != null && currentChapter.id == id
        val highlight = highlightState.value
        // The lambda is rebuilt only when item, id, visibleIds or actions change. The mutable
        // states are captured as holders, so later values are still read.
        val onToggleExpand = remember(item, id, visibleIds, actions) {
          { toggleChapterExpansion(item, id, visibleIds, actions, menuState, colorState, scrollState) }
        }
        val onChapterClick = remember(actions, id) {
          { actions.onChapterClick(id) }
        }
        RenderChapterOrganizerItem(
          item,
          expanded,
          chapterMoveDirection,
          chapterState.chapters,
          chapterState.checkedIds,
          dragState,
          dragTarget,
          hasStandaloneCreateHint,
          canDrag,
          canReorder,
          chapterState.isFavorite,
          true,
          geometryIndex,
          chapterState.isBatchMode,
          inPagePool,
          isExpandedId,
          isCurrentChapter,
          highlight,
          actions,
          onToggleExpand,
          onChapterClick,
          modifier,
        )
      }

      is PlaceholderItem -> ChapterPlaceholder(null)

      is TreeTransitionGroup -> {
        // Group entries always animate placement with the same 260 ms tween, unlike single rows.
        val modifier = with(scope) {
          Modifier.animateItem(
            fadeInSpec = null,
            placementSpec = tween(
              durationMillis = 260,
              easing = androidx.compose.animation.core.Wwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww,
            ),
            fadeOutSpec = null,
          )
        }
        AnimatedTreeGroup(renderedItem, modifier) {
          ChapterGroupRows(
            renderedItem,
            chapterMoveDirection,
            chapterState,
            hasStandaloneCreateHint,
            geometryIndex,
            expandedIds,
            actions,
            highlightState,
          )
        }
      }

      is ChapterCollapseGroup -> {
        // This lambda is remembered without keys, and dismissing the collapsible returns the menu
        // to idle.
        val onDismiss = remember {
          { menuState.value = ChapterContentMenuIdle }
        }
        ChapterGroupCollapsible(renderedItem, onDismiss) {
          ChapterGroupRows(
            renderedItem,
            chapterMoveDirection,
            chapterState,
            hasStandaloneCreateHint,
            geometryIndex,
            expandedIds,
            actions,
            highlightState,
          )
        }
      }
    }
  }
}
