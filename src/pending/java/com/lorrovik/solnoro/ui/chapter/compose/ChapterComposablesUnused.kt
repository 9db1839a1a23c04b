// Members of ChapterComposables that nothing calls; they need names no file declares (or library internals) and stay out of the build.
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package com.lorrovik.solnoro.ui.chapter.compose

import coachmark.CoachmarkState
import shape.SelectionButtonShape
import icons.MoveTargetIcon
import menu.LazyLabelDropdownMenu
import menu.DropdownMenuContainer
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.SemanticsPropertyKey
import com.lorrovik.common.model.vo.Chapter
import com.lorrovik.solnoro.R
import com.lorrovik.solnoro.ui.compose.components.ActionItem
import com.lorrovik.solnoro.viewmodel.chapter.ChapterMoveTargetUiModel
import com.lorrovik.solnoro.viewmodel.chapter.ChapterState
import app.theme4.ThemeHolder
import util.ResUtils
import androidx.compose.foundation.layout.size
import androidx.compose.material.ContentAlpha
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.LocalContentAlpha
import androidx.compose.material.LocalContentColor
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import com.lorrovik.data.repository.ChapterDeleteAction
import com.lorrovik.solnoro.ui.compose.components.ContentConfirmDialog
import com.lorrovik.solnoro.ui.compose.components.MessageConfirmDialog
import com.lorrovik.solnoro.viewmodel.chapter.Selection
import com.lorrovik.solnoro.viewmodel.chapter.FinalConfirmation
import com.lorrovik.solnoro.ui.compose.theme.AppColors
import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.animateContentSize
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Checkbox
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.LocalMinimumInteractiveComponentEnforcement
import androidx.compose.material.Text
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.lorrovik.solnoro.ui.compose.theme.appColors
import style.buttonTextStyle
import widget.TopBarAction
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.animation.core.LinearOutSlowInEasing
import style.ContentColorRole
import androidx.compose.foundation.LocalIndication
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.text.style.TextOverflow
import compose.highlightKeyword
import typography.defaultTextStyle as listTextStyle
import theme.ListItemStyle.itemShape
import com.lorrovik.solnoro.ui.compose.theme.AppTheme
import theme.ListItemStyle
import app.theme4.TextSizes
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.width
import shape.AppShapes
import com.lorrovik.solnoro.ui.compose.theme.plainTextStyle
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Icon as Material3Icon
import androidx.compose.material3.IconButton as Material3IconButton
import androidx.compose.material3.Text as Material3Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import topbar.ActionTopBar
import app.ui.util3.ComposeHelpers
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetValue
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.ui.platform.LocalView
import com.lorrovik.solnoro.ui.compose.components.TitledBottomSheet
import com.lorrovik.solnoro.viewmodel.chapter.ChapterIdCollector
import com.lorrovik.solnoro.viewmodel.chapter.ChapterManagerSelectionSummary
import com.lorrovik.solnoro.ui.compose.components.LoadingDialog
import com.lorrovik.solnoro.viewmodel.chapter.ChapterUpdateKind
import androidx.compose.material.MaterialText
import com.lorrovik.solnoro.ui.ComposeSwitchLambda
import com.lorrovik.solnoro.ui.compose.components.StarMark
import shapes.resolveShape
import compose.highlightKeyword as highlightMatches
import typography.defaultTextStyle as locatorTitleStyle
import theme.ShapeKey
import androidx.compose.runtime.setValue
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import typography.defaultTextStyle as appTextStyle
import androidx.compose.foundation.rememberOverscrollEffect
import scroll.rememberOverscrollState
import com.lorrovik.solnoro.ui.compose.theme.appColors as themeColors
import com.lorrovik.solnoro.ui.compose.components.BottomSheetContainer
import com.lorrovik.solnoro.ui.compose.components.SelectedCountText
import theme.currentAppColors
import typography.bodyTextStyle
import menu.DropdownMenuContainer

