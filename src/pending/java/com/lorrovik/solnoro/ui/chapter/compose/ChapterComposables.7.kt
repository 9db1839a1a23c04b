package com.lorrovik.solnoro.ui.chapter.compose

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetValue
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import com.lorrovik.solnoro.R
import com.lorrovik.solnoro.ui.compose.components.TitledBottomSheet
import com.lorrovik.solnoro.viewmodel.chapter.ChapterState
import com.lorrovik.solnoro.viewmodel.chapter.ChapterIdCollector
import com.lorrovik.solnoro.viewmodel.chapter.ChapterManagerSelectionSummary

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
        actions.onDismissMoveTarget,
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

/**
 * 在当前 View 上注册一个 DisposableEffect，View 变化时重新注册。
 */
@Composable
internal fun ObserveViewLifecycle() {
    val view = LocalView.current

    DisposableEffect(view) {
        onDispose {
        }
    }
}
