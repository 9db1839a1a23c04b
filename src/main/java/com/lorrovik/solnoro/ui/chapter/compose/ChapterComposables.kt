/*
 * Builds the chapter manager's Compose UI and the plain helpers that feed it. Chapter trees are
 * flattened by recursive pre-order walks into indented entry lists: flattenExpandedChapters for
 * the move-target picker, and filterChapters or appendChapterTree for the locator panel. Row
 * composables then draw those entries. ChapterManagerScreen reads ChapterState, derives the list
 * mode and the set of all chapter ids, and turns one-shot request flags into local sheet and menu
 * state. It then hosts the scaffold, dialogs, move sheet and progress dialog, and every user
 * action is routed back through ChapterManagerActions callbacks. Most dialogs and bars here return
 * early or render nothing unless their own state flag or selection is set.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package com.lorrovik.solnoro.ui.chapter.compose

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
import com.lorrovik.solnoro.ui.compose.theme.FontSizes as TextSizes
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

/**
 * Semantics key whose value is a Float, registered under the name given here, so a semantics block
 * can attach a rotation value that tests can read by this key.
 */
val ExpandArrowRotationKey = SemanticsPropertyKey<Float>("ChapterManagerExpandArrowRotation")

/**
 * Resolves every menu label in one composable call, because buildChapterMenuItems is not
 * composable and can only take ready strings.
 */
@Composable
internal fun buildChapterMenuLabels(): ChapterActionMenuLabels {
    return ChapterActionMenuLabels(
        multiSelect = stringResource(R.string.action_multi_select),
        add = stringResource(R.string.action_add),
        star = stringResource(R.string.action_star),
        unstar = stringResource(R.string.action_unstar),
        edit = stringResource(R.string.action_edit),
        clearSubChapters = stringResource(R.string.action_clear_child),
        adjustPosition = stringResource(R.string.action_adjust_position),
        delete = stringResource(R.string.action_delete),
    )
}

/**
 * Depth-first walk that appends the model and then its children, so out ends up in pre-order.
 * Children are visited only when the node is expanded, matched or in ancestorExpandKeySet. The two
 * ancestor flags are ORed down the recursion, so once set they hold for the whole subtree.
 * Example: root A is expanded, and its child B is matched. A is added as visible, and B is added
 * as visible because A was not matched. B's children are then added with ancestorExpanded true, so
 * their isVisible is false.
 */
internal fun flattenExpandedChapters(
    childrenMap: LinkedHashMap<Long?, List<ChapterMoveTargetUiModel>>,
    expandedKeySet: Set<String>,
    matchedKeySet: Set<String>,
    ancestorExpandKeySet: Set<String>,
    out: ArrayList<ChapterMoveTargetTreeEntry>,
    model: ChapterMoveTargetUiModel,
    depth: Int,
    ancestorExpanded: Boolean,
    ancestorAncestorExpanded: Boolean,
) {
    // A model without a chapter adds no entry, and its whole subtree is skipped with it.
    val chapter = model.chapter ?: return
    val key = model.key
    // Children are looked up by the chapter id, which acts as the parent key. An id missing from
    // the map counts as a leaf, so hasChildren becomes false.
    val children = childrenMap[chapter.id] ?: emptyList()
    val expanded = expandedKeySet.contains(key)
    val matched = matchedKeySet.contains(key)
    val ancestorExpand = ancestorExpandKeySet.contains(key)

    // The parent is appended before any recursion, so each entry precedes all of its descendants
    // in out.
    out.add(
        ChapterMoveTargetTreeEntry(
            target = model,
            depth = depth,
            hasChildren = children.isNotEmpty(),
            isExpanded = expanded,
            isVisible = !ancestorExpanded && !ancestorAncestorExpanded,
        )
    )

    if (expanded || matched || ancestorExpand) {
        // Each child gets depth + 1. A matched node, or one in ancestorExpandKeySet, sets its flag
        // for every descendant reached below it.
        children.forEach { child ->
            flattenExpandedChapters(
                childrenMap = childrenMap,
                expandedKeySet = expandedKeySet,
                matchedKeySet = matchedKeySet,
                ancestorExpandKeySet = ancestorExpandKeySet,
                out = out,
                model = child,
                depth = depth + 1,
                ancestorExpanded = ancestorExpanded || matched,
                ancestorAncestorExpanded = ancestorAncestorExpanded || ancestorExpand,
            )
        }
    }
}

/**
 * Returns the keys of items whose chapter id is used as a positive parentChapterId by some item in
 * the same list. Example: A (id 1), B (id 2, parent 1) and C (id 3, parent 0) give parent ids {1},
 * so the result is {A.key}. A parent id of zero or less is ignored, and items without a chapter
 * never contribute.
 */
