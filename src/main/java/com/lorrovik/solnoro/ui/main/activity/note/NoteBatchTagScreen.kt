/*
 * Renders a modal bottom sheet for adding tags to, or removing tags from, a set of selected notes.
 * BatchTagBottomSheet stacks a search field, an ADD/REMOVE segmented control and a body area; the
 * body holds a two-column tag grid when loadState is Success and a retry button in every other
 * state. TagSelectionGrid filters the loaded tags by mode and by the trimmed keyword. When nothing
 * is left, it hands off to BatchTagConfirmDialog, which picks an empty-state message. No state is
 * kept here: selection, mode, keyword and the busy flag come in as parameters, and every change
 * goes out through callbacks, so the caller must write values back for the UI to move.
 */
package com.lorrovik.solnoro.ui.main.activity.note

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.material3.Button
import androidx.compose.material3.Checkbox
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.SheetState
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.stateDescription
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow

import com.lorrovik.common.model.vo.Tag
import com.lorrovik.data.repository.BatchTagData
import com.lorrovik.data.repository.BatchTagOperation
import com.lorrovik.solnoro.ui.compose.components.AnimatedSegmentedControlItem
import com.lorrovik.solnoro.ui.compose.components.AppAlertDialog
import com.lorrovik.solnoro.ui.compose.components.AppModalBottomSheet
import com.lorrovik.solnoro.ui.compose.components.BottomSheetAction
import com.lorrovik.solnoro.ui.compose.components.BottomSheetContainer
import com.lorrovik.solnoro.ui.compose.components.SelectableCard
import com.lorrovik.solnoro.ui.compose.components.UnspecifiedContentWidth
import com.lorrovik.solnoro.viewmodel.main.note.NoteCallback as NoteState
import com.lorrovik.solnoro.viewmodel.main.note.Success

import theme.ShapeResolver
import tokens.AppTokens
import com.lorrovik.solnoro.ui.compose.components.TopBar as AppTopBar
import app.network2.AppUtils

/**
 * 笔记批量标签流程的 Compose 组件。
 */
@Composable
fun NoteLayoutContent(modifier: Modifier, content: @Composable () -> Unit) {
    // navigationBarsPadding is appended after the caller's modifier, so the caller's size and
    // background also cover the navigation-bar inset, while the content sits above it.
    Box(modifier = modifier.navigationBarsPadding()) { content() }
}

/**
 * Draws the app top bar with selectedHint as its title; the icon button and the bar's own back
 * action both call onExit. hasChinese chooses between a close icon and the auto-mirrored back
 * arrow, and is also passed on as showClose.
 */
@Composable
fun NoteConfirmDialog(selectedHint: String, hasChinese: Boolean, onExit: () -> Unit, actionButton: Modifier) {
    AppTopBar(
        modifier = actionButton,
        title = selectedHint,
        navigationIcon = {
            IconButton(onClick = onExit) {
                // The icon has no content description of its own, so accessibility services get no
                // label from it.
                Icon(
                    imageVector = if (hasChinese) Icons.Filled.Close else Icons.AutoMirrored.Filled.ArrowBack,
                    contentDescription = null,
                )
            }
        },
        showClose = hasChinese,
        onBack = onExit,
    )
}

/**
 * Shows a two-segment ADD/REMOVE switch inside BottomSheetContainer, with manageTagsLabel as the
 * selected segment. Taps are forwarded straight to onTagActionModeChange, so the highlight only
 * moves once the caller passes the new mode back in. The boolean is used as showDragHandle;
 * BatchTagBottomSheet passes its interactive flag there.
 */