internal object ChapterComposablesUnused {

/**
 * 章节拖拽排序的 coachmark 提示，显隐切换带动画。
 */
@Composable
internal fun ChapterSortCoachmark(
    visible: Boolean,
    coachmark: CoachmarkState,
    modifier: Modifier,
) {
    AnimatedContent(
        targetState = visible,
        modifier = modifier,
        contentAlignment = Alignment.TopCenter,
        label = "chapter_editor_sort_coachmark_visibility",
    ) { shown ->
        Box(
            modifier = Modifier.padding(vertical = 6.dp),
        ) {
            // The Box and its 6 dp vertical padding are drawn in both states, so the hidden state
            // still takes 12 dp of height.
            if (shown) {
                DragCoachmark(
                    coachmark = coachmark,
                    modifier = Modifier,
                )
            }
        }
    }
}

/**
 * 章节选择按钮，背景和文字颜色随状态渐变。
 */
@Composable
internal fun ChapterSelectionButton(
    label: String,
    selected: Boolean,
    onClick: () -> Unit,
) {
    val surfaceColor = appColors().surface
    val targetBackground = if (!selected) {
        appColors().primary.copy(alpha = 0.38f)
    } else {
        appColors().primary.copy(alpha = 0.86f)
    }
    val targetContentColor = if (!selected) {
        appColors().onSurface.copy(alpha = 0.36f)
    } else {
        appColors().onPrimary
    }
    val easing = FastOutSlowInEasing
    // Colour and size animations all use the same 120 ms easing, so they finish together. Putting
    // `label` in the name tells apart the animations of each button.
    val background by animateColorAsState(
        targetValue = targetBackground,
        animationSpec = tween(durationMillis = 120, easing = easing),
        label = "chapter_selection_button_background_$label",
    )
    val contentColor by animateColorAsState(
        targetValue = targetContentColor,
        animationSpec = tween(durationMillis = 120, easing = easing),
        label = "chapter_selection_button_text_$label",
    )
    Box(
        modifier = Modifier
            .animateContentSize(tween(durationMillis = 120, easing = easing))
            .height(dimensionResource(2131165620))
            .clip(SelectionButtonShape)
            .background(background)
            .clickable(enabled = selected, onClick = onClick)
            .padding(horizontal = dimensionResource(2131165393)),
        contentAlignment = Alignment.Center,
    ) {
        Text(
            text = label,
            color = contentColor,
            fontSize = 13.sp,
            fontWeight = FontWeight.Medium,
            lineHeight = 13.sp,
            maxLines = 1,
            style = buttonTextStyle(),
        )
    }
}

    // While editing only the edit bar is shown; otherwise the action items are built and the
    // regular bar is shown with them.
    @Composable
    fun ChapterActionBar(
        isEditing: Boolean,
        isSelectAll: Boolean,
        canMove: Boolean,
        canDelete: Boolean,
        canMerge: Boolean,
        canSplit: Boolean,
        canExport: Boolean,
        onSelectAll: () -> Unit,
        onCancel: () -> Unit,
        onTitleClick: () -> Unit,
        onNavigateBack: () -> Unit,
        onMove: () -> Unit,
        onDelete: () -> Unit,
        onMerge: () -> Unit,
        onSplit: () -> Unit,
        showExtra: Boolean,
        onExport: () -> Unit,
    ) {
        if (isEditing) {
            ActionTopBar(
                stringResource(2131887212),
                {
                    IconButton(
                        onClick = if (canSplit) onNavigateBack else onCancel,
                        enabled = canMove || canDelete || canMerge || canExport,
                    ) {
                        Icon(imageVector = Icons.Default.Close, contentDescription = null)
                    }
                },
                remember(canMerge, canExport, onCancel) {
                    { if (canMerge || canExport) onCancel() }
                },
            )
            // Returning here also skips the remember calls below, so while editing, the menu state
            // and the selected index leave composition. When editing ends, they start again as
            // closed and 0.
            return
        }
        val menuExpanded = remember { mutableStateOf(false) }
        val selectedIndex = remember { mutableStateOf(0) }
        val color = ResUtils.getColor(2131100757)
        val moveTitle = stringResource(2131887256)
        val deleteTitle = stringResource(2131887218)
        val mergeTitle = stringResource(2131887253)
        val splitTitle = stringResource(2131887212)
        val exportTitle = stringResource(2131887221)
        val selectAllTitle = stringResource(2131887261)
        val exportColor = ThemeHolder.colors().primary
        // The callbacks are keys as well as the titles and colours, so a new lambda rebuilds the
        // list instead of leaving items that call an old one.
        val actionItems = remember(
            color, exportColor, moveTitle, deleteTitle, mergeTitle, splitTitle, exportTitle,
            showExtra, onMove, onDelete, onMerge, onSplit, onExport,
        ) {
            buildList {
                add(ActionItem(splitTitle, 2131230979, color, color, onClick = onSplit))
                add(ActionItem(mergeTitle, 2131231363, color, color, onClick = onMerge))
                add(ActionItem(moveTitle, 2131231055, color, color, onClick = onMove))
                add(ActionItem(deleteTitle, 2131231195, color, color, onClick = onDelete))
                // The export item uses the theme colour and is only offered when requested.
                if (showExtra) {
                    add(ActionItem(exportTitle, 2131231387, exportColor, exportColor, onClick = onExport))
                }
            }
        }
        // This runs on every change of canMerge and closes an open menu once merging is no longer
        // allowed.
        LaunchedEffect(canMerge) {
            if (!canMerge) menuExpanded.value = false
        }
        // This is remembered once, so every recomposition passes the same lambda instance.
        val onIndexSelected = remember { { index: Int -> selectedIndex.value = index } }
        ComposeHelpers.ActionBarItems(actionItems.toList(), onIndexSelected, null)
        ActionTopBar(
            stringResource(2131887322),
            {
                TextButton(onClick = onTitleClick, enabled = !isSelectAll) {
                    Text(text = selectAllTitle)
                }
                // Export alone does not enable the menu button. Only merge, move or delete does.
                IconButton(
                    onClick = { menuExpanded.value = true },
                    enabled = canMerge || canMove || canDelete,
                ) {
                    Icon(imageVector = Icons.Default.MoreVert, contentDescription = null)
                }
                DropdownMenu(
                    expanded = menuExpanded.value,
                    onDismissRequest = { menuExpanded.value = false },
                ) {
                    // The index is the item's position in actionItems: 0 split, 1 merge, 2 move, 3
                    // delete, and 4 export only when showExtra is true. The menu is closed before
                    // the item's action runs.
                    actionItems.forEachIndexed { index, item ->
                        DropdownMenuItem(
                            text = { Text(text = item.title) },
                            onClick = {
                                selectedIndex.value = index
                                menuExpanded.value = false
                                item.onClick()
                            },
                        )
                    }
                }
            },
            remember(canMerge, onSelectAll) {
                { if (canMerge) onSelectAll() }
            },
        )
    }

