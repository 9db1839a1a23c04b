/*
 * Renders the Compose UI for managing book groups and starts the activity that hosts it.
 * GroupManageScreen reads a GroupUiState and passes every user action out as a callback. Nothing
 * on screen changes until the caller updates that state; the only local state is drag tracking
 * inside the list. It shows the name and delete dialogs when their flags are set and picks one of
 * four content branches from the load state. The delete bar sits under that content.
 * GroupManageList handles drag reordering by reporting each swap through onMoveGroup and the end
 * of a drag through onDragStopped, while GroupRow and GroupActionItem draw single items.
 */
package com.lorrovik.solnoro.ui.group.activity

import android.content.Context
import android.content.Intent
import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Checkbox
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.Done
import androidx.compose.material.icons.filled.Edit
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.zIndex
import com.lorrovik.common.model.vo.Group as BookGroup
import com.lorrovik.solnoro.R
import com.lorrovik.solnoro.helper.testTagWithId
import com.lorrovik.solnoro.ui.compose.components.ConfirmDialog as AppAlertDialog
import com.lorrovik.solnoro.ui.compose.components.DeleteConfirmDialog
import com.lorrovik.solnoro.ui.compose.components.EmptyView
import com.lorrovik.solnoro.ui.compose.components.ErrorView
import com.lorrovik.solnoro.ui.compose.components.GroupCover
import app.client.feature.note.contract.dialog.LoadingView
import com.lorrovik.solnoro.viewmodel.group.ErrorState
import com.lorrovik.solnoro.viewmodel.group.GroupUiState
import com.lorrovik.solnoro.viewmodel.group.LoadingState
import com.lorrovik.solnoro.viewmodel.group.SuccessState
import common.HorizontalSpacer
import common.VerticalSpacer
import common.cardShape
import modifier.themedBorder
import sh.calvin.reorderable.ReorderableItem
import sh.calvin.reorderable.rememberReorderableLazyListState
import com.lorrovik.solnoro.ui.compose.theme.AppTheme as AppDimens
import com.lorrovik.solnoro.ui.compose.theme.AppTheme
import com.lorrovik.solnoro.ui.compose.components.TopBar as AppTopBar
import androidx.compose.foundation.lazy.LazyColumn as BounceLazyColumn
import com.lorrovik.solnoro.ui.compose.theme.plainTextStyle as defaultTextStyle
import widget.rememberBounceOverscrollEffect
import widget.rememberReorderHapticFeedback

/**
 * 启动分组管理页面。
 */
fun openGroupManage(context: Context) {
    context.startActivity(Intent(context, GroupManageActivity::class.java))
}

/**
 * 新建或编辑分组名称的弹窗。
 */
@Composable
fun GroupNameDialog(
    isEdit: Boolean,
    hint: String,
    groupName: String,
    onGroupNameChanged: (String) -> Unit,
    onDismiss: () -> Unit,
    onConfirm: () -> Unit,
) {
    // The dialog is fully controlled: the text field shows groupName and reports each edit through
    // onGroupNameChanged, so typed text appears only after the caller feeds the new value back.
    // The dismiss button and an outside dismissal both call onDismiss, and the title string is
    // chosen by isEdit.
    AppAlertDialog(
        onDismissRequest = onDismiss,
        title = stringResource(if (isEdit) 2131887638 else 2131887636),
        confirmText = stringResource(2131887406),
        onConfirm = onConfirm,
        dismissText = stringResource(2131887181),
        onDismiss = onDismiss,
    ) {
        // singleLine keeps a group name on one line, so Enter cannot insert a line break.
        OutlinedTextField(
            value = groupName,
            onValueChange = onGroupNameChanged,
            placeholder = { Text(hint) },
            singleLine = true,
        )
    }
}

/**
 * 渲染分组管理顶部栏，包含标题、分组数量子标题、返回与操作按钮。
 */
