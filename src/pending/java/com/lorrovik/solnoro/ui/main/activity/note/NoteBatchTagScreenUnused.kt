package com.lorrovik.solnoro.ui.main.activity.note

import style.SelectionBarStyle

// Members of NoteBatchTagScreen that nothing in the component calls; they need names no file declares (SelectionBarStyle and its tokens) and stay out of the build.
internal object NoteBatchTagScreenUnused {
    @Composable
    fun NoteSelectionBottomBar(
        isNoteListEmpty: Boolean,
        selectedCount: Int,
        totalCount: Int,
        isVerticalMode: Boolean,
        shouldShowLayoutSwitchChrome: Boolean,
        isGridLayoutMode: Boolean,
        canGoBack: Boolean,
        modifier: SelectionBarStyle,
        onToggleSelectAll: () -> Unit,
        onSetTag: () -> Unit,
        onDelete: () -> Unit,
        containerModifier: Modifier,
    ) {
        // The bar is rendered from this snapshot rather than straight from the parameters, so the
        // shown counts can be held while isNoteListEmpty is false.
        val currentState = SelectionBarState(selectedCount, totalCount, isVerticalMode, shouldShowLayoutSwitchChrome)
        val lastVisibleState = remember { mutableStateOf(currentState) }
        // SideEffect runs only after a composition commits. The snapshot is therefore refreshed only
        // from compositions where isNoteListEmpty is true, and a false composition never overwrites
        // it.
        SideEffect {
            if (isNoteListEmpty) {
                lastVisibleState.value = currentState
            }
        }
        // 不显示时沿用最后一次显示时的状态
        val barState = if (isNoteListEmpty) currentState else lastVisibleState.value
        // A pending total shows an ellipsis, and the label uses the one-argument string with only the
        // selected count.
        val totalCountText = if (barState.isTotalCountPending) "\u2026" else barState.totalCount.toString()
        val selectedCountText = if (barState.isTotalCountPending) {
            stringResource(2131888926, barState.selectedCount)
        } else {
            stringResource(2131888925, barState.selectedCount, barState.totalCount)
        }
        val setTagText = stringResource(2131889182)
        val deleteText = stringResource(2131887515)
        // The label and its accessibility description both flip on isAllSelected, so they must be
        // chosen from the same snapshot.
        val toggleSelectAllText = stringResource(if (barState.isAllSelected) 2131887184 else 2131888905)
        val toggleSelectAllDescription = stringResource(if (barState.isAllSelected) 2131887185 else 2131888906)
        BoxWithConstraints(modifier = containerModifier.fillMaxWidth().height(androidx.compose.ui.res.dimensionResource(2131165707))) {
            Row(modifier = Modifier.fillMaxSize(), verticalAlignment = Alignment.CenterVertically) {
                Text(
                    text = selectedCountText,
                    modifier = Modifier.weight(1f).semantics { stateDescription = totalCountText },
                    maxLines = 1,
                )
                // Toggling select-all needs both isNoteListEmpty and grid layout mode. Set-tag needs
                // canGoBack instead.
                TextButton(
                    onClick = onToggleSelectAll,
                    enabled = isNoteListEmpty && isGridLayoutMode,
                    modifier = Modifier.semantics { contentDescription = toggleSelectAllDescription },
                ) {
                    Text(text = toggleSelectAllText)
                }
                TextButton(onClick = onSetTag, enabled = isNoteListEmpty && canGoBack) {
                    Text(text = setTagText)
                }
                // Delete stays disabled when the displayed selection count is 0.
                TextButton(onClick = onDelete, enabled = isNoteListEmpty && barState.selectedCount > 0) {
                    Text(text = deleteText)
                }
            }
        }
    }
}