    // While editing only the edit bar is shown; otherwise the action items are built and the
    // regular bar is shown with them.
    @Composable
    fun ChapterActionBar(
        isEditing: Boolean,
        isSelectAll: Boolean,
        canMove: Boolean,
        canDelete: Boolean,
        canMerge: Boolean,
        canSplit: Boolean,
        canExport: Boolean,
        onSelectAll: () -> Unit,
        onCancel: () -> Unit,
        onTitleClick: () -> Unit,
        onNavigateBack: () -> Unit,
        onMove: () -> Unit,
        onDelete: () -> Unit,
        onMerge: () -> Unit,
        onSplit: () -> Unit,
        showExtra: Boolean,
        onExport: () -> Unit,
    ) {
        if (isEditing) {
            ActionTopBar(
                stringResource(2131887212),
                {
                    Material3IconButton(
                        onClick = if (canSplit) onNavigateBack else onCancel,
                        enabled = canMove || canDelete || canMerge || canExport,
                    ) {
                        Material3Icon(imageVector = Icons.Default.Close, contentDescription = null)
                    }
                },
                remember(canMerge, canExport, onCancel) {
                    { if (canMerge || canExport) onCancel() }
                },
            )
            // Returning here also skips the remember calls below, so while editing, the menu state
            // and the selected index leave composition. When editing ends, they start again as
            // closed and 0.
            return
        }
        val menuExpanded = remember { mutableStateOf(false) }
        val selectedIndex = remember { mutableStateOf(0) }
        val color = ResUtils.getColor(2131100757)
        val moveTitle = stringResource(2131887256)
        val deleteTitle = stringResource(2131887218)
        val mergeTitle = stringResource(2131887253)
        val splitTitle = stringResource(2131887212)
        val exportTitle = stringResource(2131887221)
        val selectAllTitle = stringResource(2131887261)
        val exportColor = ThemeHolder.colors().primary
        // The callbacks are keys as well as the titles and colours, so a new lambda rebuilds the
        // list instead of leaving items that call an old one.
        val actionItems = remember(
            color, exportColor, moveTitle, deleteTitle, mergeTitle, splitTitle, exportTitle,
            showExtra, onMove, onDelete, onMerge, onSplit, onExport,
        ) {
            buildList {
                add(ActionItem(splitTitle, 2131230979, color, color, onClick = onSplit))
                add(ActionItem(mergeTitle, 2131231363, color, color, onClick = onMerge))
                add(ActionItem(moveTitle, 2131231055, color, color, onClick = onMove))
                add(ActionItem(deleteTitle, 2131231195, color, color, onClick = onDelete))
                // The export item uses the theme colour and is only offered when requested.
                if (showExtra) {
                    add(ActionItem(exportTitle, 2131231387, exportColor, exportColor, onClick = onExport))
                }
            }
        }
        // This runs on every change of canMerge and closes an open menu once merging is no longer
        // allowed.
        LaunchedEffect(canMerge) {
            if (!canMerge) menuExpanded.value = false
        }
        // This is remembered once, so every recomposition passes the same lambda instance.
        val onIndexSelected = remember { { index: Int -> selectedIndex.value = index } }
        ComposeHelpers.ActionBarItems(actionItems.toList(), onIndexSelected, null)
        ActionTopBar(
            stringResource(2131887322),
            {
                TextButton(onClick = onTitleClick, enabled = !isSelectAll) {
                    Material3Text(text = selectAllTitle)
                }
                // Export alone does not enable the menu button. Only merge, move or delete does.
                Material3IconButton(
                    onClick = { menuExpanded.value = true },
                    enabled = canMerge || canMove || canDelete,
                ) {
                    Material3Icon(imageVector = Icons.Default.MoreVert, contentDescription = null)
                }
                DropdownMenu(
                    expanded = menuExpanded.value,
                    onDismissRequest = { menuExpanded.value = false },
                ) {
                    // The index is the item's position in actionItems: 0 split, 1 merge, 2 move, 3
                    // delete, and 4 export only when showExtra is true. The menu is closed before
                    // the item's action runs.
                    actionItems.forEachIndexed { index, item ->
                        DropdownMenuItem(
                            text = { Material3Text(text = item.title) },
                            onClick = {
                                selectedIndex.value = index
                                menuExpanded.value = false
                                item.onClick()
                            },
                        )
                    }
                }
            },
            remember(canMerge, onSelectAll) {
                { if (canMerge) onSelectAll() }
            },
        )
    }

@Composable
fun ChapterMoveTargetRow(
    target: ChapterMoveTargetUiModel,
    rootTitle: String,
    isSelected: Boolean,
    onClick: () -> Unit,
    modifier: Modifier,
) {
    // A whitespace-only title becomes an empty string.
    val title = if (rootTitle.isBlank()) "" else rootTitle
    // The summary is only shown for the root entry (no target id).
    val summary = target.summary.takeIf { target.targetId == null } ?: ""
    ChapterMoveTargetItem(
        target,
        title,
        summary,
        dimensionResource(2131165416),
        MoveTargetIcon.Root,
        true,
        isSelected,
        false,
        false,
        {},
        onClick,
        modifier.testTag("chapter_move_target_root"),
    )
}

// Row with a weighted single-line title followed by an icon button
fun ChapterToolbarIconRow(
    onClick: kotlin.jvm.functions.Function0<Any?>,
    composer: androidx.compose.runtime.Composer,
    changed: Int,
) {
    val composerImpl = composer as androidx.compose.runtime.Composer
    composerImpl.startRestartGroup(1307605759)
    val dirty = (if (composerImpl.changedInstance(onClick)) 4 else 2) or changed
    // Only one slot here. The body is skipped only when onClick's slot reads 2 and bit 0 is clear.
    if (composerImpl.shouldExecute((dirty and 3) != 2, dirty and 1)) {
        val baseModifier = androidx.compose.ui.Modifier
        val rowModifier = Kkkkkkkkkkkk.Wwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwww(
            Kkkkkkkkkkkk.O000000000_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(
                baseModifier.fillMaxWidth(1.0f), 0.0f, 62, 1
            ),
            app.compose.internal.ContentCalls.dimensionResource(2131165483, composerImpl, 0),
            app.compose.internal.ContentCalls.dimensionResource(2131165416, composerImpl, 0),
            app.compose.internal.ContentCalls.dimensionResource(2131165416, composerImpl, 0),
            app.compose.internal.ContentCalls.dimensionResource(2131165393, composerImpl, 0)
        )
        val verticalAlignment = androidx.compose.ui.Alignment.CenterVertically
        val measurePolicy = app.compose.internal.NodeCalls.rowMeasurePolicy(
            androidx.compose.foundation.layout.Arrangement.Start,
            verticalAlignment, composerImpl, 48
        )
        val compositeKeyHash = composerImpl.compositeKeyHashCode.hashCode()
        val localMap = composerImpl.currentCompositionLocalMap
        val materializedModifier = app.compose.internal.ContentCalls.materialize(composerImpl, rowModifier)
        val nodeFactory = app.compose.internal.NodeCalls.constructor()
        composerImpl.startReusableNode()
        // Create the layout node on first composition, reuse it otherwise
        if (composerImpl.inserting) {
            composerImpl.createNode(nodeFactory)
        } else {
            composerImpl.useNode()
        }
        app.compose.internal.NodeCalls.set(
            composerImpl, measurePolicy,
            app.compose.internal.NodeCalls.setMeasurePolicy()
        )
        app.compose.internal.NodeCalls.set(
            composerImpl, localMap,
            app.compose.internal.NodeCalls.setResolvedCompositionLocals()
        )
        app.compose.internal.NodeCalls.set(
            composerImpl, compositeKeyHash,
            app.compose.internal.NodeCalls.setCompositeKeyHash()
        )
        app.compose.internal.NodeCalls.init(
            composerImpl,
            app.compose.internal.NodeCalls.applyOnDeactivatedNodeAssertion()
        )
        app.compose.internal.NodeCalls.set(
            composerImpl,
            materializedModifier,
            app.compose.internal.NodeCalls.setModifier()
        )
        if (!(1.0f > 0.0)) {
            Kkkkkkkkkkk.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww("invalid weight; must be greater than zero")
        }
        val weightElement = Kkkkkkkkkkkk.Illllllllllllll_2(true, 1.0f)
        val title = app.ui.util3.ComposeHelpers.stringResource(composerImpl, 2131887208)
        val textColor = app.theme4.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww().Wwwwwwwwwwwwwwwwwwwwwwwwww
        MaterialText.text(
            title, weightElement, textColor,
            app.theme4.Wwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww, null,
            IIl.Wwwwwwwwwwwwwwwwwwwwwww.Illllll, null, 0L, null, null, 0L, 2, false, 1, 0, null,
            app.ui.util2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Wwww(), composerImpl, 199680, 3120, 55248
        )
        androidx.compose.material.Sssssssss_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(
            onClick,
            Kkkkkkkkkkkk.O000000000_2.Wwwwwwwwwwwwwwwwww(
                baseModifier,
                app.compose.internal.ContentCalls.dimensionResource(2131165695, composerImpl, 0)
            ), false,
            null, ChapterCapsuleKt.actionIconContent, composerImpl, (dirty and 0xe) or 0x6000, 12
        )
        composerImpl.endNode()
    } else {
        composerImpl.skipToGroupEnd()
    }
    val scope = composerImpl.endRestartGroup()
    if (scope != null) {
        // The original changed is passed on, as in ChapterActionsBar, so a restart reevaluates
        // onClick.
        scope.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww = ComposeSwitchLambda(onClick, changed, 2)
    }
}

@Composable
fun SelectionBar(
    count: Int,
    enabled: Boolean,
    onMove: () -> Unit,
    onDelete: () -> Unit,
    onCancel: () -> Unit,
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(dimensionResource(2131165718))
            .padding(horizontal = dimensionResource(2131166161)),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Weight 1f lets the count text fill the spare width, pushing the buttons to the end of
        // the row.
        SelectedCountText(
            count,
            "已选",
            "项",
            AppColors.Accent,
            currentAppColors().textSecondary,
            bodyTextStyle().copy(fontWeight = FontWeight.Medium),
            Modifier.weight(1f),
        )
        // The first action only checks enabled, so it stays active even with a count of 0, unlike
        // the second.
        SelectionActionButton(stringResource(2131888905), enabled, onMove)
        Spacer(modifier = Modifier.width(dimensionResource(2131165722)))
        // The second action needs at least one selected item.
        SelectionActionButton(stringResource(2131887234), enabled && count > 0, onDelete)
        Spacer(modifier = Modifier.width(dimensionResource(2131165694)))
        SelectionTrailingButton(enabled, onCancel)
    }
}