fun collectParentChapterKeys(items: List<ChapterMoveTargetUiModel>): Set<String> {
    val parentChapterIdSet = items.mapNotNull { item ->
        item.chapter?.parentChapterId?.takeIf { it > 0L }
    }.toSet()
    return items.mapNotNull { item ->
        item.chapter?.id?.takeIf { it in parentChapterIdSet }?.let { item.key }
    }.toSet()
}

/**
 * Returns, in pre-order, every chapter in this subtree whose title contains keyword
 * case-insensitively, plus each ancestor on the way to such a match. Example: with keyword "set",
 * a root "Intro" at level 0 with fallback 1 and its child "Setup" at level 0 yield two entries.
 * These are Intro at depth 1 with isSelfMatched false, then Setup at depth 2 with isSelfMatched
 * true. An empty keyword matches every title.
 */
internal fun filterChapters(
    keyword: String,
    chapter: Chapter,
    fallbackDepth: Int,
): List<ChapterLocatorEntry> {
    // A positive level wins. Otherwise the caller's fallback is used, and children get this
    // resolved depth + 1, so a chapter at level 3 gives unleveled children depth 4.
    val depth = chapter.level.takeIf { it > 0 } ?: fallbackDepth
    val selfMatched = chapter.title.contains(keyword, ignoreCase = true)
    // Children are searched first, because whether this chapter is kept depends on whether
    // anything below it matched.
    val childMatchedList = chapter.subChapterList.flatMap { child ->
        filterChapters(
            keyword = keyword,
            chapter = child,
            fallbackDepth = depth + 1,
        )
    }
    // Prunes subtrees with no match at all, so a non-matching ancestor survives only as the path
    // to a matching descendant.
    if (!selfMatched && childMatchedList.isEmpty()) {
        return emptyList()
    }
    // The chapter comes first and its matched descendants follow, which keeps the tree order in
    // the flattened list.
    return listOf(
        ChapterLocatorEntry(
            chapter = chapter,
            depth = depth,
            isSelfMatched = selfMatched,
        ),
    ) + childMatchedList
}

/**
 * Appends the whole subtree unfiltered in pre-order, with the same depth rule as filterChapters.
 * Every entry has isSelfMatched false, so no row built from it highlights anything.
 */
internal fun appendChapterTree(
    chapter: Chapter,
    fallbackDepth: Int,
    out: MutableList<ChapterLocatorEntry>,
) {
    val depth = chapter.level.takeIf { it > 0 } ?: fallbackDepth
    out.add(
        ChapterLocatorEntry(
            chapter = chapter,
            depth = depth,
            isSelfMatched = false,
        ),
    )
    chapter.subChapterList.forEach { child ->
        appendChapterTree(
            chapter = child,
            fallbackDepth = depth + 1,
            out = out,
        )
    }
}

/**
 * Builds the chapter action sheet in a fixed order: star or unstar, multi-select, add, edit, then
 * clear when there are sub-chapters, adjust position when there is content, and delete. That gives
 * five to seven items. Each onClick only forwards the matching ItemAction to the handler.
 */
internal fun buildChapterMenuItems(
    hasSubChapter: Boolean,
    hasContent: Boolean,
    isStarred: Boolean,
    labels: ChapterActionMenuLabels,
    handleChapterModalResultAction: (ItemAction) -> Unit,
): List<ActionItem> {
    // Colours are read through ResUtils rather than from the theme. The assist colour marks the
    // adjust-position and delete items apart from the rest.
    val textPrimary = ResUtils.getColor(R.color.text_primary)
    val brandOrange = ResUtils.getColor(R.color.orange_500)
    val textAssist = ResUtils.getColor(R.color.text_assist)
    return buildList {
        add(
            ActionItem(
                title = if (isStarred) labels.unstar else labels.star,
                iconRes = R.drawable.ic_action_star,
                iconTint = brandOrange,
                titleColor = textPrimary,
                onClick = { handleChapterModalResultAction(ItemAction.Star) }
            )
        )
        add(
            ActionItem(
                title = labels.multiSelect,
                iconRes = R.drawable.ic_action_multi_select,
                iconTint = textPrimary,
                titleColor = textPrimary,
                onClick = { handleChapterModalResultAction(ItemAction.MultiSelect) }
            )
        )
        add(
            ActionItem(
                title = labels.add,
                iconRes = R.drawable.ic_action_read_add,
                iconTint = textPrimary,
                titleColor = textPrimary,
                onClick = { handleChapterModalResultAction(ItemAction.AddSubChapter) }
            )
        )
        add(
            ActionItem(
                title = labels.edit,
                iconRes = R.drawable.ic_action_edit,
                iconTint = textPrimary,
                titleColor = textPrimary,
                onClick = { handleChapterModalResultAction(ItemAction.Edit) }
            )
        )
        // Clearing is offered only when the chapter has sub-chapters.
        if (hasSubChapter) {
            add(
                ActionItem(
                    title = labels.clearSubChapters,
                    iconRes = R.drawable.ic_action_clear_note,
                    iconTint = textPrimary,
                    titleColor = textPrimary,
                    onClick = { handleChapterModalResultAction(ItemAction.ClearSubChapters) }
                )
            )
        }
        // Adjusting the position is offered only when the chapter has content.
        if (hasContent) {
            add(
                ActionItem(
                    title = labels.adjustPosition,
                    iconRes = R.drawable.ic_action_scan,
                    iconTint = textAssist,
                    titleColor = textAssist,
                    onClick = { handleChapterModalResultAction(ItemAction.AdjustPosition) }
                )
            )
        }
        add(
            ActionItem(
                title = labels.delete,
                iconRes = R.drawable.ic_action_delete,
                iconTint = textAssist,
                titleColor = textAssist,
                onClick = { handleChapterModalResultAction(ItemAction.Delete) }
            )
        )
    }
}

