package com.lorrovik.solnoro.ui.chapter.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import chaptertree.addChapterIds
import com.lorrovik.solnoro.ui.compose.components.LoadingDialog
import com.lorrovik.solnoro.viewmodel.chapter.ChapterMoveTargetUiModel
import com.lorrovik.solnoro.viewmodel.chapter.ChapterState
import com.lorrovik.solnoro.viewmodel.chapter.ChapterUpdateKind
import icons.MoveTargetIcon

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

@Composable
fun ChapterManagerScreen(uiState: ChapterState, actions: ChapterScreenActions) {
    val menuExpanded = remember { mutableStateOf(false) }
    val showMoveSheet = remember { mutableStateOf(false) }
    val isBusy = uiState.isBusy
    val enabled = !isBusy
    val mode = if (uiState.isSelectionMode) {
        ChapterListMode.Selection
    } else if (uiState.isSortMode) {
        ChapterListMode.Sort
    } else {
        ChapterListMode.Normal
    }
    // Ids of every chapter in the tree, recomputed when the roots change.
    val allChapterIds = remember(ChapterRoots(uiState.roots)) {
        // LinkedHashSet keeps the ids in tree order and collapses duplicates.
        val ids = LinkedHashSet<Long>()
        for (chapter in uiState.roots) {
            addChapterIds(ids, chapter)
        }
        ids
    }
    // An empty tree never counts as all selected, because containsAll on an empty set is always
    // true.
    val allSelected = allChapterIds.isNotEmpty() && uiState.selectedIds.containsAll(allChapterIds)

    // Keyed on eventVersion as well, so a pending event is consumed again after a new version even
    // when the flag stays true.
    LaunchedEffect(uiState.pendingEvent, uiState.eventVersion.longValue) {
        if (uiState.pendingEvent == true) {
            actions.consumePendingEvent()
        }
    }
    // This only opens the sheet; closing it is left to local state, and the effect reruns only
    // when the flag changes.
    LaunchedEffect(uiState.openMoveSheet) {
        if (uiState.openMoveSheet == true) {
            showMoveSheet.value = true
        }
    }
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
    ChapterAddDialog(uiState, actions)
    ChapterRenameDialog(uiState, actions)
    ChapterDeleteDialog(uiState, actions)
    ChapterMergeDialog(uiState, actions)
    ChapterClearDialog(uiState, actions)

    ChapterMoveSheet(
        menuExpanded.value && !isBusy,
        uiState.roots,
        enabled,
        { menuExpanded.value = false },
        { targetId ->
            menuExpanded.value = false
            actions.moveSelectedTo(targetId)
        },
    )

    // Blocking progress dialog while chapters are being changed or synced.
    val writeKind = uiState.writeState?.kind
    // Only mutation and sync writes show the dialog; a null writeState or any other kind shows
    // nothing.
    if (writeKind == ChapterUpdateKind.ChapterMutation || uiState.writeState?.kind == ChapterUpdateKind.Sync) {
        val message = if (uiState.writeState?.kind == ChapterUpdateKind.Sync) {
            stringResource(2131887323)
        } else {
            stringResource(2131888851)
        }
        // Neither a dismiss request nor cancelling closes it, so it stays up until the write state
        // changes.
        LoadingDialog(
            text = message,
            onDismissRequest = {},
            cancelable = false,
        )
    }
}
