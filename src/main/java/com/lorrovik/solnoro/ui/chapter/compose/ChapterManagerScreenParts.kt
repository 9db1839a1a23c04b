package com.lorrovik.solnoro.ui.chapter.compose

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.clickable
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.material.icons.filled.KeyboardArrowRight
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Checkbox
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.ListItem
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import com.lorrovik.common.model.vo.Chapter
import com.lorrovik.solnoro.R
import com.lorrovik.solnoro.viewmodel.chapter.ChapterIdCollector
import com.lorrovik.solnoro.viewmodel.chapter.ChapterState

/**
 * The chapter manager's frame: the top bar, when shown, above the body.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun ChapterManagerScaffold(
    uiState: ChapterState,
    actions: ChapterManagerActions,
    showTopBar: Boolean,
    topBar: @Composable () -> Unit,
    content: @Composable () -> Unit,
) {
    Scaffold(
        topBar = { if (showTopBar) topBar() },
    ) { padding ->
        Box(modifier = Modifier.fillMaxSize().padding(padding)) {
            content()
        }
    }
}

/**
 * The top bar of the chapter manager for its [mode]: the selection count and select-all toggle while
 * selecting, a done button while sorting, otherwise the add button and the menu of the manager's
 * actions.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun ChapterManagerTopBar(
    mode: ChapterListMode,
    uiState: ChapterState,
    enabled: Boolean,
    actions: ChapterManagerActions,
    allChapterIds: Set<Long>,
    allSelected: Boolean,
    showMoveSheet: MutableState<Boolean>,
    menuExpanded: MutableState<Boolean>,
) {
    TopAppBar(
        title = {
            val title = when (mode) {
                ChapterListMode.Selection -> "${uiState.selectedIds.count { it in allChapterIds }}/${allChapterIds.size}"
                else -> uiState.bookName.value
            }
            Text(title)
        },
        navigationIcon = {
            IconButton(onClick = actions.back) {
                Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
            }
        },
        actions = {
            when (mode) {
                ChapterListMode.Selection -> {
                    TextButton(
                        enabled = enabled,
                        onClick = { if (allSelected) actions.clearSelection() else actions.selectAll() },
                    ) {
                        Text(stringResource(if (allSelected) R.string.action_unselect_all else R.string.action_select_all))
                    }
                    TextButton(enabled = enabled && uiState.selectedIds.isNotEmpty(), onClick = {
                        showMoveSheet.value = true
                        actions.adjustSelectedPosition()
                    }) {
                        Text(stringResource(R.string.action_adjust_position))
                    }
                }

                ChapterListMode.Sort -> ChapterSortDoneButton(enabled, true, actions.exitSortMode)

                ChapterListMode.Normal -> {
                    IconButton(enabled = enabled, onClick = actions.addRootChapter) {
                        Icon(Icons.Filled.Add, contentDescription = stringResource(R.string.action_add))
                    }
                    Box {
                        IconButton(enabled = enabled, onClick = { menuExpanded.value = true }) {
                            Icon(Icons.Filled.MoreVert, contentDescription = null)
                        }
                        DropdownMenu(expanded = menuExpanded.value, onDismissRequest = { menuExpanded.value = false }) {
                            ChapterTopBarMenuItem(stringResource(R.string.chapter_sync), menuExpanded, actions.syncChapter)
                            ChapterTopBarMenuItem(stringResource(R.string.action_batch), menuExpanded, actions.batchAddChapter)
                            ChapterTopBarMenuItem(stringResource(R.string.action_organize), menuExpanded, actions.organizeChapters)
                            ChapterTopBarMenuItem(stringResource(R.string.chapter_sort), menuExpanded, actions.enterSortMode)
                            ChapterTopBarMenuItem(stringResource(R.string.action_multi_select), menuExpanded, actions.enterEditMode)
                            ChapterTopBarMenuItem(stringResource(R.string.chapter_clear_catalog), menuExpanded, actions.requestClearCatalog)
                        }
                    }
                }
            }
        },
    )
}

@Composable
private fun ChapterTopBarMenuItem(label: String, menuExpanded: MutableState<Boolean>, onClick: () -> Unit) {
    DropdownMenuItem(
        text = { Text(label) },
        onClick = {
            menuExpanded.value = false
            onClick()
        },
    )
}

/**
 * The chapter tree: the roots and the children of expanded chapters, indented by level. A tap
 * selects while selecting and otherwise opens or closes the chapter; a long tap opens its menu.
 * The selection bar and the adjust-position panel sit with it.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
internal fun ChapterManagerBody(
    uiState: ChapterState,
    actions: ChapterManagerActions,
    mode: ChapterListMode,
    enabled: Boolean,
    showMoveSheet: MutableState<Boolean>,
) {
    val rows = ArrayList<Pair<Chapter, Int>>()
    fun visit(chapter: Chapter, depth: Int) {
        rows += chapter to depth
        if (chapter.id in uiState.expandedIds) chapter.subChapterList.forEach { visit(it, depth + 1) }
    }
    uiState.roots.forEach { visit(it, 0) }
    Column(modifier = Modifier.fillMaxSize()) {
        LazyColumn(modifier = Modifier.weight(1f).fillMaxWidth()) {
            items(rows, key = { it.first.id }) { (chapter, depth) ->
                val hasChildren = chapter.subChapterList.isNotEmpty()
                ListItem(
                    headlineContent = { Text(chapter.title) },
                    leadingContent = when {
                        mode == ChapterListMode.Selection -> {
                            { Checkbox(checked = chapter.id in uiState.selectedIds, onCheckedChange = { actions.toggleSelected(chapter) }, enabled = enabled) }
                        }
                        hasChildren -> {
                            {
                                Icon(
                                    if (chapter.id in uiState.expandedIds) Icons.Filled.KeyboardArrowDown else Icons.Filled.KeyboardArrowRight,
                                    contentDescription = null,
                                )
                            }
                        }
                        else -> null
                    },
                    modifier = Modifier
                        .padding(start = (16 * depth).dp)
                        .combinedClickable(
                            enabled = enabled,
                            onClick = {
                                if (mode == ChapterListMode.Selection) actions.toggleSelected(chapter)
                                else if (hasChildren) actions.toggleExpanded(chapter.id)
                            },
                            onLongClick = { if (mode == ChapterListMode.Normal) actions.showMenu(chapter) },
                        ),
                )
            }
        }
        ChapterSelectionSummary(uiState, actions)
    }
    ChapterItemActions(uiState, actions)
}

/**
 * The title dialog for a new chapter (ChapterState.newChapter, prepared by prepareNewChapter): the
 * draft and its typed title are handed to the editing chapter and saved as it is.
 */
