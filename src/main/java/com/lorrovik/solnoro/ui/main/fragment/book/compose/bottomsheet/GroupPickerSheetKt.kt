/*
 * Builds the bottom sheet in which the user picks a book group, either to choose one or to move
 * books into one. BookGroupPickerSheet ties a GroupPickerReduce to the lifecycle and reads its
 * keyword, load state, selection, display mode and submitting flag. It passes them through
 * GroupPickerSheet to GroupPickerStateContent. That function shows the search field, then one of:
 * a loading view, an error with retry, an empty or no-match message, or the groups as a list or
 * two-column grid. User actions go back up as callbacks into the reducer. MoveBooksSheet and
 * BookGroupSelectSheet only build the spec, while MoveToGroupSheet and the second
 * BookGroupPickerSheet overload render from the values they are given.
 */
@file:JvmName("GroupPickerSheetKt")
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package com.lorrovik.solnoro.ui.main.fragment.book.compose.bottomsheet

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.SheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.sp
import com.lorrovik.common.utils.extensions.toDisplayMessage
import com.lorrovik.data.repository.GroupPickerItem
import com.lorrovik.solnoro.helper.book.edit.BookGroupRef
import com.lorrovik.solnoro.ui.compose.components.BottomSheetContainer
import com.lorrovik.solnoro.ui.compose.components.BottomSheetItem
import com.lorrovik.solnoro.ui.compose.components.GroupPickerCover
import com.lorrovik.solnoro.ui.compose.components.GroupPickerGridCardContent
import com.lorrovik.solnoro.ui.compose.components.GroupPickerSubtitle
import com.lorrovik.solnoro.ui.compose.components.GroupPickerTitle
import app.client.feature.note.contract.dialog.LoadingView
import com.lorrovik.solnoro.ui.compose.components.NoSearchResult
import com.lorrovik.solnoro.ui.compose.components.SearchInputField
import com.lorrovik.solnoro.ui.compose.components.SelectableCardType
import com.lorrovik.solnoro.ui.compose.components.SelectableGridCard
import com.lorrovik.solnoro.ui.compose.components.SelectableListCard
import com.lorrovik.solnoro.ui.compose.components.SelectionIndicator
import com.lorrovik.solnoro.ui.compose.components.SheetTitle as SheetAction
import com.lorrovik.solnoro.ui.compose.components.SheetConfirmButton
import com.lorrovik.solnoro.ui.compose.components.StateMessage
import com.lorrovik.solnoro.ui.compose.theme.AppDimens
import com.lorrovik.solnoro.ui.compose.theme.appColors
import theme.gridCardCornerRadius
import theme.listCardCornerRadius

/**
 * 加载完成后的分组选择态。
 *
 * 内部通过 `AnimatedContent` 在列表 / 宫格之间切换。
 */
@Composable
internal fun GroupPickerDisplayContent(
    modifier: Modifier,
    displayMode: Int,
    groups: List<GroupPickerItem>,
    keyword: String,
    selectedGroup: GroupPickerItem?,
    isSubmitting: Boolean,
    onGroupSelected: (GroupPickerItem) -> Unit
) {
    // A displayMode of 1 selects the grid and any other value the list. GroupPickerSheet uses the
    // same rule for its toggle item, so the two must change together. Each branch gets a fresh
    // Modifier because the caller's modifier is already applied to the animated container.
    AnimatedContent(
        targetState = displayMode,
        modifier = modifier,
        transitionSpec = { fadeIn() togetherWith fadeOut() },
        label = "group_picker_display_mode"
    ) { mode ->
        if (mode == 1) {
            GroupPickerGrid(Modifier, groups, keyword, selectedGroup, isSubmitting, onGroupSelected)
        } else {
            GroupPickerList(Modifier, groups, keyword, selectedGroup, isSubmitting, onGroupSelected)
        }
    }
}

/**
 * 把不同 UI 状态映射到公共容器内部承载的页面内容，避免 Sheet 为 loading / error / empty 维护多套外层结构。
 */
