/*
 * Draws a drag-and-drop chapter tree organizer in Jetpack Compose and holds the non-composable
 * helpers that decide where a dragged chapter would land. While a drag runs, resolveDragSession
 * turns the pointer position and the row bounds kept in the geometry index into a drop target, a
 * horizontal depth level and a DropResolution, and returns an updated copy of the
 * ChapterOrganizerDragSession. buildDropPreview and buildAnchor derive the indicator and the
 * destination key from that session, and applyDrop turns the visible rows into keyed list items,
 * adding expand or collapse groups and a DropSlot. RenderChapterOrganizerItem wraps
 * ChapterItemRow, registers each row's bounds and runs deferred menu actions, while renderDragItem
 * draws the floating copy under the pointer. The viewport survives structure changes through a
 * shared anchor holder that refreshOrganizerState fills and scrollToSelectedItem reads.
 */
package com.lorrovik.solnoro.ui.chapter.compose

import androidx.compose.ui.geometry.Rect
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.lorrovik.solnoro.R
import com.lorrovik.solnoro.viewmodel.chapter.ChapterManagerVisibleItem
import com.lorrovik.solnoro.viewmodel.chapter.ChapterMoveError
import com.lorrovik.solnoro.viewmodel.chapter.ChapterOrganizerDropForbidden
import com.lorrovik.solnoro.viewmodel.chapter.ChapterOrganizerDropIdle
import com.lorrovik.solnoro.viewmodel.chapter.ChapterOrganizerDropPreview
import com.lorrovik.solnoro.viewmodel.chapter.ChapterOrganizerDropValid
import com.lorrovik.solnoro.viewmodel.chapter.InsertionPosition
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.animation.core.tween
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import chaptertree.collectDescendantIds
import com.lorrovik.solnoro.helper.HelperUtils
import com.lorrovik.solnoro.viewmodel.chapter.ChapterState
import com.lorrovik.solnoro.viewmodel.chapter.ChapterOrganizerStructureTransitionUiModel
import com.lorrovik.solnoro.viewmodel.chapter.TreeAnimationContract
import com.lorrovik.solnoro.helper.testTagWithId
import com.lorrovik.solnoro.viewmodel.chapter.ChapterMoveAction
import com.lorrovik.solnoro.ui.compose.components.ChapterDivider
import com.lorrovik.solnoro.ui.compose.components.ChapterNoteCountBadge
import com.lorrovik.solnoro.ui.compose.components.ChapterNoteCountBadgeEmphasis as ChapterNoteCountBadgeStyle
import com.lorrovik.solnoro.ui.compose.components.DragState
import com.lorrovik.solnoro.ui.compose.components.StarredMark
import com.lorrovik.solnoro.ui.compose.components.draggableItem
import com.lorrovik.solnoro.ui.compose.components.expandToggleClickable
import com.lorrovik.solnoro.ui.compose.theme.XmTextSize
import com.lorrovik.solnoro.ui.compose.theme.XmTheme
import com.lorrovik.solnoro.ui.compose.theme.xmColors
import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.getValue
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.foundation.BorderStroke
import androidx.compose.material.Surface
import app.theme4.Palette
import app.theme4.ThemeHolder
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.draw.drawWithContent
import chapteraccessibility.accessibilityTarget
import chapteraccessibility.resolveAccessibilityContext
import com.lorrovik.solnoro.viewmodel.chapter.ChapterAccessibilityIndex
import com.lorrovik.solnoro.viewmodel.chapter.ChapterOrganizerAccessibilityContext
import dragstate.DragStateHost
import dragstate.rememberDragState
import java.util.LinkedHashSet
import androidx.compose.ui.input.pointer.isOutsideMovingSubtree
import com.lorrovik.solnoro.viewmodel.chapter.AdjustedDropResolution
import com.lorrovik.solnoro.viewmodel.chapter.ChapterOrganizerDropTarget
import com.lorrovik.solnoro.viewmodel.chapter.DropResolution
import com.lorrovik.solnoro.viewmodel.chapter.DropSide
import com.lorrovik.solnoro.viewmodel.chapter.PreviewPlacement
import vm.computeChapterMove
import vm.getChapterMaxDepth
import vm.subtreeChapters
import androidx.collection.HashAndStringSteps
import androidx.compose.animation.core.FastOutLinearInEasing
import androidx.compose.animation.core.LinearOutSlowInEasing
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.unit.sp
import com.lorrovik.solnoro.ui.compose.theme.AppTheme
import com.lorrovik.solnoro.ui.compose.theme.appColors
import apptheme.titleFontSize
import common.cardShape
import typography.compactTextStyle
import com.lorrovik.solnoro.ui.compose.components.ChapterNoteCountBadgeEmphasis as BadgeEmphasis
import com.lorrovik.solnoro.ui.compose.components.ChapterStarIcon
import com.lorrovik.solnoro.viewmodel.chapter.ChapterOrganizerEvent
import com.lorrovik.solnoro.viewmodel.chapter.ChapterOrganizerVisibleItem
import androidx.compose.runtime.setValue

/**
 * Picks the indicator for the session from its resolution: a valid plan supplies its own preview,
 * an idle session gets a preview at the source chapter's present place, and a forbidden drop gives
 * null, so no indicator is drawn and buildAnchor returns no key either.
 */
internal fun buildDropPreview(
    session: ChapterOrganizerDragSession,
): ChapterOrganizerDropPreview? {
    val resolution = session.resolution
    val source = session.sourceItem
    return when (resolution) {
        is ChapterOrganizerDropValid -> resolution.plan.preview
        // While idle, the preview stays at the source chapter's current place.
        ChapterOrganizerDropIdle -> ChapterOrganizerDropPreview(
            source.chapter.parentChapterId,
            source.chapter.parentChapterId.takeIf { it != 0L },
            source.depth,
            session.activeChapterId,
            InsertionPosition.Before,
        )

        is ChapterOrganizerDropForbidden -> null
    }
}

/**
 * Builds the key that identifies where the drop slot sits. Without a preview, that is for a
 * forbidden drop, there is no key. A valid plan supplies target parent, depth and index; otherwise
 * each falls back to the source chapter's current place. The indicator chapter and side always
 * come from the preview, so key and indicator describe the same spot.
 */
internal fun buildAnchor(session: ChapterOrganizerDragSession): ChapterDropDestinationKey? {
    val preview = buildDropPreview(session) ?: return null
    val source = session.sourceItem
    val plan = (session.resolution as? ChapterOrganizerDropValid)?.plan
    // Without a valid plan the index is the source order minus one, clamped at zero: order 3 gives
    // index 2, and order 0 gives 0 rather than -1.
    return ChapterDropDestinationKey(
        sessionId = session.sessionId,
        targetParentChapterId = plan?.targetParentChapterId ?: source.chapter.parentChapterId,
        targetDepth = plan?.targetDepth ?: source.depth,
        targetIndex = plan?.targetIndex ?: (source.chapter.order - 1).coerceAtLeast(0),
        indicatorChapterId = preview.indicatorChapterId,
        indicatorPosition = preview.indicatorPosition,
    )
}

/**
 * Returns the rows that follow the item and are deeper than it, stopping at the first row at its
 * depth or shallower. In a list laid out in tree order this is the item's visible subtree: with
 * depths A=1, 2, 3, 2, 1, asking for A yields the three rows between A and the next depth-1 row.
 * An item that is missing, or has nothing deeper right after it, gives an empty list.
 */
internal fun subtreeAfter(
    visibleItems: List<ChapterManagerVisibleItem>,
    item: ChapterManagerVisibleItem,
): List<ChapterManagerVisibleItem> {
    val startIndex = visibleItems.indexOfFirst { it.chapter.id == item.chapter.id }
    if (startIndex < 0) return emptyList()
    return visibleItems.drop(startIndex + 1).takeWhile { it.depth > item.depth }
}

/**
 * Maps each move error to its message; MissingSource and InvalidTree share one generic failure
 * text. It is composable because stringResource reads resources from the composition, so it can
 * only be called from composable code such as renderDragItem.
 */
@Composable
internal fun errorMessage(error: ChapterMoveError): String {
    val resId = when (error) {
        ChapterMoveError.MissingSource,
        ChapterMoveError.InvalidTree -> R.string.chapter_organizer_drop_failed

        ChapterMoveError.MissingTarget -> R.string.chapter_organizer_target_missing
        ChapterMoveError.MissingDropArea -> R.string.chapter_organizer_drop_area_missing
        ChapterMoveError.InvalidDepth -> R.string.chapter_organizer_drop_depth_missing
        ChapterMoveError.SelfOrDescendant -> R.string.chapter_organizer_drop_self_or_descendant
    }
    return stringResource(resId)
}