/**
 * Shows the adjust-position dialog, but only while isAdjustPositionVisible is set and a top
 * chapter is known. The description is formatted with topChapterIndex, and the starting value is
 * the top item's height from the top of the view.
 */
@Composable
fun ChapterItemActions(
    state: ChapterState,
    actions: ChapterManagerActions,
) {
    if (!state.isAdjustPositionVisible.value) return
    // Nothing to adjust until a top chapter is known
    if (state.topChapter.value == null) return
    // onlyChange is the inverse of showDispositionConfirm. Edits go to onAdjustTopHeight and
    // confirmation goes to onConfirmDisposition.
    DispositionConfirmDialog(
        title = stringResource(id = R.string.action_adjust_position),
        desc = stringResource(
            id = R.string.adjust_top_position,
            state.topChapterIndex.intValue
        ),
        defValue = state.topChapterItemHeightFromViewTop.intValue,
        show = state.showChapterItemAction,
        onlyChange = !state.showDispositionConfirm,
        onConfirm = actions.onConfirmDisposition,
        onChange = actions.onAdjustTopHeight,
        onDismiss = actions.onDismiss
    )
}

@Composable
internal fun ChapterSelectionSummary(
    state: ChapterState,
    actions: ChapterManagerActions
) {
    // Nothing is shown outside of selection mode
    if (!state.selectionMode.value) return
    // sourceList holds the chapters currently selected.
    val source = state.sourceList
    // Selected chapters together with everything collected beneath each of them
    val total = source.flatMap { chapter ->
        LinkedHashSet<Long>().also { ChapterIdCollector.collectChapterIds(it, chapter) }
    }.distinct().size
    // Nested is how many ids were gathered beyond the selected chapters themselves. It is clamped
    // so that fewer distinct ids than selected chapters gives 0 rather than a negative count.
    val nested = (total - source.size).coerceAtLeast(0)
    // The order of the branches matters: a single chapter with nested ones must be caught before
    // the plain single case. Example: one selected chapter whose collector returns 4 ids gives
    // total 4 and nested 3, so the title-and-3 wording is used. Two chapters that yield only their
    // own ids give total 2 and nested 0, so the many wording is used with 2.
    val summary = when {
        source.size == 1 && nested > 0 ->
            stringResource(R.string.chapter_selection_missing_one, source.firstOrNull()?.title.orEmpty(), nested)

        source.size == 1 ->
            stringResource(R.string.chapter_selection_single, source.firstOrNull()?.title.orEmpty())

        nested > 0 ->
            stringResource(R.string.chapter_selection_missing, total)

        else ->
            stringResource(R.string.chapter_selection_many, total)
    }
    // The toggle clears the selection when everything is already selected and selects all
    // otherwise. The whole bar is disabled while the state is busy.
    ChapterBottomBar(
        stringResource(R.string.chapter_selection_title),
        summary,
        state.totalCount.intValue,
        state.isAllSelected,
        !state.isBusy,
        { if (state.isAllSelected) actions.clearSelection() else actions.selectAll() },
        actions.adjustSelectedPosition,
        actions.deleteSelected
    )
}

/**
 * Runs the deletion as two steps keyed on selectedSource. A Selection shows the options, whose
 * next button calls onDispositionNext. A FinalConfirmation shows the message whose confirm calls
 * confirmDeleteChapters. A null selection shows nothing. While busy, outside taps and dismiss
 * requests are ignored and both buttons are disabled.
 */