@Composable
fun GroupManageTopBar(
    groupCount: Int,
    isEditMode: Boolean,
    hasGroups: Boolean,
    onBackPressed: () -> Unit,
    onAddClicked: () -> Unit,
    onEditModeToggle: () -> Unit,
) {
    val title = stringResource(2131887808)
    // The subtitle is a formatted count only when there are groups; for example, 3 fills the
    // string with 3, while 0 leaves the subtitle empty.
    val subtitle = if (groupCount > 0) stringResource(2131887806, groupCount) else ""
    AppTopBar(
        title = title,
        subtitle = subtitle,
        actions = {
            if (hasGroups) {
                // The edit toggle appears only when there are groups, and its icon switches to
                // Done while edit mode is on.
                IconButton(onClick = onEditModeToggle) {
                    Icon(if (isEditMode) Icons.Default.Done else Icons.Default.Edit, contentDescription = null)
                }
            }
            if (!isEditMode) {
                // Adding is hidden during edit mode, so while editing the bar offers only the Done
                // toggle.
                IconButton(onClick = onAddClicked) {
                    Icon(Icons.Default.Add, contentDescription = null)
                }
            }
        },
        onBack = onBackPressed,
    )
}

/**
 * 根据 ViewModel 状态渲染分组管理页面的加载、错误、空数据与列表分支。
 */
@Composable
fun GroupManageScreen(
    uiState: GroupUiState,
    onBackPressed: () -> Unit,
    onAddClicked: () -> Unit,
    onEditModeToggle: () -> Unit,
    onGroupClicked: (Int) -> Unit,
    onGroupLongClicked: (Int) -> Unit,
    onGroupSelected: (Int) -> Unit,
    onRetryClicked: () -> Unit,
    onDeleteClicked: () -> Unit,
    onMoveGroup: (Int, Int) -> Unit,
    onDragStopped: () -> Unit,
    onGroupNameChanged: (String) -> Unit,
    onGroupNameDismissed: () -> Unit,
    onGroupNameConfirmed: () -> Unit,
    onDeleteDialogDismissed: () -> Unit,
    onDeletePlaceAtChanged: (Boolean) -> Unit,
    onDeleteConfirmed: () -> Unit,
) {
    val groups = uiState.groups
    // A non-null editingGroup puts the name dialog in edit mode; otherwise it is a create dialog.
    // The two dialog flags are checked independently, so both dialogs can show at once.
    if (uiState.showGroupNameDialog.value) {
        GroupNameDialog(
            uiState.editingGroup.value != null,
            uiState.groupNameHint.value,
            uiState.groupName.value,
            onGroupNameChanged,
            onGroupNameDismissed,
            onGroupNameConfirmed,
        )
    }
    if (uiState.showDeleteDialog.value) {
        // The dialog shows the current deletePlaceAt value and reports toggles through
        // onDeletePlaceAtChanged; the checkbox moves only when the caller writes the new value
        // back.
        DeleteConfirmDialog(
            onDeleteDialogDismissed,
            stringResource(2131887529),
            uiState.deletePlaceAt.value,
            onDeletePlaceAtChanged,
            onDeleteConfirmed,
        )
    }
    // The column takes the full window, and the status and navigation bar padding keeps the top
    // bar and delete bar clear of system bars.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(AppTheme.colors.windowBackground)
            .statusBarsPadding()
            .navigationBarsPadding(),
    ) {
        GroupManageTopBar(
            groups.size,
            uiState.isEditMode,
            groups.isNotEmpty(),
            onBackPressed,
            onAddClicked,
            onEditModeToggle,
        )
        // weight(1f) gives this box all the height left after the top bar and the delete bar,
        // which keeps the delete bar at the bottom.
        Box(modifier = Modifier.fillMaxWidth().weight(1f)) {
            // A successful load with no groups maps to Empty and one with groups maps to List. For
            // example, SuccessState with 0 groups shows EmptyView and with 2 shows the list. Any
            // other state falls back to Loading.
            val contentState = when (uiState.loadState.value) {
                LoadingState -> GroupLoadState.Loading
                is ErrorState -> GroupLoadState.Error
                is SuccessState -> if (groups.isEmpty()) GroupLoadState.Empty else GroupLoadState.List
                else -> GroupLoadState.Loading
            }
            // The animation is keyed on the branch alone, so it runs only when the branch changes,
            // not when items change inside the List branch.
            AnimatedContent(targetState = contentState, label = "group_manage_content") { state ->
                when (state) {
                    GroupLoadState.Loading -> LoadingView()
                    GroupLoadState.Error -> ErrorView(onRetryClicked)
                    GroupLoadState.Empty -> EmptyView(onAddClicked)
                    GroupLoadState.List -> GroupManageList(
                        uiState.groups,
                        uiState.selectedGroups,
                        uiState.isEditMode,
                        onGroupClicked,
                        onGroupLongClicked,
                        onGroupSelected,
                        onMoveGroup,
                        onDragStopped,
                    )
                }
            }
        }
        // The delete bar is visible only in edit mode, and its button is enabled only when at
        // least one group is selected.
        GroupDeleteBar(uiState.selectedGroups.size, uiState.isEditMode, onDeleteClicked)
    }
}