@Composable
fun BatchTagModeTopBar(
    manageTagsLabel: BatchTagOperation,
    shouldClearSelectedTagsOnModeSwitch: Boolean,
    onTagActionModeChange: (BatchTagOperation) -> Unit,
) {
    // Segments appear in list order, so ADD comes first. The list is not remembered and is rebuilt
    // on each recomposition.
    val modeSwitchItems = listOf(
        AnimatedSegmentedControlItem(
            value = BatchTagOperation.ADD,
            text = androidx.compose.ui.res.stringResource(2131886991),
        ),
        AnimatedSegmentedControlItem(
            value = BatchTagOperation.REMOVE,
            text = androidx.compose.ui.res.stringResource(2131887006),
        )
    )
    // The test tag "batch_tag_mode" gives UI tests a handle on this control; all paddings come
    // from dimension resources.
    BottomSheetContainer(
        segmentedControlItems = modeSwitchItems,
        selectedSegmentValue = manageTagsLabel,
        onSegmentSelected = onTagActionModeChange,
        widthStrategy = UnspecifiedContentWidth.INSTANCE,
        showDragHandle = shouldClearSelectedTagsOnModeSwitch,
        screenHorizontalPadding = androidx.compose.ui.res.dimensionResource(2131165707),
        headerHorizontalPadding = androidx.compose.ui.res.dimensionResource(2131165699),
        titleStartPadding = androidx.compose.ui.res.dimensionResource(2131165686),
        titleEndPadding = androidx.compose.ui.res.dimensionResource(2131165694),
        sectionSpacing = androidx.compose.ui.res.dimensionResource(2131165416),
        segmentedControlStyle = AppTokens.SegmentedControlStyle,
        closeButtonContentDescription = androidx.compose.ui.res.stringResource(2131887009),
        semanticsTestTag = "batch_tag_mode",
    )
}

/**
 * One tag card in the grid. The card is selected only when the tag is in the current selection.
 * Its checkbox is checked when the tag is selected or when isTagSearchActive is true; the grid
 * sets that flag for tags already used by selected notes in ADD mode, so such a tag shows a
 * checked box without being selected.
 */
@Composable
fun NoteItemBottomSheet(
    tag: Tag,
    manageTagsLabel: String,
    shouldClearSelectedTagsOnModeSwitch: Boolean,
    isTagDataLoadedOnce: Boolean,
    isTagSearchActive: Boolean,
    onTagActionModeChange: () -> Unit,
    containerModifier: Modifier,
) {
    // Sets a minimum height only, so a card can still grow taller than this.
    val itemModifier = containerModifier.heightIn(min = androidx.compose.ui.res.dimensionResource(2131165707))
    val itemShape = ShapeResolver.resolve(AppTokens.TagItemShape)
    // The border is transparent, so the border does not show the selected state.
    val borderColor = Color.Transparent
    val horizontalPadding = androidx.compose.ui.res.dimensionResource(2131165393)
    val verticalPadding = androidx.compose.ui.res.dimensionResource(2131165748)
    val contentPadding = PaddingValues(horizontal = horizontalPadding, vertical = verticalPadding)
    val contentSpacing = androidx.compose.ui.res.dimensionResource(2131165722)
    // The checkbox has a null onCheckedChange, so every tap goes through the card's onClick. The
    // label uses Medium weight only while a non-blank keyword is active and the card is enabled.
    // Example: keyword "wo" with the card enabled gives Medium; a blank keyword gives Normal.
    SelectableCard(
        selected = shouldClearSelectedTagsOnModeSwitch,
        enabled = isTagDataLoadedOnce,
        shape = itemShape,
        modifier = itemModifier,
        maxLines = 1,
        borderColor = borderColor,
        contentPadding = contentPadding,
        contentSpacing = contentSpacing,
        label = {
            Text(
                text = tag.name,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis,
                fontWeight = if (manageTagsLabel.isNotBlank() && isTagDataLoadedOnce) FontWeight.Medium else FontWeight.Normal,
            )
        },
        trailingContent = {
            Checkbox(
                checked = shouldClearSelectedTagsOnModeSwitch || isTagSearchActive,
                onCheckedChange = null,
                enabled = isTagDataLoadedOnce,
            )
        },
        onClick = onTagActionModeChange,
    )
}

/**
 * Filters, then lays out the selectable tags. Example: tags work and home, with noteCountByTagId
 * {work: 2, home: 0}. In REMOVE mode only work is kept. In ADD mode both are kept, and work also
 * shows a checked box.
 */