@Composable
internal fun ColumnScope.GroupPickerStateContent(
    keyword: String,
    loadState: GroupPickerLoadState,
    selectedGroup: GroupPickerItem?,
    displayMode: Int,
    isSubmitting: Boolean,
    onSearchKeywordChanged: (String) -> Unit,
    onGroupSelected: (GroupPickerItem) -> Unit,
    onRetry: () -> Unit
) {
    // The search field stays on screen in every load state, so the keyword can be edited while
    // loading or after an error. It shows the current keyword and reports each edit to
    // onSearchKeywordChanged; nothing here filters the groups by it.
    SearchInputField(
        modifier = Modifier.fillMaxWidth(),
        value = keyword,
        placeholder = stringResource(2131888884),
        fontSize = 14.sp,
        cornerRadius = dimensionResource(2131165416),
        containerColor = appColors().surfaceVariant,
        contentColor = appColors().onSurface,
        placeholderColor = appColors().surface,
        autoFocus = false,
        onValueChange = onSearchKeywordChanged
    )
    Spacer(modifier = Modifier.height(dimensionResource(2131165416)))
    // Each branch takes weight(1f) so it fills the column height left under the search field. That
    // modifier needs the ColumnScope receiver, which is why this function is declared as an
    // extension on it.
    when (loadState) {
        is GroupPickerLoadState.Loading -> {
            LoadingView(modifier = Modifier.weight(1f))
        }

        is GroupPickerLoadState.Error -> {
            StateMessage(
                modifier = Modifier.weight(1f),
                message = loadState.throwable.message.toDisplayMessage(),
                actionText = stringResource(2131888835),
                onAction = onRetry
            )
        }

        is GroupPickerLoadState.Success -> {
            // An empty successful result is split by keyword. A blank keyword (empty or whitespace
            // only) means there are no groups at all. A non-blank one, for example "abc", means
            // the search matched nothing, so NoSearchResult is shown centred for it.
            if (loadState.groups.isEmpty()) {
                if (keyword.isBlank()) {
                    StateMessage(
                        modifier = Modifier.weight(1f),
                        message = stringResource(2131887158)
                    )
                } else {
                    // 有搜索词但无匹配结果时居中提示
                    Box(
                        modifier = Modifier.weight(1f),
                        contentAlignment = Alignment.Center
                    ) {
                        NoSearchResult(keyword = keyword)
                    }
                }
            } else {
                // The list is passed on exactly as loaded. The keyword only goes to the item
                // views, and this code does not filter by it.
                GroupPickerDisplayContent(
                    Modifier.fillMaxWidth().weight(1f),
                    displayMode,
                    loadState.groups,
                    keyword,
                    selectedGroup,
                    isSubmitting,
                    onGroupSelected
                )
            }
        }
    }
}

/** 以业务分组名称列表形态展示候选分组。 */
@Composable
internal fun GroupPickerList(
    modifier: Modifier,
    groups: List<GroupPickerItem>,
    keyword: String,
    selectedGroup: GroupPickerItem?,
    isSubmitting: Boolean,
    onGroupSelected: (GroupPickerItem) -> Unit
) {
    LazyColumn(
        modifier = modifier.testTag("group_picker_list"),
        verticalArrangement = Arrangement.spacedBy(dimensionResource(2131165416))
    ) {
        // An item is checked when its id equals the selected group's id, so a reloaded list with
        // new item instances keeps the mark. With no selection the comparison is against null.
        // While isSubmitting is true, every item is disabled, so the selection cannot change
        // mid-submit.
        items(groups) { group ->
            GroupPickerCheckableItem(
                Modifier,
                group,
                keyword,
                group.id == selectedGroup?.id,
                !isSubmitting
            ) { onGroupSelected(group) }
        }
    }
}

/** 列表态分组项。 */
@Composable
internal fun GroupPickerCheckableItem(
    modifier: Modifier,
    item: GroupPickerItem,
    keyword: String,
    checked: Boolean,
    enabled: Boolean,
    onClick: () -> Unit
) {
    // The list corner radius comes from AppDimens; the grid item uses a separate grid radius. The
    // trailing indicator receives the same checked and enabled values as the card, so the two
    // never disagree.
    val cornerRadius = AppDimens.listCardCornerRadius
    SelectableListCard(
        selected = checked,
        enabled = enabled,
        shape = RoundedCornerShape(cornerRadius),
        modifier = modifier.fillMaxWidth(),
        containerColor = appColors().surface,
        borderColor = Color.Transparent,
        leadingContent = { GroupPickerCover(group = item) },
        headlineContent = { GroupPickerTitle(group = item, keyword = keyword, selected = checked) },
        supportingContent = { GroupPickerSubtitle(group = item) },
        trailingContent = { SelectionIndicator(selected = checked, enabled = enabled) },
        onClick = onClick
    )
}