/**
 * 可拖拽排序的分组列表，编辑模式下且分组多于一个时才允许排序。
 */
@Composable
fun GroupManageList(
    groups: List<BookGroup>,
    selectedGroups: List<BookGroup>,
    isEditMode: Boolean,
    onGroupClicked: (Int) -> Unit,
    onGroupLongClicked: (Int) -> Unit,
    onGroupSelected: (Int) -> Unit,
    onMoveGroup: (Int, Int) -> Unit,
    onDragStopped: () -> Unit,
) {
    val lazyListState = rememberLazyListState()
    val hapticFeedback = rememberReorderHapticFeedback()
    // This flag is set when a drag starts and cleared when it stops, and it switches the bounce
    // overscroll off for the length of a drag.
    val isDragging = remember { mutableStateOf(false) }
    // 拖拽过程中关闭回弹效果
    val overscrollEffect = rememberBounceOverscrollEffect(!isDragging.value)
    // The callback runs each time the dragged item crosses a neighbour, passing list indices that
    // match positions in groups because the list has no other items. onMoveGroup must reorder
    // groups before the next call so the indices stay consistent, and each swap gives a haptic
    // tick.
    val reorderableState = rememberReorderableLazyListState(lazyListState) { from, to ->
        onMoveGroup(from.index, to.index)
        hapticFeedback.performHapticFeedback()
    }
    // Reordering needs edit mode and at least two groups; with a single group the handle still
    // shows but dragging is disabled.
    val canReorder = isEditMode && groups.size > 1
    // Padding is start, top, end, bottom, and only the bottom switches to a different dimension in
    // edit mode.
    BounceLazyColumn(
        modifier = Modifier.fillMaxSize().testTag("group_manage_list"),
        state = lazyListState,
        contentPadding = PaddingValues(
            dimensionResource(2131166161),
            dimensionResource(2131165439),
            dimensionResource(2131166161),
            dimensionResource(if (isEditMode) 2131165753 else 2131166161),
        ),
        verticalArrangement = Arrangement.spacedBy(dimensionResource(2131165393)),
        overscrollEffect = overscrollEffect,
    ) {
        // Keying by group.id ties each row and its drag tracking to the group rather than its
        // position, so a row keeps its state as it moves. LazyColumn rejects duplicate keys, so
        // ids must be unique. The index captured in the click lambdas is the row's position at its
        // last composition.
        itemsIndexed(groups, key = { _, group -> group.id }) { index, group ->
            ReorderableItem(reorderableState, key = group.id, enabled = canReorder) { dragging ->
                GroupRow(
                    Modifier,
                    group,
                    isEditMode,
                    selectedGroups.contains(group),
                    dragging,
                    Modifier.draggableHandle(
                        onDragStarted = {
                            isDragging.value = true
                            hapticFeedback.performHapticFeedback()
                        },
                        onDragStopped = {
                            isDragging.value = false
                            onDragStopped()
                        },
                    ),
                    { if (isEditMode) onGroupSelected(index) else onGroupClicked(index) },
                    { onGroupLongClicked(index) },
                )
            }
        }
    }
}