/**
 * Builds the keyed items the lazy list shows. The base list is chosen in this order: an active
 * tree transition, then a preparing collapse with at least one group, then one Row per visible
 * item. Afterwards, when both a protected destination key and its preview are given, a DropSlot
 * carrying that key is inserted beside the row of the preview's indicator chapter.
 */
internal fun applyDrop(
    visibleItems: List<ChapterManagerVisibleItem>,
    transition: ChapterOrganizerTreeTransition?,
    preparing: PreparingCollapseState?,
    protectedDestination: ChapterDropDestinationKey?,
    protectedDestinationPreview: ChapterOrganizerDropPreview?,
): List<KeyedItem> {
    val rows: List<KeyedItem> = when {
        // Transition mode: every visible row becomes a Row, except that the transitioning parent
        // is followed by one TreeTransitionGroup and its deeper rows go into that group instead of
        // being listed again. An expanding group takes its rows from the current list through
        // subtreeAfter; a collapsing group uses the rows stored on the transition.
        transition != null -> buildList {
            var index = 0
            while (index < visibleItems.size) {
                val item = visibleItems[index]
                val chapter = item.chapter
                add(Row(item))
                if (transition.parentId == chapter.id) {
                    val transitionItems = when (transition.type) {
                        ExpansionState.Expanding -> subtreeAfter(visibleItems, item)
                        ExpansionState.Collapsing -> transition.items
                    }
                    add(
                        TreeTransitionGroup(
                            parentId = chapter.id,
                            type = transition.type,
                            items = transitionItems,
                            generation = transition.generation,
                        )
                    )
                    // Descendants of the transitioning parent are shown inside the group, not as rows.
                    do {
                        // Example: with the parent at index 2 (depth 1), rows 3 and 4 at depth 2
                        // and row 5 at depth 1, the loop first steps past the parent and then past
                        // rows 3 and 4, leaving the index at 5.
                        index++
                    } while (index < visibleItems.size && visibleItems[index].depth > item.depth)
                    // continue skips the plain increment below, which would otherwise also skip
                    // the next sibling row.
                    continue
                }
                index++
            }
        }

        // Preparing mode: rows that belong to any group are left out, and each group is emitted as
        // a ChapterCollapseGroup right after its parent row, tagged with the preparing session's
        // id. Membership is checked by the chapter value itself, not by its id. A group whose
        // parent row is itself inside another group is not emitted, because its parent row is
        // skipped.
        preparing?.groups?.isNotEmpty() == true -> {
            val groups = preparing.groups
            val protectedIds = groups.flatMap { group -> group.items.map { it.chapter } }.toSet()
            val groupByParentId = groups.associateBy { it.parentId }
            buildList {
                visibleItems.forEach { item ->
                    val chapter = item.chapter
                    if (chapter !in protectedIds) {
                        add(Row(item))
                        groupByParentId[chapter.id]?.let { group ->
                            add(
                                ChapterCollapseGroup(
                                    group.parentId,
                                    preparing.session.sessionId,
                                    group.items,
                                )
                            )
                        }
                    }
                }
            }
        }

        else -> visibleItems.map(::Row)
    }

    // The slot needs both the preview's indicator chapter and the destination key; if either is
    // missing, or the indicator chapter has no Row of its own in the list, the rows are returned
    // unchanged.
    val targetId = protectedDestinationPreview?.indicatorChapterId ?: return rows
    val dropKey = protectedDestination ?: return rows
    val targetIndex = rows.indexOfFirst { it is Row && it.item.chapter.id == targetId }
    if (targetIndex < 0) return rows
    // After places the slot below the indicator row, Before and RootStart place it above. With the
    // indicator row at index 4, After inserts at 5 and Before at 4; coerceIn keeps the index
    // within 0..size, so After on the last row appends.
    val insertionIndex = when (protectedDestinationPreview.indicatorPosition) {
        InsertionPosition.After -> targetIndex + 1
        InsertionPosition.Before,
        InsertionPosition.RootStart -> targetIndex
    }.coerceIn(0, rows.size)
    // The slot is added to a mutable copy, so the list built above is not changed in place.
    return rows.toMutableList().apply {
        add(insertionIndex, DropSlot(dropKey))
    }
}

//region 移动后的视口维护与测量驱动
/**
 * 按锚点章节 id 恢复列表视口。
 */
internal suspend fun scrollToSelectedItem(
    list: List<TreeListItem>,
    state: LazyListState,
    anchorState: MutableState<ChapterOrganizerViewportAnchor?>,
) {
    // Does nothing without an anchor. The anchor chapter is looked up only among Row items; if it
    // has no row in the list, the viewport is left where it is. The anchor itself is not cleared
    // here.
    val anchor = anchorState.value ?: return
    val index = list.indexOfFirst { item ->
        (item as? TreeListItem.Row)?.item?.chapter?.id == anchor.chapterId
    }
    if (index >= 0) {
        // Jumps without animation to the anchor row and passes the pixel offset recorded with the
        // anchor.
        state.scrollToItem(index, anchor.scrollOffset)
    }
}

/**
 * Starts a drag session from an overlay snapshot and returns null unless the active chapter is
 * among the visible items and has a registration in the measured geometry. Descendants of the
 * moving chapters are collected from chapterState.chapterItems rather than from the visible rows.
 * Source, hit-test and last-stable root keys all start as the root key of the source registration,
 * and the depth gesture is built from the active item's depth and that key.
 */
internal fun createOrganizerDragState(
    geometry: MeasuredTreeGeometry,
    chapterState: ChapterState,
    visibleItems: State<List<ChapterManagerVisibleItem>>,
    overlaySnapshot: ChapterOrganizerStructureTransitionUiModel,
): ChapterOrganizerDragSession? {
    val activeItem = visibleItems.value.firstOrNull { item -> item.chapter.id == overlaySnapshot.activeChapterId } ?: return null
    val activeChapterId = overlaySnapshot.activeChapterId
    val movingChapterIds = overlaySnapshot.movingChapterIds
    val sourceBounds = geometry.findRegistration(activeChapterId) ?: return null
    val sourceScopeKey = sourceBounds.rootKey()
    // The session id is the negated snapshot id, the floating item is the active item after
    // collapse(), and the grab point is the centre of the source bounds, so a row of 300 by 56 px
    // is held at (150, 28).
    return ChapterOrganizerDragSession(
        id = -overlaySnapshot.id,
        activeChapterId = activeChapterId,
        movingChapterIds = movingChapterIds,
        movingSubtreeIds = collectDescendantIds(
            items = chapterState.chapterItems,
            rootChapterIds = movingChapterIds,
        ),
        floatingItem = activeItem.collapse(),
        null,
        sourceRootKey = sourceScopeKey,
        hitTestRootKey = sourceScopeKey,
        lastStableRootKey = sourceScopeKey,
        activatedSourceBounds = sourceBounds,
        grabOffset = Offset(
            x = sourceBounds.width / 2f,
            y = sourceBounds.height / 2f,
        ),
        depthGesture = DepthGesture(activeItem.depth, sourceScopeKey, activeItem.depth),
        animationContract = TreeAnimationContract.DragActivation,
        null,
        false,
    )
}

/**
 * Records the anchor that scrollToSelectedItem later restores: the first visible lazy item, in
 * layout order, whose key is a String matching a Row key and whose chapter is outside the given
 * subtree ids. Items with other keys are skipped. When nothing qualifies, null is written, which
 * makes a later restore a no-op.
 */
internal fun refreshOrganizerState(
    list: List<TreeListItem>,
    state: LazyListState,
    chapterOrganizerState: MutableState<ChapterOrganizerViewportAnchor?>,
    subtreeIds: Set<Long>,
) {
    // 以首个可见且不属于移动子树的章节行作为新的视口锚点。
    val keySet = list
        .filterIsInstance<TreeListItem.Row>()
        .associateBy { row -> row.key }
    chapterOrganizerState.value = state
        .layoutInfo
        .visibleItemsInfo
        .asSequence()
        .mapNotNull { itemInfo ->
            val rowKey = itemInfo.key as? String ?: return@mapNotNull null

            val rowItem = keySet[rowKey] ?: return@mapNotNull null
            // Rows of the moving subtree are skipped, so the anchor is never a chapter that is
            // being moved.
            if (rowItem.item.chapter.id in subtreeIds) return@mapNotNull null

            // The item offset is its start in pixels relative to the viewport start; it is
            // negative when the row is partly scrolled off the top.
            ChapterOrganizerViewportAnchor(
                    chapterId = rowItem.item.chapter.id,
                    scrollOffset = itemInfo.offset
            )
        }
        .firstOrNull()
}

