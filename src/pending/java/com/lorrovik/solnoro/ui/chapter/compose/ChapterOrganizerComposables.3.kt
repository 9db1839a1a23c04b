package com.lorrovik.solnoro.ui.chapter.compose

import com.lorrovik.solnoro.helper.testTagWithId
import com.lorrovik.solnoro.viewmodel.chapter.ChapterManagerVisibleItem
import com.lorrovik.solnoro.viewmodel.chapter.ChapterMoveAction
import com.lorrovik.solnoro.ui.compose.components.ChapterDivider
import com.lorrovik.solnoro.ui.compose.components.ChapterNoteCountBadge
import com.lorrovik.solnoro.ui.compose.components.ChapterNoteCountBadgeStyle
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
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow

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
    val indentStep = dimensionResource(2131165483)
    // Every level below the top one shifts the content by one indent step
    val indent = indentStep * (itemDepth - 1).coerceAtLeast(0)
    val contentStartPadding = dimensionResource(2131165416)

    // The focus tint only shows when neither the selected nor the drop-target tint applies. Its
    // 650 ms fade is slower than the 120 ms state change, so the focus highlight lingers while
    // state changes feel immediate.
    val focusBackground by animateColorAsState(
        targetValue = if (isFocused && !isSelected && !isDropTarget) {
            xmColors().focusBackground
        } else {
            Color.Transparent
        },
        animationSpec = tween(durationMillis = 650, easing = FastOutSlowInEasing),
        label = "chapter_organizer_focus_background_${chapter.id}"
    )
    // Selected takes precedence over drop target, so a selected row never shows the drop tint.
    val stateBackground by animateColorAsState(
        targetValue = when {
            isSelected -> xmColors().selectedBackground
            isDropTarget -> xmColors().primary.copy(alpha = 0.08f)
            else -> Color.Transparent
        },
        animationSpec = tween(durationMillis = 120, easing = FastOutSlowInEasing),
        label = "chapter_organizer_state_background_${chapter.id}"
    )

    // The spoken summary includes the sub-chapter count only when the chapter has sub-chapters. It
    // becomes the content description of the title row.
    val summary = if (chapter.subChapterList.isEmpty()) {
        stringResource(2131887292, itemDepth)
    } else {
        stringResource(2131887293, itemDepth, chapter.subChapterList.size)
    }
    val leadingLabel = stringResource(2131887288, chapter.title)
    // The labels are keyed by action and handed to the leading control, which offers these moves.
    val moveActions = mapOf(
        ChapterMoveAction.Up to stringResource(2131887275),
        ChapterMoveAction.Down to stringResource(2131887262),
        ChapterMoveAction.Indent to stringResource(2131887258),
        ChapterMoveAction.Outdent to stringResource(2131887298),
        ChapterMoveAction.Top to stringResource(2131887274),
        ChapterMoveAction.Bottom to stringResource(2131887272)
    )

    // The arrow turns from 0 to 90 degrees on expand. The same animated value drives the icon's
    // rotation and is exposed through semantics on the toggle.
    val arrowRotation by animateFloatAsState(
        targetValue = if (expanded) 90f else 0f,
        animationSpec = tween(durationMillis = 260, easing = FastOutSlowInEasing),
        label = "chapter_organizer_arrow_${chapter.id}"
    )
    // Selection mode wins over dragging, so a row that is both shows the selection control.
    val leadingMode = when {
        isSelectionMode -> LeadingControlMode.Selection
        isDragging -> LeadingControlMode.Drag
        else -> LeadingControlMode.None
    }
    // The width animates between the resting size and the control size when the leading mode
    // switches, so the content does not jump.
    val leadingControlWidth by animateDpAsState(
        targetValue = if (leadingMode == LeadingControlMode.None) {
            dimensionResource(2131165389)
        } else {
            dimensionResource(2131165707)
        },
        animationSpec = tween(durationMillis = 240, easing = FastOutSlowInEasing),
        label = "chapter_organizer_leading_control_${chapter.id}"
    )

    // The outer box lets the divider be aligned to the bottom edge, overlapping the row instead of
    // adding height below it.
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
                // The lambda's mode is passed on, not leadingMode, so the outgoing control keeps
                // its own mode while the two cross-fade.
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

            // Modifier order matters here. Padding comes before clip so the indent stays outside
            // the clipped, tinted and clickable surface. Clip comes before both backgrounds so
            // they take the row shape. The focus tint is drawn beneath the selection or drop tint.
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
                    // Titles wrap to at most two lines and then end with an ellipsis.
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
                    // The badge is hidden when neither count is positive. A zero or negative
                    // descendant count falls back to the chapter's own count.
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
                                // With children expanded, the badge is subtle; otherwise it uses
                                // the standard style.
                                ChapterNoteCountBadgeStyle.Subtle
                            } else {
                                ChapterNoteCountBadgeStyle.Standard
                            }
                        )
                    }
                }

                // Only rows with children get a clipped, clickable toggle. Other rows keep an
                // empty box of the same size so titles stay aligned across rows.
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
                        // The button role is announced only when the toggle actually reacts, that
                        // is with children and while enabled.
                        if (item.hasChildren && enabled) role = Role.Button
                    },
                    contentAlignment = Alignment.Center
                ) {
                    // Without children the box stays empty and only reserves space.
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

        // The divider spans the full row width minus horizontal padding, regardless of the item's
        // indent.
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