@Composable
fun TagSelectionGrid(
    tagsToRender: BatchTagData,
    isAddMode: BatchTagOperation,
    selectedTagIds: Set<Long>,
    noteFunctionLayout: String,
    isTagDataLoadedOnce: Boolean,
    onTagToggle: (Tag) -> Unit,
    onCreateTagRequest: (String) -> Unit,
    modifier: Modifier,
) {
    // Trimming lets "  wo " match like "wo". The trimmed value is also what the empty-state dialog
    // and the cards receive.
    val keyword = noteFunctionLayout.trim()
    // 移除模式只列出已被选中笔记使用的标签
    val tagsForMode = tagsToRender.tags.filter { tag ->
        isAddMode == BatchTagOperation.ADD || tagsToRender.noteCountByTagId.getOrDefault(tag.id, 0) > 0
    }
    // Matching is a case-insensitive substring test, and a blank keyword keeps every tag of the
    // mode. Example: "WO" matches "work".
    val filteredTags = tagsForMode.filter { tag -> keyword.isBlank() || tag.name.contains(keyword, ignoreCase = true) }
    // canSubmitBatchTag is computed before keyword filtering. It tells the dialog whether the mode
    // had any tags at all, as opposed to none that match the keyword.
    if (filteredTags.isEmpty()) {
        BatchTagConfirmDialog(
            manageTagsLabel = isAddMode,
            canSubmitBatchTag = tagsForMode.isNotEmpty(),
            shouldClearSelectedTagsOnModeSwitch = keyword,
            onConfirm = onCreateTagRequest,
            modifier = modifier,
        )
        // Returning early stops the grid from being composed alongside the empty state.
        return
    }
    // Uses two fixed columns with the same spacing between rows and between columns.
    LazyVerticalGrid(
        columns = GridCells.Fixed(2),
        modifier = modifier.fillMaxWidth().testTag("batch_tag_grid"),
        contentPadding = PaddingValues(vertical = androidx.compose.ui.res.dimensionResource(2131165694)),
        verticalArrangement = Arrangement.spacedBy(androidx.compose.ui.res.dimensionResource(2131165748)),
        horizontalArrangement = Arrangement.spacedBy(androidx.compose.ui.res.dimensionResource(2131165748)),
    ) {
        // Items are keyed by tag.id, so per-item state follows a tag as the filter changes. The
        // lazy grid requires these keys to be unique.
        items(filteredTags, key = { tag -> tag.id }) { tag ->
            NoteItemBottomSheet(
                tag = tag,
                manageTagsLabel = keyword,
                shouldClearSelectedTagsOnModeSwitch = selectedTagIds.contains(tag.id),
                isTagDataLoadedOnce = isTagDataLoadedOnce,
                isTagSearchActive = isAddMode == BatchTagOperation.ADD &&
                    tagsToRender.noteCountByTagId.getOrDefault(tag.id, 0) > 0,
                onTagActionModeChange = { onTagToggle(tag) },
                containerModifier = Modifier,
            )
        }
    }
}

/**
 * Chooses one of four alert dialogs, checked in order. ADD with a keyword gives a dialog that
 * passes the keyword to onConfirm. REMOVE with a keyword gives a title-only dialog. ADD with a
 * blank keyword and no tags gives a dialog whose confirm passes "". Anything else gives a
 * title-only dialog.
 */
@Composable
fun BatchTagConfirmDialog(
    manageTagsLabel: BatchTagOperation,
    canSubmitBatchTag: Boolean,
    shouldClearSelectedTagsOnModeSwitch: String,
    onConfirm: (String) -> Unit,
    modifier: Modifier,
) {
    // The same icon resource is used only by the two branches that have a keyword.
    val emptyIconRes: Int = 2131231602
    val isKeywordBlank = shouldClearSelectedTagsOnModeSwitch.isBlank()
    // The keyword is tested before canSubmitBatchTag, so that flag only matters when the keyword
    // is blank.
    if (manageTagsLabel == BatchTagOperation.ADD && !isKeywordBlank) {
        // The keyword is formatted into both the title and the message.
        val dialogTitleText = stringResource(2131887014, shouldClearSelectedTagsOnModeSwitch)
        val dialogMessageText = stringResource(2131886992, shouldClearSelectedTagsOnModeSwitch)
        AppAlertDialog(
            modifier = modifier,
            title = dialogTitleText,
            message = dialogMessageText,
            onConfirm = { onConfirm(shouldClearSelectedTagsOnModeSwitch) },
            iconRes = emptyIconRes,
            keyword = shouldClearSelectedTagsOnModeSwitch,
        )
    } else if (manageTagsLabel == BatchTagOperation.REMOVE && !isKeywordBlank) {
        AppAlertDialog(
            modifier = modifier,
            title = androidx.compose.ui.res.stringResource(2131887013),
            iconRes = emptyIconRes,
        )
    } else if (manageTagsLabel == BatchTagOperation.ADD && !canSubmitBatchTag) {
        // From TagSelectionGrid, this branch is reached only in ADD mode when the tag list is
        // empty. The confirm callback then sends an empty string to onCreateTagRequest.
        val dialogTitleText = androidx.compose.ui.res.stringResource(2131887008)
        val dialogMessageText = androidx.compose.ui.res.stringResource(2131887004)
        AppAlertDialog(
            modifier = modifier,
            title = dialogTitleText,
            message = dialogMessageText,
            onConfirm = { onConfirm("") },
        )
    } else {
        // From TagSelectionGrid, this branch is reached only in REMOVE mode with a blank keyword,
        // meaning no loaded tag is used by the selected notes. With tags present in ADD mode and a
        // blank keyword, the grid is shown instead.
        AppAlertDialog(
            modifier = modifier,
            title = androidx.compose.ui.res.stringResource(2131887012),
        )
    }
}

