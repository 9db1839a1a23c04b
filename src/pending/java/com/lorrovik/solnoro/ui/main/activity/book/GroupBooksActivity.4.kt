package com.lorrovik.solnoro.ui.main.activity.book

import androidx.activity.compose.BackHandler
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.animation.core.tween
import androidx.compose.animation.expandVertically
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import app.ui3.BaseActivity
import com.lorrovik.App
import com.lorrovik.common.model.vo.SortCriteriaOptions
import com.lorrovik.solnoro.ui.compose.bottomsheet.BookReadingStatusSheet
import com.lorrovik.solnoro.ui.compose.bottomsheet.BookSourcePickerSheet
import com.lorrovik.solnoro.ui.compose.bottomsheet.ReadingStatusPickerSheet
import com.lorrovik.solnoro.ui.compose.bottomsheet.ShowStatus
import com.lorrovik.solnoro.ui.compose.components.CheckboxConfirmDialog
import com.lorrovik.solnoro.ui.compose.components.ConfirmDialog
import com.lorrovik.solnoro.ui.compose.components.SwitchConfirmDialog
import com.lorrovik.solnoro.ui.main.fragment.book.compose.bottomsheet.BookGroupPickerSheet
import com.lorrovik.solnoro.ui.main.fragment.book.compose.bottomsheet.BookShelfDisplaySettingSheet
import com.lorrovik.solnoro.ui.main.fragment.book.compose.bottomsheet.CollectionPickerSheet
import com.lorrovik.solnoro.viewmodel.book.SingleBookDeleteDialogShow
import dialog.DialogMessageShow
import grid.calculateItemSpacing
import grid.calculateSpanCount
import host.EventContainer
import kotlinx.coroutines.launch
import res.getResString
import sheet.BookGroupPickerShow
import sheet.BookSourcePickerShow
import sheet.CollectionPickerShow
import com.lorrovik.solnoro.ui.compose.theme.appColors as themeColors

// 管理指定分组中的书籍列表, 提供分组内书籍执行不同操作的能力
class GroupBooksActivity : BaseActivity() {
    /**
     * The duration is in milliseconds and is used by both the expand and shrink animations of the
     * selection action bar.
     */
    val animDuration = 350 // 动画时长