@Composable
fun EditChapterSheet(
    state: ChapterState,
    callbacks: EditChapterCallbacks,
) {
    // With no active draft the sheet draws nothing and returns early.
    val draft = state.activeDraft.value ?: return
    // An id of 0 marks a chapter that has not been saved yet.
    val sheetTitle = stringResource(if (draft.id == 0L) 2131886812 else 2131887688)
    val primaryActionTitle = stringResource(2131888847)
    // An archived state keeps the sheet open but disables the primary action.
    val primaryActionEnabled = !state.isArchived
    val validationMessage = state.visibleValidationMessage.value

    BottomSheetContainer(
        callbacks.onDismiss,
        sheetTitle,
        validationMessage,
        primaryActionTitle,
        primaryActionEnabled,
        callbacks.onValueChange,
        { callbacks.onConfirm(it) },
        callbacks.onDismiss,
    )
}

@Composable
fun ChapterPickerSheet(
    onResult: (Int) -> Unit,
) {
    val strings = chapterMenuStrings()
    // The two menu lists differ only in the third flag. Their item callbacks do nothing, so a
    // choice is reported only through onResult.
    val primaryItems = buildChapterMenuItems(true, true, false, strings, { })
    LazyLabelDropdownMenu(
        listOf(
            primaryItems,
            buildChapterMenuItems(true, true, true, strings, { }),
        ),
        onResult,
        null,
    )
}