@Composable
internal fun ChapterDispositionDialog(
    state: ChapterState,
    actions: ChapterManagerActions
) {
    when (val selection = state.selectedSource.value) {
        null -> {}
        is Selection -> {
            ContentConfirmDialog(
                onDismissRequest = { if (!state.isBusy) actions.dismissDeleteConfirmDialog() },
                dismissOnClickOutside = !state.isBusy,
                title = stringResource(R.string.chapter_delete),
                confirmText = stringResource(R.string.chapter_delete_next),
                confirmEnabled = !state.isBusy,
                onConfirm = actions.onDispositionNext,
                dismissText = stringResource(R.string.chapter_cancel),
                dismissEnabled = !state.isBusy,
                onDismiss = actions.dismissDeleteConfirmDialog
            ) {
                // The option content receives the same selection, state and actions, so choices
                // made there reach the view model before next is pressed.
                ChapterDispositionOptions(selection, state, actions)
            }
        }

        is FinalConfirmation -> {
            // Deleting chapters that still hold notes gets its own wording
            val deletesNotes = selection.disposition == ChapterDeleteAction.Delete && selection.noteCount > 0
            // Title, message and confirm label all switch together on deletesNotes. The message is
            // always formatted with chapterCount and then noteCount, whichever wording is picked.
            MessageConfirmDialog(
                onDismissRequest = { if (!state.isBusy) actions.dismissDeleteConfirmDialog() },
                dismissOnClickOutside = !state.isBusy,
                title = stringResource(
                    if (deletesNotes) R.string.chapter_delete_notes_title else R.string.chapter_delete_title
                ),
                message = stringResource(
                    if (deletesNotes) R.string.chapter_delete_notes_message else R.string.chapter_delete_message,
                    selection.chapterCount,
                    selection.noteCount
                ),
                confirmText = stringResource(
                    if (deletesNotes) R.string.chapter_delete_notes_confirm else R.string.chapter_delete
                ),
                confirmEnabled = !state.isBusy,
                confirmColor = AppColors.current().danger,
                onConfirm = actions.confirmDeleteChapters,
                dismissText = stringResource(R.string.chapter_cancel),
                dismissEnabled = !state.isBusy,
                onDismiss = actions.dismissDeleteConfirmDialog
            )
        }
    }
}

/**
 * An icon button of fixed size. The spoken description is set on the button's semantics while the
 * icon itself has none. The tint keeps the ambient alpha when enabled and drops to
 * ContentAlpha.disabled otherwise.
 */
@Composable
internal fun ChapterToolbarIcon(
    icon: Int,
    contentDescription: String,
    onClick: () -> Unit,
    modifier: Modifier,
    enabled: Boolean
) {
    IconButton(
        onClick = onClick,
        modifier = modifier
            .size(dimensionResource(R.dimen.chapter_toolbar_icon_size))
            .semantics(mergeDescendants = false) {
                this.contentDescription = contentDescription
            },
        enabled = enabled
    ) {
        Icon(
            painter = painterResource(icon),
            contentDescription = null,
            tint = LocalContentColor.current.copy(
                alpha = if (enabled) LocalContentAlpha.current else ContentAlpha.disabled
            )
        )
    }
}

/**
 * 章节拖拽排序的完成按钮。
 */
@Composable
internal fun ChapterSortDoneButton(
    enabled: Boolean,
    visible: Boolean,
    onDone: () -> Unit,
) {
    val accessibilityLabel = stringResource(R.string.a11y_done)
    val label = stringResource(R.string.action_done)
    val minimumHorizontalPadding = dimensionResource(R.dimen.spacing_xs)

    // The padding keeps the label off the bar's end edge, and the test tag lets UI tests find the
    // done action.
    TopBarAction(
        text = label,
        accessibilityLabel = accessibilityLabel,
        enabled = enabled,
        visible = visible,
        onClick = onDone,
        modifier = Modifier
            .padding(end = minimumHorizontalPadding)
            .testTag("chapter_editor_sort_done"),
    )
}