@Composable
internal fun ChapterAddDialog(uiState: ChapterState, actions: ChapterManagerActions) {
    val draft = uiState.newChapter.value ?: return
    AlertDialog(
        onDismissRequest = { if (!uiState.isBusy) uiState.newChapter.value = null },
        title = { Text(stringResource(R.string.action_add)) },
        text = {
            OutlinedTextField(
                value = uiState.draftTitle.value,
                onValueChange = { uiState.draftTitle.value = it },
                singleLine = true,
            )
        },
        confirmButton = {
            TextButton(enabled = !uiState.isBusy, onClick = {
                uiState.editingChapter = draft
                uiState.editingTitle.value = uiState.draftTitle.value
                uiState.newChapter.value = null
                actions.saveEditingChapter()
            }) { Text(stringResource(R.string.action_confirm)) }
        },
        dismissButton = {
            TextButton(enabled = !uiState.isBusy, onClick = { uiState.newChapter.value = null }) {
                Text(stringResource(R.string.action_cancel))
            }
        },
    )
}

/**
 * The title dialog for the chapter being edited (ChapterState.editingChapter).
 */
@Composable
internal fun ChapterRenameDialog(uiState: ChapterState, actions: ChapterManagerActions) {
    if (uiState.editingChapter == null || uiState.newChapter.value != null) return
    AlertDialog(
        onDismissRequest = actions.dismissEditDialog,
        title = { Text(stringResource(R.string.action_edit)) },
        text = {
            OutlinedTextField(
                value = uiState.editingTitle.value.orEmpty(),
                onValueChange = actions.editTitleChanged,
                singleLine = true,
            )
        },
        confirmButton = {
            TextButton(enabled = !uiState.isBusy, onClick = actions.saveEditingChapter) {
                Text(stringResource(R.string.action_save))
            }
        },
        dismissButton = {
            TextButton(enabled = !uiState.isBusy, onClick = actions.dismissEditDialog) {
                Text(stringResource(R.string.action_cancel))
            }
        },
    )
}

/**
 * The adjust-position panel: a number ([defValue] to start) that [onChange] follows as it is typed;
 * unless [onlyChange], a confirm button hands it to [onConfirm].
 */