@Composable
internal fun ChapterMenu(
  expanded: Boolean,
  position: Int,
  chapter: Chapter,
  onDismissMenu: () -> Unit,
  onActionClick: (ChapterActionMenuLabels) -> Unit
) {
  val labels = rememberChapterActionMenuLabels()
  // Items depend on level below five, having sub-chapters and star state; rebuilt on every
  // recomposition.
  val menuItems = buildChapterMenuItems(
    hasLevelBelowFive = chapter.level < 5,
    hasSubChapters = chapter.subChapterList.isEmpty().not(),
    isStarred = chapter.isStarred,
    labels = labels,
    onActionClick = onActionClick
  )
  DropdownMenuContainer(
    expanded = expanded,
    position = position,
    menuActionItems = menuItems,
    onDismissMenu = onDismissMenu
  )
}

fun ChapterActionsBar(
    changed: Int,
    composer: androidx.compose.runtime.Composer,
    modifier: androidx.compose.ui.Modifier,
    state: app.compose.ui.Wwwwwwwwwwwwwwwwwwwwwwwwwwwww_2,
    onClick: kotlin.jvm.functions.Function0<Any?>,
    selected: Boolean,
) {
    val composerImpl = composer as androidx.compose.runtime.Composer
    composerImpl.startRestartGroup(181402995)
    // Collect per-parameter change flags: modifier, selected, onClick, state
    var dirty: Int
    // A zero slot means the caller gave no flag, so the value is checked here and recorded as 4 or
    // 2. Otherwise the caller's flags are kept unchanged.
    if ((changed and 6) == 0) {
        dirty = (if (composerImpl.changed(modifier)) 4 else 2) or changed
    } else {
        dirty = changed
    }
    // Same rule for selected in bits 4–5. Later slots are ORed into dirty so earlier results
    // survive.
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composerImpl.changed(selected)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composerImpl.changedInstance(onClick)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (composerImpl.changed(state)) 2048 else 1024)
    }
    // Bit 0 plus the low bit of each slot: 0x493 = 1171, and 1170 = 2 + 16 + 128 + 1024. The test
    // is false only when all four slots read 2 and bit 0 is clear, so any slot reading 4 or 0 runs
    // the body.
    if (composerImpl.shouldExecute((dirty and 0x493) != 1170, dirty and 1)) {
        ChapterCapsuleKt.SelectionActionBar(
            (dirty shr 6 and 0x7e) or (dirty shl 3 and 0x380) or (dirty shl 9 and 0x1c00),
            composerImpl, modifier, state,
            onClick, selected
        )
    } else {
        composerImpl.skipToGroupEnd()
    }
    val scope = composerImpl.endRestartGroup()
    if (scope != null) {
        // The restart lambda gets the original changed, not dirty, so the next run checks every
        // parameter again.
        scope.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww = ChapterActionsBarRestartLambda(
            modifier, selected,
            onClick, state, changed
        )
    }
}