/**
 * 分组列表中的单行分组卡片布局。
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun GroupRow(
    modifier: Modifier,
    group: BookGroup,
    selectionMode: Boolean,
    selected: Boolean,
    dragging: Boolean,
    dragHandleModifier: Modifier,
    onClick: () -> Unit,
    onLongClick: () -> Unit,
) {
    val shape = AppDimens.cardShape
    val selectedColor = if (selected) AppTheme.colors.selectedBackground else Color.Transparent
    // zIndex draws a dragged row above its neighbours, and the shadow gets a larger elevation. The
    // shadow comes before clip with clip = false so the clip does not cut it off. The selection
    // tint is drawn over the card background and stays transparent when the row is not selected.
    // Padding comes after combinedClickable, so the whole card, padding included, responds to
    // taps. The semantic role is Checkbox in selection mode.
    Box(
        modifier = testTagWithId("group_manage_row_", group.id, modifier)
            .zIndex(if (dragging) 1f else 0f)
            .shadow(dimensionResource(if (dragging) 2131165722 else 2131165389), shape, clip = false)
            .clip(shape)
            .background(AppTheme.colors.cardBackground)
            .background(selectedColor)
            .themedBorder(
                shape,
                color = if (dragging) AppTheme.colors.accent else AppTheme.colors.border,
            )
            .combinedClickable(
                role = if (selectionMode) Role.Checkbox else Role.Button,
                onLongClick = onLongClick,
                onClick = onClick,
            )
            .padding(
                horizontal = dimensionResource(2131165416),
                vertical = dimensionResource(2131165748),
            ),
    ) {
        Row(
            modifier = Modifier.fillMaxWidth().heightIn(min = dimensionResource(2131165716)),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // onCheckedChange is null, so the checkbox is display-only and selection is toggled by
            // the row's own click.
            AnimatedVisibility(visible = selectionMode) {
                Checkbox(checked = selected, onCheckedChange = null)
            }
            GroupCover(group)
            HorizontalSpacer(2131165416)
            Column(modifier = Modifier.weight(1f)) {
                Text(
                    group.name,
                    color = AppTheme.colors.textPrimary,
                    fontSize = AppDimens.titleTextSize,
                    fontWeight = if (!selected && !dragging) FontWeight.Normal else FontWeight.Medium,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = defaultTextStyle(),
                )
                VerticalSpacer(2131165694)
                // The secondary line formats the number of books in the group into a string
                // resource.
                Text(
                    stringResource(2131887805, group.books.size),
                    color = AppTheme.colors.textSecondary,
                    fontSize = AppDimens.captionTextSize,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = defaultTextStyle(),
                )
            }
            HorizontalSpacer(2131165416)
            // In selection mode the trailing icon carries dragHandleModifier, so a drag can start
            // only from this handle. Outside selection mode a different icon without the handle is
            // shown.
            if (selectionMode) {
                // 拖拽手柄
                Icon(
                    painterResource(2131231144),
                    null,
                    Modifier.size(dimensionResource(2131165508)).then(dragHandleModifier),
                    tint = if (dragging) AppTheme.colors.accent else AppTheme.colors.iconTint,
                )
            } else {
                Icon(
                    painterResource(2131231045),
                    null,
                    Modifier.size(dimensionResource(2131166145)),
                    tint = AppTheme.colors.iconTint,
                )
            }
        }
    }
}

/**
 * 编辑模式下从底部滑入的删除操作栏。
 */
@Composable
fun GroupDeleteBar(
    selectedCount: Int,
    visible: Boolean,
    onDeleteClicked: () -> Unit,
) {
    // The lambdas offset the bar by its full height, so it slides in from below and back out while
    // fading.
    AnimatedVisibility(
        visible = visible,
        enter = slideInVertically { it } + fadeIn(),
        exit = slideOutVertically { it } + fadeOut(),
    ) {
        Box(modifier = Modifier.fillMaxWidth(), contentAlignment = Alignment.Center) {
            // The button is enabled only when selectedCount is above zero. The error colour tints
            // only the icon of an enabled button, while its text uses the primary text colour.
            GroupActionItem(
                stringResource(R.string.delete),
                MaterialTheme.colors.error,
                selectedCount > 0,
                onDeleteClicked,
            )
        }
    }
}

/**
 * 带图标与文字的操作按钮，禁用时使用禁用色。
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun GroupActionItem(
    text: String,
    color: Color,
    enabled: Boolean,
    onClick: () -> Unit,
) {
    val shape = RoundedCornerShape(AppDimens.cornerRadius)
    // clip comes before combinedClickable so the ripple stays inside the rounded shape. A disabled
    // item ignores clicks and draws both its icon and text in the disabled colour.
    Row(
        modifier = Modifier
            .clip(shape)
            .combinedClickable(enabled = enabled, role = Role.Button, onClick = onClick)
            .padding(
                horizontal = dimensionResource(2131165722),
                vertical = dimensionResource(2131165748),
            ),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Icon(
            painterResource(2131231388),
            null,
            Modifier.size(dimensionResource(2131165483)),
            tint = if (enabled) color else AppTheme.colors.disabled,
        )
        HorizontalSpacer(2131165694)
        val colors = AppTheme.colors
        Text(
            text,
            color = if (enabled) colors.textPrimary else colors.disabled,
            fontSize = AppDimens.bodyTextSize,
            style = defaultTextStyle(),
        )
    }
}