/**
 * 不强制最小交互尺寸的章节勾选框。
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
internal fun ChapterSelectionCheckbox(
    checked: Boolean,
    onClick: () -> Unit,
) {
    // With enforcement turned off, the checkbox is not padded out to the Material minimum touch
    // size. Clicks go through onClick, and the new checked value is discarded, so the caller owns
    // the state.
    CompositionLocalProvider(LocalMinimumInteractiveComponentEnforcement provides false) {
        Checkbox(checked = checked, onCheckedChange = { onClick() })
    }
}

// Shows or hides its content with a fade, a vertical expand/shrink and a vertical slide.
@Composable
fun AnimatedVisibilityPanel(
    modifier: Modifier,
    visible: Boolean,
    content: @Composable () -> Unit,
) {
    // Fades run for 160 ms and the size and slide changes for 260 ms. The offset lambdas take the
    // content height, so a 200 px panel enters from 100 px above and leaves toward the same spot.
    // On exit the slide uses LinearOutSlowIn easing while the shrink uses FastOutSlowIn.
    AnimatedVisibility(
        visible = visible,
        enter = fadeIn(
            animationSpec = tween(
                durationMillis = 160,
                easing = LinearOutSlowInEasing,
            )
        ) + expandVertically(
            animationSpec = tween(
                durationMillis = 260,
                easing = FastOutSlowInEasing,
            )
        ) + slideInVertically(
            animationSpec = tween(
                durationMillis = 260,
                easing = FastOutSlowInEasing,
            ),
            initialOffsetY = { -it / 2 },
        ),
        exit = fadeOut(
            animationSpec = tween(
                durationMillis = 160,
                easing = LinearOutSlowInEasing,
            )
        ) + shrinkVertically(
            animationSpec = tween(
                durationMillis = 260,
                easing = FastOutSlowInEasing,
            )
        ) + slideOutVertically(
            animationSpec = tween(
                durationMillis = 260,
                easing = LinearOutSlowInEasing,
            ),
            targetOffsetY = { -it / 2 },
        ),
        modifier = modifier,
        content = { content() },
    )
}

@Composable
internal fun ChapterMoveTargetRow(
    entry: ChapterMoveTargetTreeEntry,
    query: String?,
    showPath: Boolean,
    enabled: Boolean,
    onClick: () -> Unit,
    onToggleExpand: () -> Unit,
) {
    // Turns a tree entry into the arguments for ChapterMoveTargetItem, choosing highlight,
    // subtitle, indent, weight and arrow from whether the path view is on.
    val target = entry.target
    // The query is only passed on while the path view is shown.
    val highlight = (if (showPath) query else null) ?: ""
    val key = target.key
    val title = target.title
    val modifier = Modifier.testTag("chapter_move_target_$key")
    // Falls back to the plain title when the target has no chapter.
    val path = target.chapter?.displayPathTitle() ?: title
    // The path is shown only when it adds something beyond the title.
    val subtitle = if (!showPath || target.isRoot || path == title) "" else path
    val indentStart = dimensionResource(2131165416)
    val indentUnit = dimensionResource(2131165483)
    val depth = entry.depth
    // Indent is the start inset plus one unit per level below the first. Depth 3 gives start + 2
    // units, while depth 0 and 1 both give just the start inset.
    val indent = indentUnit * (depth - 1).coerceAtLeast(0) + indentStart
    // The positional order matters. The dp value of the indent goes into elevation, and isExpanded
    // goes into isRootLevel. The arrow appears only for entries with children outside the path
    // view, and selected is always false from here.
    ChapterMoveTargetItem(
        target,
        highlight,
        subtitle,
        indent.value,
        if (!showPath && depth == 1) FontWeight.Medium else FontWeight.Normal,
        false,
        enabled,
        entry.hasChildren && !showPath,
        entry.isExpanded,
        onToggleExpand,
        onClick,
        modifier,
    )
}

// title is the search keyword highlighted in the item name and the subtitle;
// elevation is the start padding and isRootLevel the expanded state of the item.
@Composable
fun ChapterMoveTargetItem(
    item: ChapterMoveTargetUiModel,
    title: String,
    subtitle: String,
    elevation: Float,
    fontWeight: FontWeight,
    selected: Boolean,
    enabled: Boolean,
    hasChildren: Boolean,
    isRootLevel: Boolean,
    onToggleExpand: () -> Unit,
    onClick: () -> Unit,
    modifier: Modifier
) {
    // Draws one move-target row. The background animates between transparent and the primary
    // colour at 0.24 alpha on dark themes or 0.3 otherwise.
    val rowShape = ListItemStyle.itemShape()
    val primary = AppTheme.colors.primary
    val highlightColor = primary.copy(alpha = if (AppTheme.isDark()) 0.24f else 0.3f)
    // The same interaction source is handed to clickable below, which is how
    // collectIsPressedAsState sees presses on this row.
    val interactionSource = remember { MutableInteractionSource() }
    val pressed by interactionSource.collectIsPressedAsState()
    // The row is highlighted while selected or pressed
    val targetColor = if (!selected && !pressed) Color.Transparent else highlightColor
    // The label carries the item id, so each row's colour animation is named apart in tooling.
    val containerColor by animateColorAsState(
        targetValue = targetColor,
        animationSpec = tween(durationMillis = 120, easing = FastOutSlowInEasing),
        label = "chapter_move_target_background_" + item.id
    )
    // Items without a parent use the primary text colour, and all others use the secondary one.
    val titleColor = if (item.parentId == null) AppTheme.colors.textPrimary else AppTheme.colors.textSecondary
    // Modifier order matters here. The first vertical padding sits outside the clip, so the gap
    // between rows is never tinted. Clipping before background and clickable gives both the row
    // shape. The final padding, with start = elevation dp, is inside the tappable area.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(vertical = dimensionResource(2131165718))
            .clip(rowShape)
            .background(containerColor, RectangleShape)
            .clickable(
                interactionSource = interactionSource,
                indication = LocalIndication.current,
                enabled = enabled,
                onClick = onClick
            )
            .semantics(mergeDescendants = false) { contentDescription = item.name }
            .padding(
                start = elevation.dp,
                top = dimensionResource(2131165735),
                end = dimensionResource(2131165748),
                bottom = dimensionResource(2131165735)
            ),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Column(modifier = Modifier.weight(1f)) {
            // The title parameter is the keyword to mark within the item name. An empty string, as
            // sent when the path view is off, marks nothing.
            Text(
                text = highlightKeyword(AppTheme.colors.highlight, item.name, title),
                modifier = Modifier.testTag("chapter_move_target_title_" + item.id),
                color = titleColor,
                fontSize = TextSizes.title,
                fontWeight = fontWeight,
                overflow = TextOverflow.Ellipsis,
                softWrap = false,
                maxLines = 1,
                style = listTextStyle()
            )
            // A blank subtitle drops both the spacer and the second line, so the row shrinks to a
            // single line.
            if (subtitle.isNotBlank()) {
                Spacer(modifier = Modifier.height(dimensionResource(2131165507)))
                Text(
                    text = highlightKeyword(AppTheme.colors.highlight, subtitle, title),
                    color = AppTheme.colors.textSecondary,
                    fontSize = 12.sp,
                    overflow = TextOverflow.Ellipsis,
                    softWrap = false,
                    maxLines = 1,
                    style = listTextStyle()
                )
            }
        }
        // The fixed-size slot is kept even without an arrow, so titles stay the same width whether
        // or not a row has children.
        Box(
            modifier = Modifier.size(dimensionResource(2131165642)),
            contentAlignment = Alignment.Center
        ) {
            if (hasChildren) {
                // The arrow's own clickable sits on top of the row's. A tap here calls
                // onToggleExpand instead of onClick, and it is disabled together with the row.
                Box(
                    modifier = Modifier
                        .fillMaxSize()
                        .clip(CircleShape)
                        .clickable(enabled = enabled, onClick = onToggleExpand)
                        .testTag("chapter_move_target_expand_" + item.id),
                    contentAlignment = Alignment.Center
                ) {
                    // One flag drives both the 90-degree rotation and the choice between the two
                    // description strings, so what is seen and what is spoken stay in step.
                    Icon(
                        painter = painterResource(2131231044),
                        contentDescription = stringResource(if (isRootLevel) 2131887390 else 2131887716),
                        modifier = Modifier
                            .size(dimensionResource(2131165483))
                            .graphicsLayer { rotationZ = if (isRootLevel) 90f else 0f },
                        tint = AppTheme.colors.textSecondary.copy(alpha = 0.72f)
                    )
                }
            }
        }
    }
}

/**
 * Holds the centred select-all pill used at the bottom of the chapter list.
 */