@Composable
internal fun DispositionConfirmDialog(
    title: String,
    desc: String,
    defValue: Int,
    show: Boolean,
    onlyChange: Boolean,
    onConfirm: (Int) -> Unit,
    onChange: (Int) -> Unit,
    onDismiss: () -> Unit,
) {
    if (!show) return
    val text = remember(defValue) { mutableStateOf(defValue.toString()) }
    AlertDialog(
        onDismissRequest = onDismiss,
        title = { Text(title) },
        text = {
            Column {
                Text(desc)
                OutlinedTextField(
                    value = text.value,
                    onValueChange = { value ->
                        text.value = value.filter { it.isDigit() }
                        text.value.toIntOrNull()?.let(onChange)
                    },
                    singleLine = true,
                    keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
                )
            }
        },
        confirmButton = {
            if (!onlyChange) {
                TextButton(onClick = { onConfirm(text.value.toIntOrNull() ?: defValue) }) {
                    Text(stringResource(R.string.action_confirm))
                }
            }
        },
        dismissButton = {
            TextButton(onClick = onDismiss) { Text(stringResource(R.string.action_cancel)) }
        },
    )
}

/**
 * The move-target sheet in the screen's form: the top level (a null target) and every chapter of
 * [roots], indented by level; a tap hands the target's id to [onSelectTarget].
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun ChapterMoveSheet(
    visible: Boolean,
    roots: List<Chapter>,
    enabled: Boolean,
    onDismiss: () -> Unit,
    onSelectTarget: (String?) -> Unit,
) {
    if (!visible) return
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    val chapters = remember(roots) { ChapterIdCollector.flatten(roots) }
    ModalBottomSheet(onDismissRequest = onDismiss, sheetState = sheetState) {
        Text(stringResource(R.string.chapter_move_target), modifier = Modifier.padding(16.dp))
        LazyColumn {
            item(key = "chapter_move_target_root") {
                ListItem(
                    headlineContent = { Text(stringResource(R.string.chapter_move_root_title)) },
                    supportingContent = { Text(stringResource(R.string.chapter_move_root_subtitle)) },
                    modifier = Modifier.clickable(enabled = enabled) { onSelectTarget(null) },
                )
            }
            items(chapters, key = { it.id }) { chapter ->
                ListItem(
                    headlineContent = { Text(chapter.title) },
                    modifier = Modifier
                        .padding(start = (16 * (chapter.level - 1).coerceAtLeast(0)).dp)
                        .clickable(enabled = enabled) { onSelectTarget(chapter.id.toString()) },
                )
            }
        }
    }
}

/**
 * The selection bar at the bottom of the chapter list: [title] and [summary], the select-all toggle
 * ([allSelected] of [totalCount]), and the adjust-position and delete buttons for the selection.
 */
@Composable
internal fun ChapterBottomBar(
    title: String,
    summary: String,
    totalCount: Int,
    allSelected: Boolean,
    enabled: Boolean,
    onToggleSelectAll: () -> Unit,
    onAdjustPosition: () -> Unit,
    onDelete: () -> Unit,
) {
    Column(modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp)) {
        Text(title)
        Text(summary)
        androidx.compose.foundation.layout.Row {
            TextButton(enabled = enabled && totalCount > 0, onClick = onToggleSelectAll) {
                Text(stringResource(if (allSelected) R.string.action_unselect_all else R.string.action_select_all))
            }
            TextButton(enabled = enabled, onClick = onAdjustPosition) {
                Text(stringResource(R.string.action_adjust_position))
            }
            TextButton(enabled = enabled, onClick = onDelete) {
                Text(stringResource(R.string.action_delete))
            }
        }
    }
}

/**
 * The delete dialog's first step: whether the notes of the deleted chapters stay (detached) or go
 * with them. The choice is kept in the dialog's selection and handed to the bundle's disposition change.
 */
@Composable
internal fun ChapterDispositionOptions(
    selection: com.lorrovik.solnoro.viewmodel.chapter.Selection,
    state: ChapterState,
    actions: ChapterManagerActions,
) {
    val choose = { action: com.lorrovik.data.repository.ChapterDeleteAction ->
        state.selectedSource.value = selection.copy(disposition = action)
        actions.deleteNoteDispositionChange(action)
    }
    Column {
        listOf(
            com.lorrovik.data.repository.ChapterDeleteAction.Detach to R.string.keep_notes,
            com.lorrovik.data.repository.ChapterDeleteAction.Delete to R.string.chapter_delete_notes_confirm,
        ).forEach { (action, label) ->
            androidx.compose.foundation.layout.Row(
                modifier = Modifier.fillMaxWidth().clickable(enabled = !state.isBusy) { choose(action) },
            ) {
                androidx.compose.material3.RadioButton(
                    selected = selection.disposition == action,
                    onClick = { choose(action) },
                    enabled = !state.isBusy,
                )
                Text(stringResource(label), modifier = Modifier.padding(top = 12.dp))
            }
        }
    }
}