/**
 * Animates one tree transition group in or out. An expanding group starts hidden and targets
 * visible at once, so it grows from the top and fades in; a collapsing group starts visible and
 * the effect sets its target to hidden, so it shrinks towards the top and fades out. Transition
 * state and effect are both keyed on the group key, so a new key starts a fresh animation while
 * the same key keeps the running one.
 */
@Composable
internal fun AnimatedTreeGroup(
    group: TreeAnimatedGroup,
    modifier: Modifier,
    content: @Composable () -> Unit,
) {
    val groupKey = group.key
    val expansionState = group.type
    // The initial state is visible only for Collapsing; for Expanding the target is flipped to
    // true before the first frame, so the group starts hidden and the enter animation runs.
    val visibilityProgress = remember(groupKey) {
        MutableTransitionState(expansionState == ExpansionState.Collapsing).also { progress ->
            if (expansionState == ExpansionState.Expanding) {
                progress.targetState = true
            }
        }
    }

    // Runs once per group key after composition; for a collapsing group this is what starts the
    // exit animation, for an expanding one it repeats the target already set.
    LaunchedEffect(groupKey) {
        visibilityProgress.targetState = group.type == ExpansionState.Expanding
    }

    // Size changes take 260 ms and fades 160 ms, so the content is fully faded in or out before
    // the height finishes changing.
    AnimatedVisibility(
        visibleState = visibilityProgress,
        modifier = HelperUtils.tagModifier(
            "chapter_organizer_tree_transition_group_",
            group.id,
            modifier.fillMaxWidth(),
        ),
        enter = expandVertically(
            animationSpec = tween(
                durationMillis = 260,
                easing = androidx.compose.animation.core.Wwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww,
            ),
            expandFrom = Alignment.Top,
        ) + fadeIn(
            animationSpec = tween(
                durationMillis = 160,
                easing = androidx.compose.animation.core.Wwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww,
            ),
        ),
        exit = shrinkVertically(
            animationSpec = tween(
                durationMillis = 260,
                easing = androidx.compose.animation.core.Wwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww,
            ),
            shrinkTowards = Alignment.Top,
        ) + fadeOut(
            animationSpec = tween(
                durationMillis = 160,
                easing = androidx.compose.animation.core.Wwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww,
            ),
        ),
        content = { content() },
    )
}

//endregion

/**
 * One row of the chapter organizer: leading control (selection or drag), indented content
 * surface with title, star mark and note count, expand toggle and an optional divider.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun ChapterItemRow(
    item: ChapterManagerVisibleItem,
    expanded: Boolean,
    depth: Int,
    isSelected: Boolean,
    isFocused: Boolean,
    isDropTarget: Boolean,
    showDivider: Boolean,
    enabled: Boolean,
    longClickEnabled: Boolean,
    isDragging: Boolean,
    isSelectionMode: Boolean,
    showMoveActions: Boolean,
    clickEnabled: Boolean,
    dragState: DragState,
    selectedIds: Set<Long>,
    onClick: () -> Unit,
    onLongClick: () -> Unit,
    onToggleExpand: () -> Unit,
    onMoveAction: (ChapterMoveAction) -> Unit,
    onRowPositioned: (LayoutCoordinates) -> Unit,
    onLeadingControlPositioned: (LayoutCoordinates) -> Unit,
    modifier: Modifier
) {
    val chapter = item.chapter
    val hasChildren = item.hasChildren
    val itemDepth = item.depth
    val rowShape = XmTheme.rowShape
    // Example: depth 3 is indented by two steps, while depth 1 or anything below gives no indent.
    val indentStep = dimensionResource(2131165483)
    // Every level below the top one shifts the content by one indent step
    val indent = indentStep * (itemDepth - 1).coerceAtLeast(0)
    val contentStartPadding = dimensionResource(2131165416)

    // The focus tint appears only when the row is focused and is neither selected nor a drop
    // target, and fades over 650 ms.
    val focusBackground by animateColorAsState(
        targetValue = if (isFocused && !isSelected && !isDropTarget) {
            xmColors().focusBackground
        } else {
            Color.Transparent
        },
        animationSpec = tween(durationMillis = 650, easing = FastOutSlowInEasing),
        label = "chapter_organizer_focus_background_${chapter.id}"
    )
    // Selection takes precedence over drop target, which gets the primary colour at 8% alpha; it
    // switches in 120 ms and is drawn over the focus tint.
    val stateBackground by animateColorAsState(
        targetValue = when {
            isSelected -> xmColors().selectedBackground
            isDropTarget -> xmColors().primary.copy(alpha = 0.08f)
            else -> Color.Transparent
        },
        animationSpec = tween(durationMillis = 120, easing = FastOutSlowInEasing),
        label = "chapter_organizer_state_background_${chapter.id}"
    )

    // The summary is formatted with the depth, plus the number of direct sub-chapters when there
    // are any, and becomes the content description of the title area.
    val summary = if (chapter.subChapterList.isEmpty()) {
        stringResource(2131887292, itemDepth)
    } else {
        stringResource(2131887293, itemDepth, chapter.subChapterList.size)
    }
    val leadingLabel = stringResource(2131887288, chapter.title)
    // Labels for the six move actions are resolved here and handed to ChapterLeadingControl
    // together with onMoveAction.
    val moveActions = mapOf(
        ChapterMoveAction.Up to stringResource(2131887275),
        ChapterMoveAction.Down to stringResource(2131887262),
        ChapterMoveAction.Indent to stringResource(2131887258),
        ChapterMoveAction.Outdent to stringResource(2131887298),
        ChapterMoveAction.Top to stringResource(2131887274),
        ChapterMoveAction.Bottom to stringResource(2131887272)
    )

    // The expand arrow turns to 90° when expanded and back to 0° when collapsed; the animated
    // angle is also written to semantics under ExpandArrowRotationKey.
    val arrowRotation by animateFloatAsState(
        targetValue = if (expanded) 90f else 0f,
        animationSpec = tween(durationMillis = 260, easing = FastOutSlowInEasing),
        label = "chapter_organizer_arrow_${chapter.id}"
    )
    // Selection mode takes precedence over dragging; only with neither is the mode None, which
    // animates the leading slot to the other width resource.
    val leadingMode = when {
        isSelectionMode -> LeadingControlMode.Selection
        isDragging -> LeadingControlMode.Drag
        else -> LeadingControlMode.None
    }
    val leadingControlWidth by animateDpAsState(
        targetValue = if (leadingMode == LeadingControlMode.None) {
            dimensionResource(2131165389)
        } else {
            dimensionResource(2131165707)
        },
        animationSpec = tween(durationMillis = 240, easing = FastOutSlowInEasing),
        label = "chapter_organizer_leading_control_${chapter.id}"
    )

    // The outer Box lets the divider overlap the bottom edge of the row.
    Box(modifier = modifier.fillMaxWidth()) {
        Row(
            modifier = testTagWithId(
                "chapter_organizer_row_",
                chapter.id,
                Modifier
                    .fillMaxWidth()
                    .onGloballyPositioned { onRowPositioned(it) }
                    .defaultMinSize(minHeight = dimensionResource(2131165714))
            ),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The leading slot reports its position through onLeadingControlPositioned, which
            // RenderChapterOrganizerItem stores as handle bounds in the geometry index.
            Box(
                modifier = testTagWithId(
                    "chapter_organizer_leading_control_",
                    chapter.id,
                    Modifier
                        .width(leadingControlWidth)
                        .height(dimensionResource(2131165707))
                        .onGloballyPositioned { onLeadingControlPositioned(it) }
                )
            ) {
                // A mode change cross-fades the old control out and the new one in inside the
                // fixed-height slot.
                AnimatedContent(
                    targetState = leadingMode,
                    modifier = Modifier.fillMaxSize(),
                    transitionSpec = { fadeIn() togetherWith fadeOut() },
                    label = "chapter_organizer_leading_content_${chapter.id}"
                ) { mode ->
                    ChapterLeadingControl(
                        mode,
                        leadingLabel,
                        selectedIds,
                        moveActions,
                        onMoveAction,
                        chapter,
                        enabled,
                        clickEnabled,
                        showMoveActions,
                        onClick,
                        longClickEnabled,
                        depth,
                        isSelected
                    )
                }
            }

            // The indent is applied as padding before clip, backgrounds and click handling, so the
            // tints and the touch area start after the indent. A long click is ignored in
            // selection mode or when long clicks are disabled; a tap is delivered in selection
            // mode even when clickEnabled is false. draggableItem attaches the row's DragState to
            // this surface.
            Row(
                modifier = Modifier
                    .weight(1f)
                    .padding(start = indent)
                    .testTag("chapter_organizer_content_surface_" + chapter.id)
                    .clip(rowShape)
                    .background(focusBackground, RectangleShape)
                    .background(stateBackground, RectangleShape)
                    .draggableItem(dragState)
                    .combinedClickable(
                        enabled = enabled,
                        onLongClick = { if (!isSelectionMode && longClickEnabled) onLongClick() },
                        onClick = { if (isSelectionMode || clickEnabled) onClick() }
                    )
                    .defaultMinSize(minHeight = dimensionResource(2131165714)),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Row(
                    modifier = Modifier
                        .weight(1f)
                        .padding(
                            start = contentStartPadding,
                            top = dimensionResource(2131165722),
                            bottom = dimensionResource(2131165722)
                        )
                        .semantics(mergeDescendants = false) { contentDescription = summary },
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // Titles wrap to two lines and then end in an ellipsis; the weight leaves the
                    // star, badge and toggle their full size.
                    Text(
                        text = chapter.title,
                        modifier = testTagWithId("chapter_organizer_title_", chapter.id, Modifier.weight(1f)),
                        color = xmColors().textPrimary,
                        fontSize = XmTextSize.Title,
                        // Top-level chapters use a heavier weight than nested ones
                        fontWeight = if (itemDepth == 1) FontWeight.SemiBold else FontWeight.Normal,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 2,
                        style = TextStyle.Default
                    )
                    if (chapter.isStarred) {
                        StarredMark(
                            Modifier.padding(start = dimensionResource(2131165722)),
                            dimensionResource(2131165450)
                        )
                    }
                    // Prefer the count including sub-chapters, fall back to the chapter's own notes
                    val noteCount = chapter.descendantNoteCount.takeIf { it > 0 } ?: chapter.noteCount
                    // The badge is hidden when neither count is positive; its second string
                    // differs between parents and leaves.
                    if (noteCount > 0) {
                        ChapterNoteCountBadge(
                            stringResource(2131887341, noteCount),
                            stringResource(if (hasChildren) 2131887343 else 2131887339, noteCount),
                            testTagWithId(
                                "chapter_organizer_note_count_",
                                chapter.id,
                                Modifier.padding(start = dimensionResource(2131165722))
                            ),
                            if (hasChildren && expanded) {
                                // An expanded parent gets the subtle badge style, while collapsed
                                // parents and leaves get the standard one.
                                ChapterNoteCountBadgeStyle.Subtle
                            } else {
                                ChapterNoteCountBadgeStyle.Standard
                            }
                        )
                    }
                }

                // Only parents get the clipped, clickable toggle and the rotation semantics; a
                // leaf keeps an empty box of the same size, so the toggle column keeps one width
                // on every row.
                val toggleModifier = if (hasChildren) {
                    Modifier
                        .clip(CircleShape)
                        .semantics(mergeDescendants = false) { this[ExpandArrowRotationKey] = arrowRotation }
                        .expandToggleClickable(onToggleExpand, enabled)
                } else {
                    Modifier
                }
                Box(
                    modifier = testTagWithId(
                        "chapter_organizer_expand_toggle_",
                        chapter.id,
                        Modifier
                            .size(dimensionResource(2131165707))
                            .then(toggleModifier)
                    ).semantics(mergeDescendants = false) {
                        // The Button role is set only for a parent while the row is enabled.
                        if (item.hasChildren && enabled) role = Role.Button
                    },
                    contentAlignment = Alignment.Center
                ) {
                    if (hasChildren) {
                        Icon(
                            painter = painterResource(2131231044),
                            contentDescription = stringResource(if (expanded) 2131887390 else 2131887716),
                            modifier = testTagWithId(
                                "chapter_organizer_expand_icon_",
                                chapter.id,
                                Modifier
                                    .size(dimensionResource(2131165483))
                                    .graphicsLayer { rotationZ = arrowRotation }
                            ),
                            tint = xmColors().iconTint
                        )
                    }
                }
            }
        }

        // The divider is laid over the row's bottom edge with horizontal padding; its thickness
        // comes from the second argument.
        if (showDivider) {
            ChapterDivider(
                testTagWithId(
                    "chapter_organizer_divider_",
                    chapter.id,
                    Modifier
                        .align(Alignment.BottomStart)
                        .fillMaxWidth()
                        .padding(horizontal = dimensionResource(2131165461))
                ),
                dimensionResource(2131165389)
            )
        }
    }
}

@Composable
/**
 * 说明：目标状态副标题。
 */