/** 宫格态分组项。 */
@Composable
internal fun GroupPickerGridItem(
    modifier: Modifier,
    item: GroupPickerItem,
    keyword: String,
    checked: Boolean,
    enabled: Boolean,
    onClick: () -> Unit
) {
    val cornerRadius = AppDimens.gridCardCornerRadius
    // Role.RadioButton presents each card to accessibility services as one option in a
    // single-choice set, which matches the single selectedGroup above.
    SelectableGridCard(
        selected = checked,
        enabled = enabled,
        shape = RoundedCornerShape(cornerRadius),
        modifier = modifier.fillMaxWidth(),
        type = SelectableCardType.CardWithControl,
        role = Role.RadioButton,
        containerColor = appColors().surface,
        onClick = onClick
    ) {
        GroupPickerGridCardContent(group = item, selected = checked, enabled = enabled, keyword = keyword)
    }
}

/** 以两列宫格形态展示候选分组。 */
@Composable
internal fun GroupPickerGrid(
    modifier: Modifier,
    groups: List<GroupPickerItem>,
    keyword: String,
    selectedGroup: GroupPickerItem?,
    isSubmitting: Boolean,
    onGroupSelected: (GroupPickerItem) -> Unit
) {
    // There are two fixed columns, so 5 groups fill three rows with one card in the last. The
    // bottom content padding adds space after the last row when scrolled to the end. Selection and
    // enabling follow the same id and isSubmitting rules as the list.
    LazyVerticalGrid(
        columns = GridCells.Fixed(2),
        modifier = modifier.testTag("group_picker_grid"),
        contentPadding = PaddingValues(bottom = dimensionResource(2131165507)),
        verticalArrangement = Arrangement.spacedBy(dimensionResource(2131165416)),
        horizontalArrangement = Arrangement.spacedBy(dimensionResource(2131165416))
    ) {
        items(groups) { group ->
            GroupPickerGridItem(
                Modifier,
                group,
                keyword,
                group.id == selectedGroup?.id,
                !isSubmitting
            ) { onGroupSelected(group) }
        }
    }
}

/**
 * 分组选择 Sheet 骨架，负责承接“选择某个分组 / 进入分组管理 / 实时搜索”等交互。
 */
@Composable
internal fun GroupPickerSheet(
    title: String,
    sheetState: SheetState,
    searchKeyword: String,
    groupListState: GroupPickerLoadState,
    selectedGroup: GroupPickerItem?,
    displayMode: Int,
    isSubmitting: Boolean,
    isMoveMode: Boolean,
    onSearchKeywordChanged: (String) -> Unit,
    onDisplayModeToggle: () -> Unit,
    onManageClicked: () -> Unit,
    onCreateGroupClicked: () -> Unit,
    onGroupSelected: (GroupPickerItem) -> Unit,
    onRetryClicked: () -> Unit,
    onConfirmClicked: () -> Unit,
    onDismissRequest: () -> Unit
) {
    // A value of 1 is the only grid mode, matching GroupPickerDisplayContent. For example, 0 or 2
    // both count as list mode here.
    val isListMode = displayMode != 1
    // The toggle item's icon and label depend on the current mode. That item stays enabled even
    // while submitting, whereas the create-group item is disabled then.
    BottomSheetContainer(
        title = title,
        sheetState = sheetState,
        onDismissRequest = onDismissRequest,
        action = SheetAction(
            stringResource(2131886435),
            onManageClicked
        ),
        sheetItems = listOf(
            BottomSheetItem(
                if (isListMode) 2131231143 else 2131231196,
                stringResource(if (isListMode) 2131887812 else 2131887813),
                onDisplayModeToggle,
                true
            ),
            BottomSheetItem(
                2131231281,
                stringResource(2131887152),
                onCreateGroupClicked,
                !isSubmitting
            )
        ),
        bottomBar = {
            if (isMoveMode) {
                // The confirm button only exists in move mode. It needs a chosen group and no
                // submission in progress, so a second tap cannot start another move while one
                // runs.
                SheetConfirmButton(
                    enabled = selectedGroup != null && !isSubmitting,
                    onClick = onConfirmClicked
                )
            }
        }
    ) {
        GroupPickerStateContent(
            keyword = searchKeyword,
            loadState = groupListState,
            selectedGroup = selectedGroup,
            displayMode = displayMode,
            isSubmitting = isSubmitting,
            onSearchKeywordChanged = onSearchKeywordChanged,
            onGroupSelected = onGroupSelected,
            onRetry = onRetryClicked
        )
    }
}

/**
 * 把分组选择状态接入 Compose，并跟随生命周期驱动数据加载。
 */