object ChapterComposables {
    @Composable
    fun ChapterBottomBar(
        modifier: Modifier,
        onAction: () -> Unit,
        isAllSelected: Boolean,
        enabled: Boolean
    ) {
        // The label flips to unselect-all once isAllSelected is true. The onAction callback
        // decides what actually happens.
        val selectAllText = stringResource(if (isAllSelected) R.string.action_unselect_all else R.string.action_select_all)
        Row(
            modifier = modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Pill-shaped action: translucent background, lighter on light themes
            Row(
                modifier = Modifier
                    .clip(AppShapes.Capsule)
                    .background(
                        AppTheme.colors.primary.copy(alpha = if (AppTheme.isLightTheme()) 0.44f else 0.56f),
                        RectangleShape,
                    )
                    .clickable(enabled = enabled, onClick = onAction)
                    .padding(
                        horizontal = dimensionResource(R.dimen.chapter_action_padding_horizontal),
                        vertical = dimensionResource(R.dimen.chapter_action_padding_vertical),
                    ),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // The icon has no description because the text label next to it already names the
                // action.
                Icon(
                    painter = painterResource(R.drawable.ic_select_all),
                    contentDescription = null,
                    modifier = Modifier.size(dimensionResource(R.dimen.chapter_action_icon_size)),
                    tint = AppTheme.colors.primaryText,
                )
                Spacer(Modifier.width(dimensionResource(R.dimen.chapter_action_icon_spacing)))
                Text(
                    text = selectAllText,
                    color = AppTheme.colors.primaryText,
                    fontSize = 12.sp,
                    fontWeight = FontWeight.Medium,
                    style = plainTextStyle(),
                )
            }
        }
    }

}

/**
 * 在当前 View 上注册一个 DisposableEffect，View 变化时重新注册。
 */
@Composable
internal fun ObserveViewLifecycle() {
    val view = LocalView.current

    // Keying the effect on the view disposes it and starts it again whenever LocalView supplies a
    // different view.
    DisposableEffect(view) {
        onDispose {
        }
    }
}

