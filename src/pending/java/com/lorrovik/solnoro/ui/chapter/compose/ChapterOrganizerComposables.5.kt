package com.lorrovik.solnoro.ui.chapter.compose

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.platform.testTag
import chapteraccessibility.accessibilityTarget
import chapteraccessibility.resolveAccessibilityContext
import com.lorrovik.solnoro.ui.compose.components.DragState
import com.lorrovik.solnoro.viewmodel.chapter.ChapterAccessibilityIndex
import com.lorrovik.solnoro.viewmodel.chapter.ChapterManagerVisibleItem
import com.lorrovik.solnoro.viewmodel.chapter.ChapterOrganizerAccessibilityContext
import com.lorrovik.solnoro.viewmodel.chapter.ChapterOrganizerDropValid
import dragstate.DragStateHost
import dragstate.rememberDragState
import java.util.LinkedHashSet

/**
 * Renders one chapter row of the organizer together with its drag, drop,
 * selection and accessibility state.
 */
@Composable
fun RenderChapterOrganizerItem(
  chapterItem: ChapterManagerVisibleItem,
  isEditMode: Boolean,
  accessibilityIndex: ChapterAccessibilityIndex,
  selectedChapterIds: List<Long>,
  expandedChapterIds: Set<Long>,
  dragSession: ChapterOrganizerDragSession?,
  dropSession: ChapterOrganizerDragSession?,
  isSortMode: Boolean,
  isMenuVisible: Boolean,
  isAccessibilityEnabled: Boolean,
  isMoveMode: Boolean,
  registerGeometry: Boolean,
  geometryIndex: GeometryIndex,
  showDivider: Boolean,
  showDragHandle: Boolean,
  isDragEnabled: Boolean,
  canAddChild: Boolean,
  depth: Int,
  actions: ChapterManagerActions,
  onTap: () -> Unit,
  onDragStart: (Offset) -> Unit,
  modifier: Modifier = Modifier
) {
  val chapterId = chapterItem.chapter.id
  val chapter = chapterItem.chapter
  val dragState: DragState = rememberDragState()
  val pendingAction = remember {
    mutableStateOf<PendingChapterMenuAction?>(null)
  }
  // A row outside the current selection acts on itself only.
  val targetIds = if (selectedChapterIds.contains(chapterId)) selectedChapterIds else listOf(chapterId)
  // Rows in the subtree being moved are drawn at half opacity.
  val isMovingSubtree = (dragSession?.movingSubtreeIds ?: emptySet()).contains(chapterId)
  val isDragging = dragSession != null && chapterId == dragSession.activeChapterId
  val isSelected = selectedChapterIds.contains(chapterId)
  // Only a valid drop whose preview parent is this chapter highlights the row as a drop target.
  val isDropTarget = (dropSession?.resolution as? ChapterOrganizerDropValid)
    ?.plan
    ?.preview
    ?.targetParentChapterId == chapterId
  // Only contexts whose accessibilityTarget resolves are offered, in enum declaration order. There
  // are none when this chapter has no context.
  val accessibilityActions = remember(accessibilityIndex, targetIds, chapterId) {
    val context = resolveAccessibilityContext(accessibilityIndex, chapterId, targetIds)
    if (context == null) {
      emptySet<ChapterOrganizerAccessibilityContext>()
    } else {
      ChapterOrganizerAccessibilityContext.entries.filterTo(LinkedHashSet()) {
        accessibilityTarget(context, it) != null
      }
    }
  }
  val registration = if (registerGeometry) {
    remember(chapterId) {
      // Each registration takes a fresh generation, shared by the row entry and the returned
      // handle, so it is told apart from any earlier registration of the same chapter id.
      geometryIndex.generation += 1L
      geometryIndex.rowEntries.put(chapterId, ChapterDragEntry(geometryIndex.generation))
      GeometryRegistration(chapterId, geometryIndex.generation)
    }
  } else {
    null
  }
  if (registration != null) {
    // Unregisters when the row leaves composition or gets a new registration.
    DisposableEffect(registration) {
      onDispose {
        geometryIndex.unregister(registration)
      }
    }
  }
  // A chosen menu action waits until the menu is hidden. Keying on both values re-runs the check
  // when the menu closes.
  LaunchedEffect(pendingAction.value, isMenuVisible) {
    val action = pendingAction.value
    if (action != null && !isMenuVisible) {
      // Clearing before running means the action runs only once, even if the effect restarts.
      pendingAction.value = null
      actions.runPendingMenuAction(action)
    }
  }
  Box(
    modifier = modifier.fillMaxWidth(),
    contentAlignment = Alignment.Center
  ) {
    // The dragged row itself is drawn by the floating ghost, so its source row stays empty.
    val rowModifier = if (isDragging) {
      // Skipping drawContent draws nothing but keeps the row's layout size, so the rows below do
      // not shift.
      Modifier.drawWithContent { }.testTag("chapter_organizer_hidden_moving_row")
    } else if (isMovingSubtree) {
      Modifier.graphicsLayer { alpha = 0.5f }
    } else {
      Modifier
    }
    // Bounds callbacks do nothing for rows that did not register geometry.
    ChapterItemRow(
      chapterItem,
      isEditMode,
      targetIds.size,
      isSelected,
      expandedChapterIds.contains(chapterId),
      isDropTarget,
      isSortMode,
      isMenuVisible,
      isAccessibilityEnabled,
      isMoveMode,
      showDivider,
      showDragHandle,
      isDragEnabled,
      dragState,
      if (isAccessibilityEnabled) accessibilityActions else emptySet(),
      { actions.tapChapter(chapter) },
      { actions.openChapterMenu(chapter) },
      onTap,
      onDragStart,
      { coordinates: LayoutCoordinates ->
        registration?.let { geometryIndex.updateRowBounds(it, coordinates) }
      },
      { coordinates: LayoutCoordinates ->
        registration?.let { geometryIndex.updateHandleBounds(it, coordinates) }
      },
      rowModifier
    )
    DragStateHost(dragState) {
      ChapterRowMenu(
        canAddChild = canAddChild,
        isMenuVisible = isMenuVisible,
        depth = depth,
        chapter = chapter,
        actions = actions,
        pendingAction = pendingAction
      )
    }
  }
}
