package com.lorrovik.solnoro.ui.chapter.compose

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import com.lorrovik.solnoro.ui.compose.components.ActionItem
import app.util7.AppUtils
import topbar.ActionTopBar
import app.ui.util3.ComposeHelpers
import app.theme4.ThemeHolder

object ChapterComposables {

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
                ComposeHelpers.stringResource(2131887212),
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
        val color = AppUtils.getColor(2131100757)
        val moveTitle = ComposeHelpers.stringResource(2131887256)
        val deleteTitle = ComposeHelpers.stringResource(2131887218)
        val mergeTitle = ComposeHelpers.stringResource(2131887253)
        val splitTitle = ComposeHelpers.stringResource(2131887212)
        val exportTitle = ComposeHelpers.stringResource(2131887221)
        val selectAllTitle = ComposeHelpers.stringResource(2131887261)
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
            ComposeHelpers.stringResource(2131887322),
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
}