/** 用单个 Spec 驱动“选择分组”和“移动图书到分组”两条分支的共享分组选择流程。 */
@Composable
fun BookGroupPickerSheet(
    title: String,
    spec: BookGroupPickerSpec,
    sheetState: SheetState,
    onManageClicked: () -> Unit,
    onGroupCreated: () -> Unit,
    onErrorMessage: (String) -> Unit,
    onDismissRequest: () -> Unit,
    onGroupSelected: (GroupPickerItem) -> Unit = {},
    onMoveSuccess: () -> Unit = {}
) {
    // The coroutine scope, lifecycle owner and context are taken from the composition, so they
    // follow wherever this sheet is placed.
    val scope = rememberCoroutineScope()
    val owner = LocalLifecycleOwner.current
    val context = LocalContext.current
    // The reducer is remembered per spec. A spec that compares unequal builds a new
    // GroupPickerReduce, dropping the old one's keyword, selection and other values, while
    // recompositions with an equal spec keep the same instance.
    val dispatcher = remember(spec) { GroupPickerReduce(scope, spec) }
    // Loading restarts whenever the owner or spec changes. The key is spec rather than dispatcher,
    // but a new spec also rebuilds the dispatcher, so both keys move together.
    LaunchedEffect(owner, spec) {
        dispatcher.load(owner)
    }
    // attach and detach are paired. When owner or dispatcher changes, the previous pair is
    // detached before the new one is attached, and leaving composition detaches as well.
    DisposableEffect(owner, dispatcher) {
        dispatcher.attach(owner)
        onDispose { dispatcher.detach(owner) }
    }
    // The reducer's values are read once per composition and handed down as plain values, so the
    // composables below never touch the reducer directly.
    val keyword = dispatcher.keyword.value
    val loadState = dispatcher.loadState.value
    val selectedGroup = dispatcher.selectedGroup.value
    val displayMode = dispatcher.displayMode.value
    val isSubmitting = dispatcher.isSubmitting.value
    // Only a MoveBooks spec turns on move mode and its confirm button; a SelectGroup spec does
    // not.
    val isMoveMode = spec is BookGroupPickerSpec.MoveBooks

    // Every sheet callback that changes picker state is routed through the reducer.
    // onManageClicked and onDismissRequest go straight to the caller. Create, select and confirm
    // also pass the caller's callbacks to the reducer, which decides when to call them.
    GroupPickerSheet(
        title = title,
        sheetState = sheetState,
        searchKeyword = keyword,
        groupListState = loadState,
        selectedGroup = selectedGroup,
        displayMode = displayMode,
        isSubmitting = isSubmitting,
        isMoveMode = isMoveMode,
        onSearchKeywordChanged = { dispatcher.onSearchKeywordChanged(it) },
        onDisplayModeToggle = { dispatcher.onDisplayModeToggle() },
        onManageClicked = onManageClicked,
        onCreateGroupClicked = { dispatcher.onCreateGroupClicked(context, onErrorMessage, onGroupCreated) },
        onGroupSelected = { group -> dispatcher.onGroupSelected(spec, group, onGroupSelected) },
        onRetryClicked = { dispatcher.onRetry() },
        onConfirmClicked = { dispatcher.onConfirmClicked(onErrorMessage, onMoveSuccess) },
        onDismissRequest = onDismissRequest
    )
}

/** 以固定标题展示“移动到分组”状态的分组选择 Sheet。 */
@Composable
fun MoveToGroupSheet(
    sheetState: SheetState,
    groupListState: GroupPickerLoadState.Success,
    selectedGroup: GroupPickerItem?,
    displayMode: Int,
    onSearchKeywordChanged: (String) -> Unit,
    onDisplayModeToggle: () -> Unit,
    onManageClicked: () -> Unit,
    onCreateGroupClicked: () -> Unit,
    onGroupSelected: (GroupPickerItem) -> Unit,
    onRetryClicked: () -> Unit,
    onConfirmClicked: () -> Unit,
    onDismissRequest: () -> Unit
) {
    // The title is a fixed literal and the keyword is always empty. Submitting is off and move
    // mode is on. Only a Success state is accepted, so the loading and error branches never show,
    // and an empty list always gets the no-groups message rather than the no-match one.
    GroupPickerSheet(
        title = "\u79fb\u52a8\u5230\u5206\u7ec4",
        sheetState = sheetState,
        searchKeyword = "",
        groupListState = groupListState,
        selectedGroup = selectedGroup,
        displayMode = displayMode,
        isSubmitting = false,
        isMoveMode = true,
        onSearchKeywordChanged = onSearchKeywordChanged,
        onDisplayModeToggle = onDisplayModeToggle,
        onManageClicked = onManageClicked,
        onCreateGroupClicked = onCreateGroupClicked,
        onGroupSelected = onGroupSelected,
        onRetryClicked = onRetryClicked,
        onConfirmClicked = onConfirmClicked,
        onDismissRequest = onDismissRequest
    )
}