@OptIn(ExperimentalMaterial3Api::class)
/**
 * 章节移动目标工作流。
 *
 * @param state 章节页状态。
 * @param actions 页面动作集合。
 */
@Composable
/**
 * 关注章节移动目标选择器，根据操作范围和搜索词维护可选目标列表。
 */
internal fun ChapterMoveSheet(
    state: ChapterState,
    actions: ChapterManagerActions,
) {
    // Nothing is composed while the workspace is closed, so the remembered query and expansion
    // sets leave composition and start fresh on the next open.
    if (!state.isMoveWorkspaceOpen) return
    val roots = state.roots
    val selectedIds = state.selectedIds
    val summary = remember(ChapterRootsKey(roots), selectedIds) {
        val allIds = ChapterIdCollector.collect(roots, selectedIds)
        val rootIds = ChapterIdCollector.collectRoot(roots, allIds)
        // The third count is the selected ids that are not roots, clamped at zero; for example, 5
        // collected ids with 2 roots gives 3.
        ChapterManagerSelectionSummary(rootIds.size, allIds.size, (allIds.size - rootIds.size).coerceAtLeast(0))
    }
    // 搜索词、展开状态在每次打开工作区时重置
    val queryState = remember(state.isMoveWorkspaceOpen) { mutableStateOf("") }
    val visibleChapters = remember(state.chapterItems) {
        state.chapterItems.filter { !it.isRoot }
    }
    // The list starts with every non-root chapter expanded.
    val expandedIds = remember(state.isMoveWorkspaceOpen) { mutableStateOf(visibleChapters.collectIds()) }
    val pendingExpandIds = remember(state.isMoveWorkspaceOpen) { mutableStateOf(emptySet<String>()) }
    val pendingCollapseIds = remember(state.isMoveWorkspaceOpen) { mutableStateOf(emptySet<String>()) }
    val listState = rememberLazyListState()
    val isSearching = queryState.value.isNotBlank()
    // A blank query picks the first root; otherwise it picks the first root matching the keyword,
    // or null if none does.
    val matched = remember(queryState.value, state.chapterItems) {
        state.chapterItems.firstOrNull {
            it.isRoot && (queryState.value.isBlank() || it.matchesKeyword(queryState.value))
        }
    }
    val allIds = remember(visibleChapters) { visibleChapters.collectIds() }
    // This is false for an empty list and while a collapse is still pending.
    val allExpanded = allIds.isNotEmpty() &&
        expandedIds.value.containsAll(allIds) &&
        pendingCollapseIds.value.isEmpty()
    val rows = remember(
        queryState.value,
        visibleChapters,
        expandedIds.value,
        pendingExpandIds.value,
        pendingCollapseIds.value,
    ) {
        derivedStateOf {
            if (isSearching) {
                visibleChapters.filter { it.matchesKeyword(queryState.value) }
            } else {
                visibleChapters
            }
        }
    }
    // This is false only when no root matched and no rows remain.
    val hasContent = !(matched == null && rows.value.isEmpty())

    // Pending sets are cleared once their composition has run, so each non-empty set is seen by
    // only that pass.
    LaunchedEffect(pendingExpandIds.value) {
        if (pendingExpandIds.value.isNotEmpty()) {
            pendingExpandIds.value = emptySet()
        }
    }
    LaunchedEffect(pendingCollapseIds.value) {
        if (pendingCollapseIds.value.isNotEmpty()) {
            pendingCollapseIds.value = emptySet()
        }
    }

    val sheetState = rememberModalBottomSheetState(
        skipPartiallyExpanded = true,
        confirmValueChange = { it != SheetValue.Hidden || !state.isMoveInProgress },
    )
    val title = stringResource(R.string.chapter_move_target)
    val padding = dimensionResource(2131165389)

    TitledBottomSheet(
        title,
        sheetState,
        actions.dismissMoveTargetSheet,
        Modifier.fillMaxWidth(1.0f).testTag("chapter_move_target_sheet"),
        !state.isMoveInProgress,
        contentPadding = PaddingValues(padding, padding, padding, padding),
        showDragHandle = true,
    ) {
        ChapterMoveSheetContent(
            summary = summary,
            queryState = queryState,
            isSearching = isSearching,
            allIds = allIds,
            allExpanded = allExpanded,
            state = state,
            expandedIds = expandedIds,
            pendingCollapseIds = pendingCollapseIds,
            pendingExpandIds = pendingExpandIds,
            hasContent = hasContent,
            listState = listState,
            matched = matched,
            actions = actions,
            rows = rows,
        )
    }
}
}
