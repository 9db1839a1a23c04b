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
import app.util7.AppUtils

/**
 * Semantics key that exposes the expand-arrow rotation angle in the semantics tree.
 */
val ExpandArrowRotationKey = SemanticsPropertyKey<Float>("ChapterManagerExpandArrowRotation")

@Composable
fun buildChapterMenuLabels(): ChapterActionMenuLabels {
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

fun flattenExpandedChapters(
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
    // A model without a chapter is skipped along with its whole subtree, so it never shows up in
    // `out`.
    val chapter = model.chapter ?: return
    val key = model.key
    val children = childrenMap[chapter.id] ?: emptyList()
    val expanded = expandedKeySet.contains(key)
    val matched = matchedKeySet.contains(key)
    val ancestorExpand = ancestorExpandKeySet.contains(key)

    out.add(
        ChapterMoveTargetTreeEntry(
            model = model,
            depth = depth,
            hasChildren = children.isNotEmpty(),
            isExpanded = expanded,
            rootMatched = !ancestorExpanded && !ancestorAncestorExpanded,
        )
    )

    // Children are walked when any one of the three sets holds this key. The parent is added
    // before its children, so `out` ends up in pre-order.
    if (expanded || matched || ancestorExpand) {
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
 * Returns the keys of items that some other item names as its parent. A parent id of zero or less
 * counts as "no parent", and a parent that is not in `items` yields nothing.
 */
fun collectParentChapterKeys(items: List<ChapterMoveTargetUiModel>): Set<String> {
    val parentChapterIdSet = items.mapNotNull { item ->
        item.chapter?.parentChapterId?.takeIf { it > 0L }
    }.toSet()
    return items.mapNotNull { item ->
        item.chapter?.id?.takeIf { it in parentChapterIdSet }?.let { item.key }
    }.toSet()
}

fun filterChapters(
    keyword: String,
    chapter: Chapter,
    fallbackDepth: Int,
): List<ChapterLocatorEntry> {
    // A positive `level` wins; otherwise depth comes from nesting. For example, a root with level
    // 0 and fallback 1 gets depth 1, and its level-0 child gets depth 2.
    val depth = chapter.level.takeIf { it > 0 } ?: fallbackDepth
    // An empty keyword matches every title, because `contains("")` is always true.
    val selfMatched = chapter.title.contains(keyword, ignoreCase = true)
    val childMatchedList = chapter.subChapterList.flatMap { child ->
        filterChapters(
            keyword = keyword,
            chapter = child,
            fallbackDepth = depth + 1,
        )
    }
    // An unmatched chapter is kept only as the ancestor of a match, with `isSearchMatched` set to
    // false, so the path to each hit stays visible.
    if (!selfMatched && childMatchedList.isEmpty()) {
        return emptyList()
    }
    // Each chapter comes before its matching descendants, which keeps the list in tree pre-order.
    return listOf(
        ChapterLocatorEntry(
            chapter = chapter,
            depth = depth,
            isSearchMatched = selfMatched,
        ),
    ) + childMatchedList
}

fun appendChapterTree(
    chapter: Chapter,
    fallbackDepth: Int,
    out: MutableList<ChapterLocatorEntry>,
) {
    // Uses the same depth rule as `filterChapters`, so both lists indent the same way.
    val depth = chapter.level.takeIf { it > 0 } ?: fallbackDepth
    out.add(
        ChapterLocatorEntry(
            chapter = chapter,
            depth = depth,
            isSearchMatched = false,
        ),
    )
    // Children are added right after their parent, so `out` is in pre-order.
    chapter.subChapterList.forEach { child ->
        appendChapterTree(
            chapter = child,
            fallbackDepth = depth + 1,
            out = out,
        )
    }
}

fun buildChapterMenuItems(
    hasSubChapter: Boolean,
    hasContent: Boolean,
    isStarred: Boolean,
    labels: ChapterActionMenuLabels,
    handleChapterModalResultAction: (ChapterPrimaryAction) -> Unit,
): List<ActionItem> {
    // Colors are read once each time the list is built, not per item.
    val textPrimary = AppUtils.getColor(R.color.text_primary)
    val brandOrange = ThemeHolder.brandColors().orange
    val textAssist = AppUtils.getColor(R.color.text_assist)
    return buildList {
        add(
            ActionItem(
                title = if (isStarred) labels.unstar else labels.star,
                icon = R.drawable.ic_action_star,
                tint = brandOrange,
                titleTint = textPrimary,
                hideDivider = false,
                dispositionAction = { handleChapterModalResultAction(ChapterPrimaryAction.TOGGLE_STAR) }
            )
        )
        add(
            ActionItem(
                title = labels.multiSelect,
                icon = R.drawable.ic_action_multi_select,
                tint = textPrimary,
                titleTint = textPrimary,
                hideDivider = false,
                dispositionAction = { handleChapterModalResultAction(ChapterPrimaryAction.MULTI_SELECT) }
            )
        )
        add(
            ActionItem(
                title = labels.add,
                icon = R.drawable.ic_action_read_add,
                tint = textPrimary,
                titleTint = textPrimary,
                hideDivider = false,
                dispositionAction = { handleChapterModalResultAction(ChapterPrimaryAction.ADD) }
            )
        )
        add(
            ActionItem(
                title = labels.edit,
                icon = R.drawable.ic_action_edit,
                tint = textPrimary,
                titleTint = textPrimary,
                hideDivider = false,
                dispositionAction = { handleChapterModalResultAction(ChapterPrimaryAction.EDIT) }
            )
        )
        // Shown only when there are sub-chapters to clear.
        if (hasSubChapter) {
            add(
                ActionItem(
                    title = labels.clearSubChapters,
                    icon = R.drawable.ic_action_clear_note,
                    tint = textPrimary,
                    titleTint = textPrimary,
                    hideDivider = false,
                    dispositionAction = { handleChapterModalResultAction(ChapterPrimaryAction.CLEAR_SUB_CHAPTERS) }
                )
            )
        }
        if (hasContent) {
            add(
                ActionItem(
                    title = labels.adjustPosition,
                    icon = R.drawable.ic_action_scan,
                    tint = textAssist,
                    titleTint = textAssist,
                    hideDivider = false,
                    dispositionAction = { handleChapterModalResultAction(ChapterPrimaryAction.ADJUST_POSITION) }
                )
            )
        }
        // Delete is added unconditionally and always comes last. Only the two optional entries
        // above change the length of the list.
        add(
            ActionItem(
                title = labels.delete,
                icon = R.drawable.ic_action_delete,
                tint = textAssist,
                titleTint = textAssist,
                hideDivider = false,
                dispositionAction = { handleChapterModalResultAction(ChapterPrimaryAction.DELETE) }
            )
        )
    }
}

@Composable
fun ChapterItemActions(
    state: ChapterState,
    actions: ChapterScreenActions,
) {
    if (!state.isAdjustPositionVisible.value) return
    // Nothing to adjust until a top chapter is known
    if (state.topChapter.value == null) return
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