fun TargetStatusText(
  text: String,
  modifier: Modifier = Modifier
) {
    // Bordered surface with a semi-transparent outline around the status text.
    Surface(
      modifier = modifier
        .padding(vertical = dimensionResource(2131165597))
        .testTag("chapter_organizer_target_status"),
      shape = HelperUtils.shapeOf(Palette.CORNER),
      color = ThemeHolder.current().surface,
      border = BorderStroke(
        dimensionResource(2131165392),
        ThemeHolder.current().outline.copy(alpha = 0.56f)
      ),
      elevation = dimensionResource(2131165694)
    ) {
      Text(text = text)
    }
}

/**
 * Renders one chapter row of the organizer together with its drag, drop,
 * selection and accessibility state.
 */
@Composable
internal fun RenderChapterOrganizerItem(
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
  // Each row remembers its own DragState; the same instance goes to the row surface and to the
  // DragStateHost around the menu.
  val dragState: DragState = rememberDragState()
  // A menu action picked while the menu is still visible is parked here and run by the effect
  // below once the menu has closed.
  val pendingAction = remember {
    mutableStateOf<PendingChapterMenuAction?>(null)
  }
  // A row outside the current selection acts on itself only.
  val targetIds = if (selectedChapterIds.contains(chapterId)) selectedChapterIds else listOf(chapterId)
  // Rows of the moving subtree are drawn at half opacity and the active chapter's own row is not
  // drawn at all; without a drag session both flags are false.
  val isMovingSubtree = (dragSession?.movingSubtreeIds ?: emptySet()).contains(chapterId)
  val isDragging = dragSession != null && chapterId == dragSession.activeChapterId
  val isSelected = selectedChapterIds.contains(chapterId)
  // The row is marked as drop target when a valid plan's preview names it as
  // targetParentChapterId; forbidden and idle resolutions mark no row.
  val isDropTarget = (dropSession?.resolution as? ChapterOrganizerDropValid)
    ?.plan
    ?.preview
    ?.targetParentChapterId == chapterId
  // Accessibility actions are the context entries for which accessibilityTarget finds a target,
  // kept in enum declaration order by the LinkedHashSet; with no resolvable context the set is
  // empty. They are recomputed only when the index, the target ids or the chapter id change, and
  // passed on only while accessibility is enabled.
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
  // When registering, the first composition for a chapter id bumps the shared generation counter,
  // records a ChapterDragEntry under the id and keeps a registration stamped with that generation.
  val registration = if (registerGeometry) {
    remember(chapterId) {
      geometryIndex.generation += 1L
      geometryIndex.rowEntries.put(chapterId, ChapterDragEntry(geometryIndex.generation))
      GeometryRegistration(chapterId, geometryIndex.generation)
    }
  } else {
    null
  }
  if (registration != null) {
    // The registration is handed to geometryIndex.unregister when the row leaves composition or
    // the registration instance changes.
    DisposableEffect(registration) {
      onDispose {
        geometryIndex.unregister(registration)
      }
    }
  }
  // The effect restarts whenever the parked action or the menu visibility changes; clearing the
  // action before running it means each parked action runs once.
  LaunchedEffect(pendingAction.value, isMenuVisible) {
    val action = pendingAction.value
    if (action != null && !isMenuVisible) {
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
      // drawWithContent with an empty block skips drawing but keeps layout, so the hidden row
      // still takes its space and still reports its position.
      Modifier.drawWithContent { }.testTag("chapter_organizer_hidden_moving_row")
    } else if (isMovingSubtree) {
      // Other rows of the moving subtree stay in place at 50% alpha.
      Modifier.graphicsLayer { alpha = 0.5f }
    } else {
      Modifier
    }
    // Row and leading-control positions reach the geometry index only when this row registered
    // itself; otherwise the two position callbacks do nothing.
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
    // The row menu is composed inside a DragStateHost for this row's DragState and receives the
    // pending-action holder that the effect above watches.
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

/**
 * Chooses between two outcomes by whether the active chapter still has a registration in the
 * geometry. Without one, the organizer state is reset; with one, the session is kept as the
 * returning state, its pointer root is copied into pointerRootState, and the registration bounds
 * shifted by the drag offset are passed with swipeBoundsState to HashAndStringSteps.Wwwwwwwwwwww.
 * In both branches a given move error is then reported through
 * actions.invalidChapterOrganizerDrop.
 */
internal fun resolveChapterContent(
    geometryIndex: GeometryIndex,
    actions: ChapterManagerActions,
    returningState: MutableState<ReturningState?>,
    pointerRootState: MutableState<ScreenPoint?>,
    swipeBoundsState: MutableState<SwipeBounds?>,
    dropTargetState: MutableState<DropInsertionTarget?>,
    activeChapterState: MutableState<ChapterItemModel?>,
    sessionState: MutableState<ChapterOrganizerDragSession?>,
    dragSession: ChapterOrganizerDragSession,
    moveError: ChapterMoveError?,
) {
    val target = geometryIndex.findRegistration(dragSession.activeChapterId)
    if (target == null) {
        resetComposeState(
            actions,
            returningState,
            pointerRootState,
            swipeBoundsState,
            dropTargetState,
            activeChapterState,
            sessionState,
        )
        moveError?.let { error ->
            actions.invalidChapterOrganizerDrop.invoke(error)
        }
    } else {
        returningState.value = ReturningState(dragSession)
        setLongStateCopy(dragSession.pointerRoot, pointerRootState)
        androidx.collection.HashAndStringSteps.Wwwwwwwwwwww(
            ChapterGeometry.Registration.shiftedBounds(target.bounds, dragSession.dragOffset),
            swipeBoundsState,
        )
        moveError?.let { error ->
            actions.invalidChapterOrganizerDrop.invoke(error)
        }
    }
}

// Resolves where the dragged chapter would drop for the current pointer position and
// visible geometry, updates the horizontal depth gesture and returns the new drag session.
internal fun resolveDragSession(
    geometry: GeometryIndex,
    previewHeightPx: Float,
    sideHysteresisPx: Float,
    previewHitSlopPx: Float,
    nearestSlopPx: Float,
    depthEngagePx: Float,
    depthStepPx: Float,
    depthReverseStepPx: Float,
    chapterState: ChapterState,
    visibleItemsState: State<List<ChapterManagerVisibleItem>>,
    listBoundsState: MutableState<Rect>,
    session: ChapterOrganizerDragSession,
    dragOffset: Offset,
    pointerInRoot: Offset,
    depthGestureEnabled: Boolean,
): ChapterOrganizerDragSession {
    // depthGesture is replaced by updated copies below and returned in the new session; the
    // session passed in is not changed, since copy builds a new one.
    var depthGesture = session.depthGesture
    val movingRootId = session.movingRootId
    val movingSubtreeIds = session.movingSubtreeIds
    val visibleItems = visibleItemsState.value

    // Row directly under the pointer, ignoring the moving subtree.
    val hoveredItem: ChapterManagerVisibleItem? =
        if (listBoundsState.value != Rect.Zero) {
            // An unmeasured list (Rect.Zero) or a pointer above or below the list gives no hovered
            // row.
            val listTop = listBoundsState.value.top
            val listBottom = listBoundsState.value.bottom
            val pointerY = pointerInRoot.y
            if (listTop <= pointerY && pointerY <= listBottom) {
                // Only the vertical position is compared; the first row in list order whose
                // registered bounds contain the pointer y wins, and rows without a registration
                // are skipped.
                visibleItems.firstOrNull { item ->
                    val chapter = item.chapter
                    // The moving root and any row that isOutsideMovingSubtree rejects are never
                    // hovered, so a pointer over the dragged rows falls through to the fallback
                    // search below.
                    if (chapter.id == movingRootId || !isOutsideMovingSubtree(chapter, movingSubtreeIds)) {
                        return@firstOrNull false
                    }
                    val bounds = geometry.findRegistration(chapter.id) ?: return@firstOrNull false
                    val y = pointerInRoot.y
                    bounds.top <= y && y <= bounds.bottom
                }
            } else {
                null
            }
        } else {
            null
        }

    // A hovered row becomes the target directly: above its centre means Before, otherwise After.
    // For a row from 100 to 160 px the centre is 130, so y 120 gives Before and y 130 gives After.
    var dropTarget: ChapterOrganizerDropTarget? = hoveredItem?.let { item ->
        val chapter = item.chapter
        geometry.findRegistration(chapter.id)?.let { bounds ->
            ChapterOrganizerDropTarget(
                chapter.id,
                if (pointerInRoot.y < bounds.center.y) DropSide.Before else DropSide.After,
            )
        }
    }

    // Visible rows that can serve as drop anchors, paired with their bounds.
    val candidates = visibleItems.mapNotNull { item ->
        val id = item.chapter.id
        // Descendants of the moving root are dropped, but the moving root itself stays a
        // candidate, so its own row can still be hit in the fallback search.
        if (movingSubtreeIds.contains(id) && id != movingRootId) return@mapNotNull null
        val bounds = geometry.findRegistration(id) ?: return@mapNotNull null
        // A candidate needs finite, non-empty bounds that overlap the list vertically; while the
        // list is unmeasured there are no candidates.
        val isVisible = bounds.left.isFinite() && bounds.top.isFinite() &&
            bounds.right.isFinite() && bounds.bottom.isFinite() &&
            bounds.right - bounds.left > 0f && bounds.bottom - bounds.top > 0f &&
            listBoundsState.value != Rect.Zero &&
            bounds.bottom >= listBoundsState.value.top &&
            bounds.top <= listBoundsState.value.bottom
        if (isVisible) id to bounds else null
    }

    val preview = dropPreviewOf(session)
    val movingChapterIds = session.movingChapterIds
    val previousNestTargetId = session.nestTargetId
    val previewTargetBounds = preview?.targetChapterId?.let { geometry.findRegistration(it) }
    // Area where the drop indicator is currently drawn.
    val previewBounds: Rect? =
        if (preview != null && previewTargetBounds != null) {
            val target = previewTargetBounds.takeIf { isValidBounds(it) }
            // A preview band is only built for valid target bounds and a positive, finite preview
            // height.
            if (target != null && previewHeightPx.isFinite() && previewHeightPx > 0f) {
                when (preview.placement) {
                    // Below puts the band under the target row, Above and Overlay put it over the
                    // row's top edge. With target top 200, bottom 256 and height 8, Below spans
                    // 256 to 264 and Above spans 192 to 200.
                    PreviewPlacement.Below -> Rect(
                        target.left,
                        target.bottom,
                        target.right,
                        target.bottom + previewHeightPx,
                    )
                    PreviewPlacement.Above, PreviewPlacement.Overlay -> Rect(
                        target.left,
                        target.top - previewHeightPx,
                        target.right,
                        target.top,
                    )
                }
            } else {
                null
            }
        } else {
            null
        }

    // The pointer counts as on the preview when its y lies in the band widened by the hit slop on
    // both sides: with the band 256 to 264 and slop 4, y from 252 to 268 qualifies.
    val pointerOnPreview = previewBounds != null && run {
        val y = pointerInRoot.y
        previewBounds.top - previewHitSlopPx <= y && y <= previewBounds.bottom + previewHitSlopPx
    }

    // Fallback when no row is hovered: the previous target is the starting value, so it survives
    // when nothing below applies, and the search only runs when pointer, list bounds, hysteresis
    // and slop are finite and not negative.
    if (dropTarget == null) {
        val pointerY = pointerInRoot.y
        val listBounds = listBoundsState.value
        dropTarget = session.dropTarget
        val listBottom = listBounds.bottom
        val listTop = listBounds.top
        if (pointerY.isFinite() && isValidBounds(listBounds) &&
            sideHysteresisPx.isFinite() && !(sideHysteresisPx < 0f) &&
            previewHitSlopPx.isFinite() && !(previewHitSlopPx < 0f)
        ) {
            // Candidates are filtered again against the list bounds and sorted by top edge, so
            // first and last mean topmost and bottommost.
            val ordered = candidates.filter { (_, bounds) ->
                bounds.left.isFinite() && bounds.top.isFinite() &&
                    bounds.right.isFinite() && bounds.bottom.isFinite() &&
                    bounds.right - bounds.left > 0f && bounds.bottom - bounds.top > 0f &&
                    bounds.bottom >= listTop && bounds.top <= listBottom
            }.sortedBy { (_, bounds) -> bounds.top }
            if (ordered.isNotEmpty()) {
                // Above the list the target is before the topmost row; below the list, in the last
                // else branch, it is after the bottommost row.
                if (pointerY < listTop) {
                    dropTarget = ChapterOrganizerDropTarget(ordered.first().first, DropSide.Before)
                } else if (!(pointerY > listBottom)) {
                    // While the pointer stays on the drawn indicator, the current target is kept.
                    val keepCurrentTarget = dropTarget != null && previewBounds != null &&
                        isValidBounds(previewBounds) &&
                        previewHitSlopPx.isFinite() && previewHitSlopPx >= 0f &&
                        pointerY <= previewBounds.bottom + previewHitSlopPx &&
                        previewBounds.top - previewHitSlopPx <= pointerY
                    if (!keepCurrentTarget) {
                        // Inside the list, and off the preview band, a row containing the pointer
                        // y is searched first.
                        val rowHit = ordered.firstOrNull { (_, bounds) ->
                            bounds.top <= pointerY && pointerY <= bounds.bottom
                        }
                        if (rowHit != null) {
                            val (rowId, rowBounds) = rowHit
                            // The previous side only counts when the previous target is this same
                            // row; for a newly hit row the side is chosen by the centre alone.
                            val previousSide = dropTarget?.takeIf { it.targetChapterId == rowId }?.side
                            // Hysteresis around the row center keeps the side from flickering.
                            val side = when (previousSide) {
                                null -> if (pointerY < rowBounds.center.y) DropSide.Before else DropSide.After
                                // Example: with centre 130 and hysteresis 6, a row held as Before
                                // stays Before up to y 136, and one held as After stays After down
                                // to y 124, so jitter across the centre does not flip the side.
                                DropSide.Before ->
                                    if (pointerY <= rowBounds.center.y + sideHysteresisPx) DropSide.Before else DropSide.After
                                DropSide.After ->
                                    if (pointerY >= rowBounds.center.y - sideHysteresisPx) DropSide.After else DropSide.Before
                            }
                            dropTarget = ChapterOrganizerDropTarget(rowId, side)
                        } else {
                            // Pointer is in a gap between rows: snap to the closer neighbour.
                            val above = ordered.lastOrNull { (_, bounds) -> bounds.bottom < pointerY }
                            // above is the lowest row ending above the pointer and below the
                            // highest row starting under it; if the gap has no neighbour on one
                            // side, the previous target is kept.
                            val below = ordered.firstOrNull { (_, bounds) -> bounds.top > pointerY }
                            if (above != null && below != null) {
                                // The nearer edge wins and a tie goes to the upper row: with above
                                // ending at 160, below starting at 172 and y 165, the distances
                                // are 5 and 7, so the target is after the upper row.
                                dropTarget = if (pointerY - above.second.bottom <= below.second.top - pointerY) {
                                    ChapterOrganizerDropTarget(above.first, DropSide.After)
                                } else {
                                    ChapterOrganizerDropTarget(below.first, DropSide.Before)
                                }
                            }
                        }
                    }
                } else {
                    dropTarget = ChapterOrganizerDropTarget(ordered.last().first, DropSide.After)
                }
            }
        }
    }

    // currentLevel is the level the gesture targeted after the previous call.
    val currentLevel = depthGesture.targetLevel
    // A nearest row is only looked for while the depth gesture is engaged and no row is directly
    // hovered; while the pointer is on the preview band the previous nest target is reused instead
    // of searching.
    var nearestId: Long? = if (depthGesture.engaged && hoveredItem == null) {
        if (!pointerOnPreview) {
            nearestChapterId(pointerInRoot.y, previousNestTargetId, candidates, nearestSlopPx)
        } else {
            previousNestTargetId
        }
    } else {
        null
    }
    // The pointed level comes from the nearest row if there is one, otherwise from the drop
    // target's row, and falls back to the current target level when that row is not among the
    // visible items.
    val levelSourceId = nearestId ?: dropTarget?.targetChapterId
    val pointedLevel = if (levelSourceId != null) {
        visibleItems.firstOrNull { it.chapter.id == levelSourceId }?.level ?: currentLevel
    } else {
        currentLevel
    }

    if (depthGestureEnabled) {
        val lastDirection = depthGesture.direction
        var anchorX = depthGesture.anchorX
        val pointerX = dragOffset.x
        // Depth tracking only runs with finite offsets, positive engage and step distances and a
        // non-negative reverse distance; otherwise the gesture stays as it is. The horizontal
        // position is the drag offset, not the pointer in root, and every level here is clamped to
        // 1..5.
        if (pointerX.isFinite() && dragOffset.y.isFinite() &&
            !(depthEngagePx <= 0f) && !(depthStepPx <= 0f) && !(depthReverseStepPx < 0f)
        ) run depthUpdate@{
            var baseLevel = pointedLevel.coerceIn(1, 5)
            var targetLevel = currentLevel.coerceIn(1, 5)
            var engaged = depthGesture.engaged
            val gestureBaseLevel = depthGesture.baseLevel
            var direction: Int
            // Not yet engaged: the horizontal distance from anchorX must reach depthEngagePx in
            // either direction. Example with anchor 0, engage 24 and base level 2: pointer x 30
            // engages to the right, targets level 3 and moves the anchor to 24, while pointer x 10
            // does not engage.
            if (!engaged) {
                val dx = pointerX - anchorX
                direction = if (dx >= depthEngagePx) {
                    1
                } else if (dx <= -depthEngagePx) {
                    -1
                } else {
                    0
                }
                targetLevel = (baseLevel + direction).coerceIn(1, 5)
                // Without engagement, or when the clamp keeps the level (base 5 moving right), the
                // target snaps back to the base level, the offset and distance are recorded, and
                // stepping is skipped.
                if (direction == 0 || targetLevel == baseLevel) {
                    depthGesture = depthGesture.copy(
                        baseLevel = baseLevel,
                        targetLevel = baseLevel,
                        lastOffset = dragOffset,
                        deltaX = dx,
                    )
                    return@depthUpdate
                }
                anchorX += direction * depthEngagePx
                engaged = true
            } else {
                // An engaged gesture keeps its stored base level and last direction; the freshly
                // pointed level is not used until the gesture ends.
                baseLevel = gestureBaseLevel
                direction = lastDirection
            }
            // Step the level while the pointer has moved far enough; reversing needs its own distance.
            do {
                val dx = pointerX - anchorX
                // Each pass moves one level per full step and moves the anchor with it. Going on
                // in the current direction costs depthStepPx, turning back costs
                // depthReverseStepPx but at least 0.5 px, so a zero reverse distance cannot drop
                // several levels without movement. Continuing the example above at pointer 100
                // with step 40: dx 76 steps to level 4 with anchor 64, then 36 is below 40 and the
                // loop stops.
                val increaseStep = if (direction < 0) {
                    if (depthReverseStepPx < 0.5f) 0.5f else depthReverseStepPx
                } else {
                    depthStepPx
                }
                val decreaseStep = if (direction > 0) {
                    if (depthReverseStepPx < 0.5f) 0.5f else depthReverseStepPx
                } else {
                    depthStepPx
                }
                val stepped = if (dx >= increaseStep && targetLevel < 5) {
                    targetLevel++
                    anchorX += increaseStep
                    direction = 1
                    true
                } else if (dx <= -decreaseStep && targetLevel > 1) {
                    targetLevel--
                    anchorX -= decreaseStep
                    direction = -1
                    true
                } else {
                    false
                }
            } while (stepped)
            // Returning to the base level in a new direction ends the gesture.
            val reverted = engaged && targetLevel == baseLevel && direction != lastDirection
            // When the gesture comes back to its base level in a new direction it ends: the anchor
            // moves to the pointer, distance and direction reset to zero and engaged becomes
            // false, so the next call must cover the engage distance again. Otherwise the new
            // level, anchor and remaining distance are stored.
            depthGesture = depthGesture.copy(
                baseLevel = baseLevel,
                targetLevel = targetLevel,
                lastOffset = dragOffset,
                anchorX = if (reverted) pointerX else anchorX,
                deltaX = if (reverted) 0f else pointerX - anchorX,
                engaged = engaged && !reverted,
                direction = if (reverted) 0 else direction,
            )
        }
    } else if (!depthGesture.engaged && depthGesture.targetLevel != pointedLevel) {
        // With depth gestures disabled, an idle gesture simply follows the pointed level.
        depthGesture = depthGesture.copy(
            baseLevel = pointedLevel,
            targetLevel = pointedLevel,
            lastOffset = dragOffset,
        )
    }

    val engagedAfterUpdate = depthGesture.engaged
    // The nearest row is looked up again with the engaged flag after the update, passing the
    // earlier result as the previous choice; when not engaged, or when a row is hovered, there is
    // no nearest row.
    if (engagedAfterUpdate && hoveredItem == null) {
        if (!pointerOnPreview) {
            nearestId = nearestChapterId(pointerInRoot.y, nearestId, candidates, nearestSlopPx)
        }
    } else {
        nearestId = null
    }
    val nearestItem = if (nearestId != null) {
        visibleItems.firstOrNull { it.chapter.id == nearestId }
    } else {
        null
    }
    // A level deeper than the nearest row nests the chapter after it.
    val nestUnderNearest = nearestItem != null && depthGesture.targetLevel > nearestItem.level
    if (nestUnderNearest) {
        // requireNotNull cannot fail here, because nearestItem was only found through a non-null
        // nearestId.
        dropTarget = ChapterOrganizerDropTarget(requireNotNull(nearestId), DropSide.After)
    }

    // The result stays Idle when the hovered row is one of the moving chapters themselves.
    var resolution: DropResolution = ChapterOrganizerDropIdle
    val depthAdjusted: Boolean
    if (hoveredItem == null || !movingChapterIds.contains(hoveredItem.chapter.id)) {
        if (hoveredItem != null && hoveredItem.chapter.id in movingSubtreeIds) {
            resolution = ChapterOrganizerDropForbidden(ChapterMoveError.SelfOrDescendant)
            depthAdjusted = false
        } else if (!nestUnderNearest || nearestId !in movingSubtreeIds) {
            if (dropTarget != null) {
                // With an engaged gesture the requested level is tried first with a fallback to
                // shallower levels; a plain drag computes the move once with the gesture's target
                // level. The last argument is true here and false in the plain branch.
                if (engagedAfterUpdate) {
                    val roots = chapterState.currentTree
                    val requestedLevel = depthGesture.targetLevel
                    // minLevel is the shallowest level the fallback may use: one below the nearest
                    // row when nesting, otherwise 1.
                    var minLevel = if (nestUnderNearest) requireNotNull(nearestItem).level + 1 else 1
                    val initial = computeChapterMove(
                        roots,
                        visibleItems,
                        movingRootId,
                        movingChapterIds,
                        dropTarget,
                        requestedLevel,
                        true,
                    )
                    // On a depth violation, try shallower levels down to the minimum allowed one.
                    val adjusted: AdjustedDropResolution = run fallback@{
                        if (initial is ChapterOrganizerDropForbidden && initial.reason == ChapterMoveError.InvalidDepth) {
                            if (minLevel < 1) {
                                minLevel = 1
                            }
                            if (minLevel < requestedLevel) {
                                val maxSubtreeDepth = subtreeChapters(roots, movingChapterIds)
                                    .maxOfOrNull { getChapterMaxDepth(it) }
                                // The fallback starts one level shallower than requested and no
                                // deeper than 6 minus the largest getChapterMaxDepth among the
                                // moving chapters. Example: requested 5 and a largest value of 2
                                // give min(4, 4) = 4, then 3, 2 and so on down to minLevel. With
                                // no moving chapters found the start is 0, below every minLevel,
                                // so no retry happens.
                                var level = minOf(
                                    requestedLevel - 1,
                                    if (maxSubtreeDepth != null) 6 - maxSubtreeDepth else 0,
                                )
                                if (minLevel <= level) {
                                    while (true) {
                                        val candidate = computeChapterMove(
                                            roots,
                                            visibleItems,
                                            movingRootId,
                                            movingChapterIds,
                                            dropTarget,
                                            level,
                                            true,
                                        )
                                        // The first level that gives a valid or idle result is
                                        // used and marked as adjusted, with the requested level
                                        // kept beside it; if none does, the original forbidden
                                        // result stands, unadjusted.
                                        if (candidate is ChapterOrganizerDropValid || candidate == ChapterOrganizerDropIdle) {
                                            return@fallback AdjustedDropResolution(candidate, requestedLevel, level, true)
                                        }
                                        if (level == minLevel) {
                                            break
                                        }
                                        level--
                                    }
                                }
                            }
                        }
                        AdjustedDropResolution(initial, requestedLevel, requestedLevel, false)
                    }
                    depthAdjusted = adjusted.adjusted
                    resolution = adjusted.resolution
                } else {
                    resolution = computeChapterMove(
                        chapterState.currentTree,
                        visibleItems,
                        session.movingRootId,
                        session.movingChapterIds,
                        dropTarget,
                        depthGesture.targetLevel,
                        false,
                    )
                    depthAdjusted = false
                }
            } else {
                // Without any drop target the drop is forbidden as MissingDropArea.
                resolution = ChapterOrganizerDropForbidden(ChapterMoveError.MissingDropArea)
                depthAdjusted = false
            }
        } else {
            resolution = ChapterOrganizerDropForbidden(ChapterMoveError.SelfOrDescendant)
            depthAdjusted = false
        }
    } else {
        depthAdjusted = false
    }

    // The new session carries target, offsets, gesture and resolution; nestTargetId is kept only
    // while nesting, and the next call reads it back as previousNestTargetId.
    return session.copy(
        dropTarget = dropTarget,
        dragOffset = dragOffset,
        pointerInRoot = pointerInRoot,
        depthGesture = depthGesture,
        dropResolution = resolution,
        nestTargetId = if (nestUnderNearest) nearestId else null,
        depthAdjusted = depthAdjusted,
    )
}

fun getOrganizerParentId(organizerParentIdState: MutableState<Long?>): Long? {
    return organizerParentIdState.value
}

/**
 * Both id setters pass the value and the holder to HashAndStringSteps.Wwwwwwwwwwww.
 */
fun setOrganizerTargetParentId(value: Long, organizerTargetParentIdState: MutableState<Long?>) {
    HashAndStringSteps.Wwwwwwwwwwww(value, organizerTargetParentIdState)
}

fun setOrganizerParentId(value: Long, organizerParentIdState: MutableState<Long?>) {
    HashAndStringSteps.Wwwwwwwwwwww(value, organizerParentIdState)
}

fun getOrganizerItem(organizerItemState: MutableState<OrganizerItem?>): OrganizerItem? {
    return organizerItemState.value
}

fun getOrganizerStartY(organizerStartYState: MutableState<Float?>): Float? {
    return organizerStartYState.value
}

fun getOrganizerDragTop(organizerDragTopState: MutableState<Float?>): Float? {
    return organizerDragTopState.value
}

fun getOrganizerIntent(
    organizerIntentState: MutableState<ChapterOrganizerModels.ChapterDropIntent?>,
): ChapterOrganizerModels.ChapterDropIntent? {
    return organizerIntentState.value
}

fun getOrganizerLastIntent(
    organizerLastIntentState: MutableState<ChapterOrganizerModels.ChapterDropIntent?>,
): ChapterOrganizerModels.ChapterDropIntent? {
    return organizerLastIntentState.value
}

// Restores collapsed subtrees and puts the organizer state holders back to their idle values.
fun resetComposeState(
    actions: ChapterManagerActions,
    organizerStatusState: MutableState<OrganizerDragStatus>,
    organizerParentIdState: MutableState<Long?>,
    organizerScrollIdState: MutableState<Long?>,
    organizerTargetParentIdState: MutableState<Long?>,
    organizerItemState: MutableState<OrganizerItem?>,
    organizerIntentState: MutableState<ChapterOrganizerModels.ChapterDropIntent?>,
) {
    // Collapsed subtrees are restored before the holders are cleared. The three id holders are
    // written with 0L through the same call the setters use, while item and intent become null.
    actions.restoreCollapsedChapterOrganizerSubtrees()
    organizerStatusState.value = OrganizerDragStatus.Idle
    setOrganizerParentId(0L, organizerParentIdState)
    HashAndStringSteps.Wwwwwwwwwwww(0L, organizerScrollIdState)
    setOrganizerTargetParentId(0L, organizerTargetParentIdState)
    organizerItemState.value = null
    organizerIntentState.value = null
}

// Fades and slides the book action menu in and out depending on [visible].
@Composable
internal fun BookActionMenuAnimatedVisibility(
    visible: Boolean,
    state: BookActionMenuState,
    onDismiss: () -> Unit,
    onOpen: (ChapterListOperation) -> Unit,
    modifier: Modifier
) {
    // rememberUpdatedState lets the overlay's onOpen lambda call whichever onOpen was passed in
    // the latest composition, even if the overlay holds on to an older lambda.
    val currentOnOpen = rememberUpdatedState(onOpen)
    // Entering fades in over 240 ms while sliding up from a quarter of the menu's height, so a 400
    // px menu starts 100 px lower; leaving takes 160 ms, fading out and sliding the same quarter
    // down.
    AnimatedVisibility(
        visible = visible,
        modifier = modifier,
        enter = fadeIn(animationSpec = tween(240, easing = LinearOutSlowInEasing)) +
            slideInVertically(animationSpec = tween(240, easing = FastOutSlowInEasing)) { it / 4 },
        exit = fadeOut(animationSpec = tween(160, easing = FastOutLinearInEasing)) +
            slideOutVertically(animationSpec = tween(160, easing = FastOutLinearInEasing)) { it / 4 }
    ) {
        BookActionMenuOverlay(
            state = state,
            onDismiss = onDismiss,
            onOpen = { currentOnOpen.value(it) }
        )
    }
}

// Draws the chapter row that follows the pointer while it is dragged: a handle with the number of
// dragged rows, the indented title, star and note-count badge, and an expand icon for parents.
// The border colour follows the current drop state.
@Composable
fun renderDragItem(
    visibleItem: ChapterOrganizerVisibleItem,
    draggedCount: Int,
    dropState: ChapterOrganizerEvent,
    accessibilityLabel: String,
    modifier: Modifier,
) {
    val shape = AppTheme.cardShape
    val elevation = dimensionResource(2131165748)
    val indentStep = dimensionResource(2131165483)
    val depth = visibleItem.depth
    val hasChildren = visibleItem.hasChildren
    val chapter = visibleItem.chapter
    // Top-level chapters (depth 1) are not indented.
    val indent = indentStep * (depth - 1).coerceAtLeast(0)
    val isForbidden = dropState is ChapterOrganizerDropForbidden
    // For a forbidden drop the overlay's content description is the error text from errorMessage;
    // idle and valid drops use the given label.
    val description = when (dropState) {
        is ChapterOrganizerDropForbidden -> errorMessage(dropState.reason)
        ChapterOrganizerDropIdle, is ChapterOrganizerDropValid -> accessibilityLabel
    }
    // Border colour: primary at 72% alpha for a valid drop, onSurfaceVariant at 28% while idle,
    // error at 78% when forbidden, cross-faded over 120 ms.
    val borderTarget = when (dropState) {
        is ChapterOrganizerDropValid -> appColors().primary.copy(alpha = 0.72f)
        ChapterOrganizerDropIdle -> appColors().onSurfaceVariant.copy(alpha = 0.28f)
        is ChapterOrganizerDropForbidden -> appColors().error.copy(alpha = 0.78f)
    }
    val borderColor by animateColorAsState(
        targetValue = borderTarget,
        animationSpec = tween(durationMillis = 120, easing = FastOutSlowInEasing),
        label = "chapter_organizer_drag_border",
    )
    // The shadow is drawn before clipping and with clip false, so it stays visible outside the
    // rounded shape; background and border then follow the same shape.
    Box(
        modifier = modifier
            .shadow(elevation = elevation, shape = shape, clip = false)
            .clip(shape)
            .background(appColors().surface)
            .border(dimensionResource(2131165392), borderColor, shape)
            .semantics(mergeDescendants = false) { contentDescription = description }
            .testTag("chapter_organizer_drag_overlay"),
        contentAlignment = Alignment.TopStart,
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Box(
                modifier = Modifier.size(dimensionResource(2131165707)),
                contentAlignment = Alignment.CenterStart,
            ) {
                Box(
                    modifier = Modifier.padding(start = dimensionResource(2131166161)),
                    contentAlignment = Alignment.Center,
                ) {
                    val handleIconModifier = Modifier
                        .size(dimensionResource(2131165508))
                        .testTag("chapter_organizer_drag_handle_icon")
                    // A forbidden drop swaps the handle icon and tints it with the error colour.
                    Icon(
                        painterResource(if (isForbidden) 2131231438 else 2131231144),
                        null,
                        handleIconModifier,
                        tint = if (isForbidden) appColors().error else appColors().onSurfaceVariant,
                    )
                }
                // The count bubble in the top-end corner of the handle appears only when more than
                // one row is dragged.
                if (draggedCount > 1) {
                    Box(
                        modifier = Modifier
                            .align(Alignment.TopEnd)
                            .size(dimensionResource(2131165461))
                            .clip(CircleShape)
                            .background(appColors().secondaryContainer),
                        contentAlignment = Alignment.Center,
                    ) {
                        Text(
                            text = draggedCount.toString(),
                            color = appColors().onSecondaryContainer,
                            fontSize = 9.sp,
                            fontWeight = FontWeight.Bold,
                            style = compactTextStyle(),
                        )
                    }
                }
            }
            Row(
                modifier = Modifier
                    .weight(1f)
                    .padding(start = indent)
                    .padding(vertical = dimensionResource(2131165722)),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // Title styling follows ChapterItemRow: two lines with an ellipsis, semi-bold only
                // at depth 1.
                Text(
                    text = chapter.title,
                    modifier = Modifier.weight(1f),
                    color = appColors().onSurface,
                    fontSize = AppTheme.titleFontSize,
                    fontWeight = if (visibleItem.depth == 1) FontWeight.SemiBold else FontWeight.Normal,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 2,
                    style = compactTextStyle(),
                )
                if (chapter.isStarred) {
                    ChapterStarIcon(
                        Modifier.padding(start = dimensionResource(2131165722)),
                        dimensionResource(2131165450),
                    )
                }
                // Parents show the notes of their whole subtree when there are any.
                val noteCount = chapter.descendantNoteCount.takeIf { it > 0 } ?: chapter.noteCount
                if (noteCount > 0) {
                    val badgeModifier = Modifier
                        .padding(start = dimensionResource(2131165722))
                        .testTag("chapter_organizer_drag_note_count")
                    ChapterNoteCountBadge(
                        stringResource(2131887341, noteCount),
                        stringResource(if (hasChildren) 2131887343 else 2131887339, noteCount),
                        badgeModifier,
                        BadgeEmphasis.Standard,
                    )
                }
            }
            Box(
                modifier = Modifier.size(dimensionResource(2131165707)),
                contentAlignment = Alignment.CenterEnd,
            ) {
                if (hasChildren) {
                    Box(
                        modifier = Modifier.padding(end = dimensionResource(2131166161)),
                        contentAlignment = Alignment.Center,
                    ) {
                        // The expand icon is drawn at a fixed -90° rotation, whether or not the
                        // chapter is expanded.
                        val expandIconModifier = Modifier
                            .size(dimensionResource(2131165483))
                            .graphicsLayer { rotationZ = -90f }
                            .testTag("chapter_organizer_drag_expand_icon")
                        Icon(
                            painterResource(2131231044),
                            null,
                            expandIconModifier,
                            tint = appColors().onSurfaceVariant,
                        )
                    }
                }
            }
        }
    }
}

/**
 * 可折叠的章节分组：以展开并淡入的动画进入，以收起并淡出的动画退出。
 */
@Composable
fun ChapterGroupCollapsible(
    group: ChapterCollapseGroup,
    onToggle: suspend (ChapterCollapseGroup) -> Unit,
    content: @Composable () -> Unit,
) {
    val groupKey = group.key
    // The group starts visible and the first effect hides it right away, so each new group key
    // plays the exit animation.
    val visibleState = remember(groupKey) { MutableTransitionState(true) }
    // expanded guards the callback: it is set before onToggle is called, so each group key calls
    // onToggle at most once even though the effect below restarts on every state change.
    var expanded by remember(groupKey) { mutableStateOf(false) }
    // latestOnToggle always refers to the newest onToggle, so a recomposition with a new lambda
    // does not restart the effect.
    val latestOnToggle by rememberUpdatedState(onToggle)
    // 分组变化时开始隐藏，触发退出动画
    LaunchedEffect(groupKey) {
        visibleState.targetState = false
    }
    // 退出动画结束后只回调一次
    LaunchedEffect(visibleState.currentState, visibleState.targetState, groupKey) {
        // Both states false means the exit animation has finished; the effect reruns each time the
        // current or target state changes and passes this check only once the group is fully
        // hidden.
        if (!expanded && !visibleState.currentState && !visibleState.targetState) {
            expanded = true
            latestOnToggle(group)
        }
    }
    val groupModifier = HelperUtils.tagWithId(
        "chapter_organizer_collapse_group_",
        group.parentId,
        Modifier.fillMaxWidth()
    )
    val sizeEasing = FastOutSlowInEasing
    AnimatedVisibility(
        visibleState = visibleState,
        modifier = groupModifier,
        enter = expandVertically(
            animationSpec = tween(durationMillis = 260, easing = sizeEasing)
        ) + fadeIn(
            animationSpec = tween(durationMillis = 260, easing = LinearOutSlowInEasing)
        ),
        exit = shrinkVertically(
            animationSpec = tween(durationMillis = 260, easing = sizeEasing)
        ) + fadeOut(
            animationSpec = tween(durationMillis = 260, easing = FastOutLinearInEasing)
        ),
    ) {
        content()
    }
}