/**
 * canSubmitBatchTag acts as a busy flag here. While it is true, the sheet cannot be dismissed, and
 * the search field, mode switch, cards and confirm button all stay inactive.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun BatchTagBottomSheet(
    sheetState: SheetState,
    loadState: NoteState,
    mode: BatchTagOperation,
    selectedTagIds: Set<Long>,
    searchKeyword: String,
    canSubmitBatchTag: Boolean,
    onRetry: () -> Unit,
    onModeChange: (BatchTagOperation) -> Unit,
    onSearchKeywordChange: (String) -> Unit,
    onTagToggle: (Tag) -> Unit,
    onCreateTagRequest: (String) -> Unit,
    onConfirm: () -> Unit,
    onDismiss: () -> Unit,
) {
    // The sheet is interactive only when data is loaded and no submit is running. Example: Success
    // with canSubmitBatchTag false gives true. Success with it true, or any non-Success state,
    // gives false.
    val canOpenTagBottomSheetDialog = loadState is Success && !canSubmitBatchTag
    val resolvedEmptyTagText = androidx.compose.ui.res.stringResource(2131887651)
    // 提交过程中不允许关闭
    val dismissEnabled = !canSubmitBatchTag
    // dismissEnabled goes to both the sheet and the navigation action, so both close paths are
    // blocked together. The confirm button further below needs an interactive sheet and at least
    // one selected tag id.
    AppModalBottomSheet(
        title = resolvedEmptyTagText,
        sheetState = sheetState,
        onDismissRequest = onDismiss,
        dismissEnabled = dismissEnabled,
        navigationAction = BottomSheetAction(
            2131231440,
            stringResource(2131887377),
            onDismiss,
            dismissEnabled,
        ),
        isScrollable = true,
        bottomBar = {
            Button(
                onClick = onConfirm,
                enabled = canOpenTagBottomSheetDialog && selectedTagIds.isNotEmpty(),
                modifier = Modifier.fillMaxWidth(),
            ) {
                Text(text = stringResource(android.R.string.ok))
            }
        },
        scrollContent = {
            Column(modifier = Modifier.fillMaxWidth()) {
                // The value is hoisted, so the text only changes if onSearchKeywordChange stores
                // the new keyword and passes it back.
                OutlinedTextField(
                    value = searchKeyword,
                    onValueChange = onSearchKeywordChange,
                    enabled = canOpenTagBottomSheetDialog,
                    singleLine = true,
                    modifier = Modifier.fillMaxWidth(),
                )
                // The interactive flag is passed on as the control's showDragHandle.
                BatchTagModeTopBar(
                    manageTagsLabel = mode,
                    shouldClearSelectedTagsOnModeSwitch = canOpenTagBottomSheetDialog,
                    onTagActionModeChange = onModeChange,
                )
                // The smart cast exposes loadState.data. Any non-Success state, loading or failed
                // alike, gets the retry button.
                if (loadState is Success) {
                    // Passing !canSubmitBatchTag disables every card while a submit is running.
                    TagSelectionGrid(
                        tagsToRender = loadState.data,
                        isAddMode = mode,
                        selectedTagIds = selectedTagIds,
                        noteFunctionLayout = searchKeyword,
                        isTagDataLoadedOnce = !canSubmitBatchTag,
                        onTagToggle = onTagToggle,
                        onCreateTagRequest = onCreateTagRequest,
                        modifier = Modifier,
                    )
                } else {
                    // Only onRetry runs here; the icon has no content description.
                    IconButton(onClick = onRetry) {
                        Icon(imageVector = Icons.Filled.Refresh, contentDescription = null)
                    }
                }
            }
        },
    )
}