/** BookGroupPickerSpec 的便捷方法，为移动图书到分组提供快捷入口。 */
@Composable
fun MoveBooksSheet(
    title: String,
    bookIds: List<Long>,
    groupId: Long,
    sheetState: SheetState,
    onManageClicked: () -> Unit,
    onGroupCreated: () -> Unit,
    onMoveSuccess: () -> Unit,
    onErrorMessage: (String) -> Unit,
    onDismissRequest: () -> Unit
) {
    // onGroupSelected keeps its default no-op here. In this flow the outcome reaches the caller
    // through onMoveSuccess or onErrorMessage.
    BookGroupPickerSheet(
        title = title,
        spec = BookGroupPickerSpec.MoveBooks(bookIds, groupId),
        sheetState = sheetState,
        onManageClicked = onManageClicked,
        onGroupCreated = onGroupCreated,
        onErrorMessage = onErrorMessage,
        onDismissRequest = onDismissRequest,
        onMoveSuccess = onMoveSuccess
    )
}

/** BookGroupPickerSpec 的便捷方法，为分组选择提供快捷入口。 */
@Composable
fun BookGroupSelectSheet(
    title: String,
    ref: BookGroupRef?,
    sheetState: SheetState,
    onManageClicked: () -> Unit,
    onGroupCreated: () -> Unit,
    onGroupSelected: (BookGroupRef) -> Unit,
    onErrorMessage: (String) -> Unit,
    onDismissRequest: () -> Unit
) {
    // With a null ref the spec starts with a null id. Each picked item is converted to a
    // BookGroupRef before it reaches the caller.
    BookGroupPickerSheet(
        title = title,
        spec = BookGroupPickerSpec.SelectGroup(ref?.id),
        sheetState = sheetState,
        onManageClicked = onManageClicked,
        onGroupCreated = onGroupCreated,
        onErrorMessage = onErrorMessage,
        onDismissRequest = onDismissRequest,
        onGroupSelected = { group -> onGroupSelected(group.toBookGroupRef()) }
    )
}

/**
 * The group picker of the book lists, under [title]: rows to manage the groups and to create one,
 * then a row per group (the one of [selectedGroupId] marked), which hands its id to
 * [onGroupSelected]; a cancel row calls [onCancel].
 */
@androidx.compose.runtime.Composable
fun BookGroupPickerSheet(
    title: String,
    groups: List<com.lorrovik.common.model.vo.Group>,
    selectedGroupId: Long?,
    sheetState: SheetState,
    onDismissRequest: () -> Unit,
    onManageClicked: () -> Unit,
    onCreateClicked: () -> Unit,
    onGroupSelected: (Long) -> Unit,
    onCancel: () -> Unit,
) {
    // This overload has no search, loading, error or display-mode handling. It stacks plain text
    // rows in the container, in this order: manage, create, one row per group, then cancel.
    BottomSheetContainer(title = title, sheetState = sheetState, onDismissRequest = onDismissRequest) {
        // Each row is a full-width clickable text with 16dp horizontal and 12dp vertical padding.
        // clickable comes before padding, so the padded area is part of the tap target.
        @androidx.compose.runtime.Composable
        fun row(text: String, color: Color, onClick: () -> Unit) = androidx.compose.material3.Text(
            text,
            Modifier.fillMaxWidth().clickable(onClick = onClick).padding(horizontal = 16.dp, vertical = 12.dp),
            color = color,
        )
        row(stringResource(com.lorrovik.solnoro.R.string.group_picker_manage), appColors().primary, onManageClicked)
        row(stringResource(com.lorrovik.solnoro.R.string.group_picker_create), appColors().primary, onCreateClicked)
        // The selected group differs only by its primary colour. A null selectedGroupId never
        // equals a Long id, so no row is highlighted then.
        groups.forEach { group ->
            row(group.name, if (group.id == selectedGroupId) appColors().primary else appColors().textPrimary) {
                onGroupSelected(group.id)
            }
        }
        // Cancel calls onCancel, not onDismissRequest. The caller gets separate signals for
        // tapping this row and for dismissing the sheet.
        row(stringResource(android.R.string.cancel), appColors().textSecondary, onCancel)
    }
}