    // 分组书籍页面内容: 各类弹窗与底部面板, 顶部栏, 书籍列表以及多选模式下的底部操作栏
    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    fun GroupBooksContent() {
        // The context is captured once and passed into the navigation and share callbacks below.
        val context = LocalContext.current
        val scope = rememberCoroutineScope()
        // All sheets on this page share this one state. skipPartiallyExpanded means each sheet
        // opens fully, with no half-height step.
        val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
        // Back is intercepted only in selection, search or filter mode, and leaves that mode. In
        // every other mode back falls through to the activity's default handling.
        BackHandler(
            enabled = viewModel.isSelectionMode || viewModel.isSearchMode || viewModel.isFilterMode
        ) {
            viewModel.onBackInCurrentMode()
        }
        // Each effect restarts when its keyed value changes, so a new event object from the view
        // model runs its handler again.
        LaunchedEffect(viewModel.uiEvent) {
            handleUiEvent()
        }
        LaunchedEffect(viewModel.refreshBooksEvent) {
            onRefreshBooksEvent()
        }
        LaunchedEffect(viewModel.refreshGroupEvent) {
            onRefreshGroupEvent()
        }
        LaunchedEffect(viewModel.exitEvent) {
            onExitEvent()
        }
        LaunchedEffect(viewModel.operationState) {
            onOperationStateChanged()
        }

        if (viewModel.showDisplaySettingSheet) {
            val setting = viewModel.displaySetting
            val displayConfig = bookShelfViewModel.displayConfig
            val isCompactMode = bookShelfViewModel.isCompactMode
            // The count is resolved again from the app setting on each recomposition while the
            // sheet is shown.
            val sortCriteriaCount = SortCriteriaOptions.resolve(App.instance().setting()).size
            BookShelfDisplaySettingSheet(
                setting,
                displayConfig,
                isCompactMode,
                sortCriteriaCount,
                sheetState,
                { newSetting -> viewModel.updateDisplaySetting(newSetting) },
                { config -> bookShelfViewModel.updateDisplayConfig(config) },
                { compact -> bookShelfViewModel.updateCompactMode(compact) },
                {
                    // The sheet finishes hiding before the next screen opens. invokeOnCompletion
                    // also runs if the hide coroutine is cancelled, so the follow-up action still
                    // happens in that case.
                    scope.launch { sheetState.hide() }
                        .invokeOnCompletion { openSortCriteriaSetting() }
                },
                {
                    // The display setting sheet is removed from the state only after its hide
                    // animation ends, so it slides out instead of vanishing at once.
                    scope.launch { sheetState.hide() }
                        .invokeOnCompletion { viewModel.hideDisplaySettingSheet() }
                },
            )
        }

        if (viewModel.dialogMessageState is DialogMessageShow) {
            val message = (viewModel.dialogMessageState as DialogMessageShow).message
            ConfirmDialog(
                onDismissRequest = { viewModel.dismissDialogMessage() },
                title = stringResource(2131887653),
                message = message,
                confirmText = stringResource(2131887406),
                onConfirm = { viewModel.confirmDialogMessage() },
                dismissText = stringResource(2131887181),
                onDismiss = { viewModel.dismissDialogMessage() },
            )
        }

        if (viewModel.singleBookDeleteDialogState is SingleBookDeleteDialogShow) {
            val book = (viewModel.singleBookDeleteDialogState as SingleBookDeleteDialogShow).book
            ConfirmDialog(
                onDismissRequest = { viewModel.hideSingleBookDeleteDialog() },
                title = stringResource(2131887653),
                message = "\u8be5\u4e66\u7c4d\u4e0b\u5305\u542b\u7684\u6240\u6709\u6570\u636e\u90fd\u5c06\u88ab\u5220\u9664\uff0c\u8981\u7ee7\u7eed\u5417\uff1f",
                confirmText = stringResource(2131887406),
                onConfirm = { viewModel.deleteBook(book) },
                dismissText = stringResource(2131887181),
                onDismiss = { viewModel.hideSingleBookDeleteDialog() },
            )
        }

        if (viewModel.showDeleteBooksDialog) {
            CheckboxConfirmDialog(
                { viewModel.hideDeleteBooksDialog() },
                viewModel.deleteNotesChecked,
                { checked -> viewModel.setDeleteNotesChecked(checked) },
                { viewModel.deleteSelectedBooks() },
            )
        }

        if (viewModel.showOptionDialog) {
            SwitchConfirmDialog(
                { viewModel.hideOptionDialog() },
                stringResource(2131887529),
                viewModel.optionEnabled,
                { enabled -> viewModel.setOptionEnabled(enabled) },
                { viewModel.confirmOption() },
            )
        }

        if (viewModel.showRenameDialog) {
            RenameDialog(
                { viewModel.hideRenameDialog() },
                stringResource(2131888784),
                viewModel.renameInput,
                { input -> viewModel.updateRenameInput(input) },
                { viewModel.hideRenameDialog() },
                { viewModel.confirmRename() },
            )
        }

        if (viewModel.showDescriptionDialog) {
            DescriptionDialog(
                { viewModel.hideDescriptionDialog() },
                stringResource(2131888783),
                viewModel.descriptionInput,
                { input -> viewModel.updateDescriptionInput(input) },
                { viewModel.hideDescriptionDialog() },
                { viewModel.confirmDescription() },
            )
        }

        if (viewModel.showRemoveConfirmDialog) {
            // onDismissRequest does nothing here, so only the two buttons close this dialog.
            ConfirmDialog(
                onDismissRequest = {},
                title = stringResource(2131887653),
                message = stringResource(2131887522),
                confirmText = stringResource(2131887406),
                onConfirm = { viewModel.confirmRemove() },
                dismissText = stringResource(2131887181),
                onDismiss = { viewModel.hideRemoveConfirmDialog() },
            )
        }

        if (viewModel.showPromptDialog) {
            PromptInputDialog(
                { viewModel.hidePromptDialog() },
                getResString(2131887653),
                viewModel.promptInput,
                { input -> viewModel.updatePromptInput(input) },
                { viewModel.hidePromptDialog() },
                { viewModel.confirmPrompt() },
            )
        }

        if (viewModel.showMoveConfirmDialog) {
            ConfirmDialog(
                onDismissRequest = { viewModel.hideMoveConfirmDialog() },
                title = getString(2131887653),
                message = getString(2131887135),
                confirmText = getString(2131887406),
                onConfirm = { viewModel.confirmMove() },
                dismissText = getString(2131887181),
                onDismiss = { viewModel.hideMoveConfirmDialog() },
            )
        }

        if (viewModel.bookGroupPickerSheetState is BookGroupPickerShow) {
            val groupPickerState = viewModel.bookGroupPickerSheetState as BookGroupPickerShow
            BookGroupPickerSheet(
                stringResource(2131889044),
                groupPickerState.groups,
                groupPickerState.selectedGroupId,
                sheetState,
                { viewModel.hideBookGroupPicker() },
                { openGroupManager() },
                {
                    // The group picker hides before a group is created, so whatever createGroup
                    // shows next is not stacked on the picker.
                    scope.launch { sheetState.hide() }
                        .invokeOnCompletion { viewModel.createGroup() }
                },
                { group -> viewModel.moveSelectedBooksToGroup(group) },
                { viewModel.hideBookGroupPicker() },
            )
        }

        if (viewModel.collectionPickerSheetState is CollectionPickerShow) {
            val collectionPickerState = viewModel.collectionPickerSheetState as CollectionPickerShow
            CollectionPickerSheet(
                stringResource(2131889045),
                collectionPickerState.collections,
                sheetState,
                {
                    scope.launch { sheetState.hide() }
                        .invokeOnCompletion { viewModel.createCollection() }
                },
                { collection -> viewModel.addSelectedBooksToCollection(collection) },
                { viewModel.hideCollectionPicker() },
            )
        }

        if (viewModel.bookSourcePickerSheetState is BookSourcePickerShow) {
            val sourcePickerState = viewModel.bookSourcePickerSheetState as BookSourcePickerShow
            BookSourcePickerSheet(
                sheetState,
                sourcePickerState.selectedSourceId,
                onSourceSelected = { source ->
                    scope.launch { sheetState.hide() }
                        .invokeOnCompletion { viewModel.updateBookSource(sourcePickerState, source) }
                },
                onDismissRequest = { viewModel.hideBookSourcePicker() },
            )
        }

        if (viewModel.readingStatusPickerSheetState is ShowStatus) {
            val readingStatusState = viewModel.readingStatusPickerSheetState as ShowStatus
            ReadingStatusPickerSheet(
                sheetState,
                readingStatusState.initialStatus,
                readingStatusState.initialTime,
                readingStatusState.initialProgress,
                { status, time, progress ->
                    scope.launch { sheetState.hide() }
                        .invokeOnCompletion { viewModel.updateReadingStatus(status, time, progress) }
                },
                { status -> viewModel.previewReadingStatus(status) },
                { viewModel.hideReadingStatusPicker() },
            )
        }

        // The book is copied to a local value so the null check below also covers the value passed
        // to the sheet.
        val readStatusBook = viewModel.readStatusBook
        if (readStatusBook != null) {
            BookReadingStatusSheet(
                sheetState,
                readStatusBook,
                onStatusChanged = { status, time ->
                    scope.launch { sheetState.hide() }
                        .invokeOnCompletion { viewModel.updateBookReadingStatus(status, time) }
                },
                onStatusSelected = { status -> viewModel.previewBookReadingStatus(status) },
                onDismissRequest = { viewModel.hideBookReadingStatusSheet() },
            )
        }

        // The status bar padding keeps the top bar below the system status bar. The bottom Box
        // adds room for the navigation bar itself.
        Column(modifier = Modifier.fillMaxSize().statusBarsPadding()) {
            GroupBooksTopBar(
                viewModel.title,
                viewModel.subtitle,
                viewModel.selectedBookIds,
                viewModel.pageMode,
                viewModel.searchKeyword,
                viewModel.pageMode == 3 && !viewModel.isLoading,
                if (viewModel.pageMode == 2) viewModel.isFilterApplied else false,
                viewModel.canSort,
                viewModel.isFilterMode,
                viewModel.isSearchMode,
                { keyword -> viewModel.search(keyword) },
                { expanded -> viewModel.setFilterMode(expanded) },
                { mode -> viewModel.switchPageMode(mode) },
                { finish() },
                { viewModel.enterSearchMode() },
                { viewModel.exitSearchMode() },
                { viewModel.selectAll() },
                { viewModel.exitSelectionMode() },
                { viewModel.openDisplaySettingSheet() },
                { viewModel.openRenameDialog() },
                { viewModel.openDescriptionDialog() },
                { viewModel.openDeleteBooksDialog() },
                { viewModel.openBookGroupPicker() },
                { viewModel.openCollectionPicker() },
                { addBooks(context) },
                { importBooks(context) },
                { viewModel.openBookSourcePicker() },
                { viewModel.openReadingStatusPicker() },
                { viewModel.openMoveConfirmDialog() },
                { viewModel.openRemoveConfirmDialog() },
            )
            // weight(1f) gives the list all the height left between the top bar and the bottom
            // action column.
            Box(modifier = Modifier.fillMaxWidth().weight(1f)) {
                EventContainer({ event -> viewModel.onListEvent(event) }) {}
                BookList(
                    viewModel.isSelectionMode,
                    viewModel.pageMode == 0,
                    viewModel.displaySetting.itemStyle,
                    viewModel.displaySetting.currUsedBookSortCriteria.id,
                    calculateSpanCount(viewModel.displaySetting, context, viewModel.displaySetting.itemStyle),
                    calculateItemSpacing(context),
                    viewModel.searchKeyword,
                    viewModel.totalCount,
                    viewModel.books,
                    // 仅在多选模式、默认页面且使用默认排序时允许拖动排序
                    viewModel.isSelectionMode && viewModel.pageMode == 0 &&
                        viewModel.displaySetting.currUsedBookSortCriteria.id == 0,
                    { book -> viewModel.toggleSelection(book) },
                    { viewModel.enterSelectionMode() },
                    { book -> viewModel.requestDeleteBook(book) },
                    { book -> openBookDetail(context, book) },
                    { viewModel.loadMore() },
                    { viewModel.refresh() },
                    { book -> viewModel.openReadStatusSheet(book) },
                    { books -> viewModel.updateBookOrder(books) },
                    { book -> openBookNotes(context, book) },
                    { book -> openBookReview(context, book) },
                    { book -> openReadingTimer(context, book) },
                    { book -> openBookChecklist(context, book) },
                    { book -> shareBook(context, book) },
                    { book, position -> onBookLongClick(context, book, position) },
                    { book -> viewModel.togglePin(book) },
                )
            }
            Column(modifier = Modifier.fillMaxWidth()) {
                // The transition state starts at the current selection mode, so a page that opens
                // outside selection mode shows no entry animation. remember keeps this one
                // instance across recompositions, and only the effect below moves its target.
                val actionBarState = remember {
                    MutableTransitionState(viewModel.isSelectionMode).apply {
                        targetState = viewModel.isSelectionMode
                    }
                }
                LaunchedEffect(viewModel.isSelectionMode) {
                    actionBarState.targetState = viewModel.isSelectionMode
                }
                // This starts as true when the page opens outside selection mode, so the
                // navigation bar area begins with the background colour and does not wait for an
                // animation that never runs.
                var isActionBarHidden by remember { mutableStateOf(!viewModel.isSelectionMode) }
                // The flag turns true only when the transition is idle with the bar gone, so it
                // stays false for the whole shrink animation and flips only after the exit has
                // finished.
                LaunchedEffect(actionBarState.currentState, actionBarState.targetState) {
                    isActionBarHidden = actionBarState.isIdle && !actionBarState.currentState
                }
                AnimatedVisibility(
                    visibleState = actionBarState,
                    enter = expandVertically(animationSpec = tween(animDuration)),
                    exit = shrinkVertically(animationSpec = tween(animDuration)),
                ) {
                    SelectionActionBar(context)
                }
                // 底部导航栏区域的背景色跟随多选操作栏的显示状态
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(navigationBarHeight())
                        .background(
                            if (viewModel.isSelectionMode) themeColors().surface
                            else if (!viewModel.isSelectionMode && isActionBarHidden) themeColors().background
                            else themeColors().surface
                        )
                )
            }
        }
    }
}