@Composable
fun ChapterManagerScreen(uiState: ChapterState, actions: ChapterManagerActions) {
    // These flags are local to the screen. State can only open the menu or sheet, and closing them
    // happens here.
    val menuExpanded = remember { mutableStateOf(false) }
    val showMoveSheet = remember { mutableStateOf(false) }
    val isBusy = uiState.isBusy
    val enabled = !isBusy
    // Selection mode wins over sort mode, and Normal is used only when neither is set.
    val mode = if (uiState.isSelectionMode) {
        ChapterListMode.Selection
    } else if (uiState.isSortMode) {
        ChapterListMode.Sort
    } else {
        ChapterListMode.Normal
    }
    // Ids of every chapter in the tree, recomputed when the roots change.
    val allChapterIds = remember(ChapterRootsKey(uiState.roots)) {
        // Insertion order is kept as ChapterIdCollector walks the roots, and ids repeated across
        // roots are stored once.
        val ids = LinkedHashSet<Long>()
        for (chapter in uiState.roots) {
            ChapterIdCollector.collectChapterIds(ids, chapter)
        }
        ids
    }
    // Example: ids {1, 2, 3} with selected {1, 2, 3, 9} gives true. An empty tree always gives
    // false, so the bar never claims all is selected when there is nothing to select.
    val allSelected = allChapterIds.isNotEmpty() && uiState.selectedIds.containsAll(allChapterIds)

    // Keying on eventVersion makes the effect run again when a new event arrives while
    // pendingEvent is already true. The event is then consumed through actions.
    LaunchedEffect(uiState.pendingEvent, uiState.eventVersion.longValue) {
        if (uiState.pendingEvent == true) {
            actions.consumePendingEvent()
        }
    }
    // Only a true value is copied. A later false from state leaves an open sheet open until it is
    // dismissed here.
    LaunchedEffect(uiState.openMoveSheet) {
        if (uiState.openMoveSheet == true) {
            showMoveSheet.value = true
        }
    }
    // Like the sheet, the menu is opened from state but closed only through local state.
    LaunchedEffect(uiState.openMenu) {
        if (uiState.openMenu == true) {
            menuExpanded.value = true
        }
    }

    ChapterManagerScaffold(
        uiState,
        actions,
        true,
        {
            ChapterManagerTopBar(
                mode,
                uiState,
                enabled,
                actions,
                allChapterIds,
                allSelected,
                showMoveSheet,
                menuExpanded,
            )
        },
        {
            ChapterManagerBody(uiState, actions, mode, enabled, showMoveSheet)
        },
    )
    // Each dialog gets the full state and actions and decides from them whether to show.
    ChapterAddDialog(uiState, actions)
    ChapterRenameDialog(uiState, actions)
    ChapterDispositionDialog(uiState, actions)
    ChapterMergeDialog(uiState, actions)
    ChapterClearDialog(uiState, actions)

    // The sheet hides while busy, but showMoveSheet is not cleared, so it shows again when the
    // work ends. Picking a target closes the sheet before asking actions to move the selection.
    ChapterMoveSheet(
        showMoveSheet.value && !isBusy,
        uiState.roots,
        enabled,
        { showMoveSheet.value = false },
        { targetId ->
            showMoveSheet.value = false
            actions.moveSelectedIntoTarget(targetId)
        },
    )

    // Blocking progress dialog while chapters are being changed or synced.
    val writeKind = uiState.writeState?.kind
    // Only chapter mutations and syncs block the screen, and other write kinds show no progress
    // dialog.
    if (writeKind == ChapterUpdateKind.ChapterMutation || uiState.writeState?.kind == ChapterUpdateKind.Sync) {
        val message = if (uiState.writeState?.kind == ChapterUpdateKind.Sync) {
            stringResource(2131887323)
        } else {
            stringResource(2131888851)
        }
        // With an empty dismiss handler and cancelable false, the dialog stays until writeState
        // changes kind.
        LoadingDialog(
            message = message,
            onDismissRequest = {},
            cancelable = false,
        )
    }
}

// Draws a single row of the chapter locator, indented by depth, with the search keyword
// highlighted in the title, a star for starred chapters and a click handler.
@Composable
internal fun ChapterLocatorItem(
    locatorEntry: ChapterLocatorEntry,
    searchKeyword: String,
    isDarkMode: Boolean,
    onItemClick: () -> Unit
) {
    // Draws one locator row with the title, an optional star and a click handler.
    val rowShape = resolveShape(ShapeKey.Item)
    val depth = locatorEntry.depth
    val chapter = locatorEntry.chapter
    val indentDp = 14.dp
    // Each level below the first adds 14 dp, capped at 56 dp. Depth 3 gives 28 dp, and depth 7
    // would give 84 dp but is held at 56 dp.
    val indentSpacing = indentDp.times((depth - 1).coerceAtLeast(0)).coerceAtMost(indentDp.times(4))
    val normalizedKeyword = searchKeyword.trim()
    // Only entries that matched on their own title get a highlight. Ancestors kept only as the
    // path to a match show their title plain.
    val highlightKeyword = if (locatorEntry.isSelfMatched) normalizedKeyword else ""
    // Rows are tinted only in dark mode, and the change animates over 120 ms when the mode
    // switches.
    val rowBackground = if (isDarkMode) {
        AppTheme.colors.selectedBackground
    } else {
        Color.Transparent
    }
    val animatedBackground = animateColorAsState(
        targetValue = rowBackground,
        animationSpec = tween(durationMillis = 120, easing = FastOutSlowInEasing),
        label = "chapter_locator_row_background_${chapter.id}"
    )
    Row(
        modifier = Modifier
            .testTag("chapter_locator_row_${chapter.id}")
            .fillMaxWidth()
            .clip(rowShape)
            .background(animatedBackground.value, RectangleShape)
            .clickable(onClick = onItemClick)
            .padding(vertical = dimensionResource(2131165707))
            .padding(
                start = dimensionResource(2131165393) + indentSpacing,
                top = dimensionResource(2131165405),
                end = dimensionResource(2131165393),
                bottom = dimensionResource(2131165405)
            ),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = highlightMatches(AppTheme.colors.highlight, chapter.title.trim(), highlightKeyword),
            modifier = Modifier.weight(1f, fill = false),
            color = if (depth <= 1) {
                AppTheme.colors.primaryText
            } else {
                AppTheme.colors.secondaryText
            },
            fontSize = if (depth <= 1) 15.sp else 14.sp,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = locatorTitleStyle()
        )
        if (chapter.isStarred) {
            StarMark(
                modifier = Modifier.padding(start = dimensionResource(2131165722)),
                size = if (depth <= 1) 15.dp else 14.dp
            )
        }
    }
}

/**
 * Shows the chapter locator as a full-width dialog with a search field. Its content is built only
 * while expanded and showSearch are both true. Because it returns early otherwise, the query and
 * scroll state are dropped whenever the panel is hidden.
 */
@Composable
fun ChapterListPanel(
    expanded: Boolean,
    chapters: List<Chapter>,
    showSearch: Boolean,
    onDismiss: () -> Unit,
    onItemClick: (Chapter) -> Unit,
) {
    val panelVisible = expanded && showSearch
    if (!panelVisible) return
    var searchQuery by remember { mutableStateOf("") }
    val pendingScrollIndex = remember { mutableStateOf<Int?>(null) }
    val panelEntranceVisible = remember { mutableStateOf(false) }
    val listState = rememberLazyListState()
    val overscrollState = rememberOverscrollState()
    val overscrollEffect = rememberOverscrollEffect()
    // The list is rebuilt when the query or the roots change, and ChapterRootsKey wraps the roots
    // so they can serve as the key.
    val filteredItems = remember(searchQuery, ChapterRootsKey(chapters)) {
        val trimmedQuery = searchQuery.trim()
        // The query is trimmed first. A blank or all-space query shows the full tree, and anything
        // else lists only the matches and their ancestors.
        if (trimmedQuery.isBlank()) {
            buildList {
                chapters.forEach { rootChapter ->
                    appendChapterTree(rootChapter, 1, this)
                }
            }
        } else {
            chapters.flatMap { rootChapter ->
                filterChapters(trimmedQuery, rootChapter, 1)
            }
        }
    }
    // entranceVisible starts false and becomes true after the first composition, and
    // ChapterListPanelContent receives this flag.
    LaunchedEffect(Unit) {
        panelEntranceVisible.value = true
    }
    // Every new query, including the first, puts the list back at the top.
    LaunchedEffect(searchQuery) {
        listState.scrollToItem(0)
    }
    Dialog(
        onDismissRequest = { if (showSearch) onDismiss() },
        properties = DialogProperties(
            dismissOnBackPress = showSearch,
            dismissOnClickOutside = showSearch,
            usePlatformDefaultWidth = false,
        ),
    ) {
        // The query lives here, and the content reports edits back through onSearchQueryChange.
        ChapterListPanelContent(
            entranceVisible = panelEntranceVisible.value,
            onDismiss = onDismiss,
            searchQuery = searchQuery,
            onSearchQueryChange = { searchQuery = it },
            items = filteredItems,
            listState = listState,
            overscrollState = overscrollState,
            overscrollEffect = overscrollEffect,
            onItemClick = onItemClick,
            pendingScrollIndex = pendingScrollIndex,
        )
    }
}

@Composable
fun ChapterTitleText(modifier: Modifier, title: String) {
    // Centres the title with horizontal padding, using the theme text colour and the title font
    // size.
    Box(
        modifier = modifier.padding(horizontal = dimensionResource(id = 2131165552)),
        contentAlignment = Alignment.Center,
    ) {
        Text(
            text = title,
            color = themeColors().textColor,
            fontSize = TextSizes.title,
            textAlign = TextAlign.Center,
            style = appTextStyle(),
        )
    }
}
