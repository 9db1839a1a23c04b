/*
 * Shows the books of one group or list as a Compose screen and hands the user's actions to
 * GroupBooksViewModel and to the BookShelfViewModel2 that it returns. onCreate copies the
 * launching intent's title, display type and group id into both view models before super.onCreate
 * runs, and it closes the page when any of them is missing. Content renders GroupBooksContent,
 * which reads the view-model state to decide which dialog or bottom sheet to show, and sends each
 * click back as a view-model call. Counters and messages in the view model, watched through
 * LaunchedEffect, make the page set its result, show a toast or finish. initView subscribes to
 * LiveData and LiveEventBus signals so that book changes made in other screens reload or patch the
 * list.
 */
package com.lorrovik.solnoro.ui.main.activity.book

import androidx.lifecycle.lifecycleScope
import navigation.BookExportNavigator
import navigation.NoteExportNavigator
import com.lorrovik.common.model.vo.Book
import androidx.activity.viewModels
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.ui3.BaseActivity
import com.lorrovik.solnoro.ui.book.activity.BookNavigator
import com.lorrovik.solnoro.ui.common.dialog.ItemSelectorDialog
import com.lorrovik.solnoro.viewmodel.book.BookShelfViewModel2
import com.lorrovik.solnoro.viewmodel.book.GroupBooksViewModel
import androidx.compose.foundation.clickable
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import kotlinx.coroutines.launch
import androidx.compose.foundation.layout.size
import androidx.compose.material3.OutlinedTextField
import androidx.compose.ui.res.painterResource
import com.lorrovik.solnoro.R
import com.lorrovik.solnoro.ui.compose.components.ConfirmDialog
import typography.bodyTextStyle
import app.theme4.Dimens
import androidx.activity.compose.BackHandler
import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.animation.expandVertically
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.ui.platform.LocalContext
import com.lorrovik.App
import com.lorrovik.common.model.vo.SortCriteriaOptions
import com.lorrovik.solnoro.ui.compose.bottomsheet.BookReadingStatusSheet
import com.lorrovik.solnoro.ui.compose.bottomsheet.BookSourcePickerSheet
import com.lorrovik.solnoro.ui.compose.bottomsheet.ReadingStatusPickerSheet
import com.lorrovik.solnoro.ui.compose.bottomsheet.ReadingStatusPickerSheetState.Show
import com.lorrovik.solnoro.ui.compose.components.CheckboxConfirmDialog
import com.lorrovik.solnoro.ui.compose.components.SwitchConfirmDialog
import com.lorrovik.solnoro.ui.main.fragment.book.compose.bottomsheet.BookGroupPickerSheet
import com.lorrovik.solnoro.ui.main.fragment.book.compose.bottomsheet.BookShelfSettingsSheet as BookShelfDisplaySettingSheet
import com.lorrovik.solnoro.ui.main.fragment.book.compose.bottomsheet.CollectionPickerSheet
import com.lorrovik.solnoro.viewmodel.book.SingleBookDeleteDialogShow
import com.lorrovik.common.model.vo.compose.DialogMessageState
import grid.calculateItemSpacing
import grid.calculateSpanCount
import handler.LifecycleEventHandler as EventContainer
import app.network2.StringResources.getString as getResString
import com.lorrovik.solnoro.ui.compose.model.business.bookshelf.BookGroupPickerSheetState.Show as BookGroupPickerShow
import com.lorrovik.solnoro.ui.compose.model.business.bookshelf.BookSourcePickerSheetState.Show as BookSourcePickerShow
import com.lorrovik.solnoro.ui.compose.model.business.bookshelf.CollectionPickerSheetState.Show as CollectionPickerShow
import com.lorrovik.solnoro.ui.compose.theme.appColors as themeColors
import com.lorrovik.solnoro.ui.compose.components.EditTextDialog as NameInputDialog
import androidx.compose.foundation.layout.heightIn
import androidx.compose.ui.unit.sp
import theme.captionTextStyle
import com.lorrovik.solnoro.ui.compose.components.EditTextDialog
import com.lorrovik.solnoro.ui.compose.components.SingleLineInputText
import android.widget.Toast
import reading2.BookShelfAction
import com.lorrovik.solnoro.viewmodel.book.BookMenuAction
import app.network2.StringResources
import app.theme4.ThemeHolder
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import android.os.Bundle
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lorrovik.common.utils.extensions.showToast
import app.network2.AppUtils
import app.theme4.DarkColorScheme
import app.ui.util2.TextViewUtils
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.list.listItemsSingleChoice
import com.lorrovik.data.repository.ChapterWriteMode
import kotlin.jvm.internal.Ref.ObjectRef

// 管理指定分组中的书籍列表, 提供分组内书籍执行不同操作的能力
class GroupBooksActivity() : BaseActivity() {

    companion object {
        /** The class's stability flags (Compose's `$stable`), as the compiled lambdas (ReadingDetailClickDispatcher, ReadingDetailGroupDispatcher) read them. */
        const val INDEX = 0

        /** The class's stability flags (Compose's `$stable`), as the compiled lambdas (AuthorSearchResetAction) read them. */
        const val DEFAULT_STATE = 0

        // 默认index
        private const val DEFAULT_INDEX = 0

        /** The class's stability flags (Compose's `$stable`), as the compiled lambdas that name it read them. */
        const val stable = 0

    }

    // 弹窗
    private var selectorDialog: ItemSelectorDialog? = null

    /**
     * Created lazily on first read, which happens in onCreate before super.onCreate. It is scoped
     * to this activity, so it outlives configuration changes.
     */
    val viewModel by viewModels<GroupBooksViewModel>()

    /**
     * Has no backing field. Each read calls viewModel.getBookListState() again, so this always
     * returns whatever instance the view model currently hands out.
     */
    private val bookShelfViewModel: BookShelfViewModel2
        get() = viewModel.getBookListState()

    /**
     * A function alias for viewModel, used in the lifecycle and observer code.
     */
    private fun groupBooksViewModel() = viewModel

    /**
     * A function alias for the bookShelfViewModel getter, used mostly in onCreate.
     */
    private fun bookShelfViewModel() = bookShelfViewModel

    // 默认动画时长
    val animDuration = 350 // 动画时长

    // The page is GroupBooksContent: its sheets and dialogs, top bar, book grid and selection bar.
    @Composable
    override fun Content() {
        // Every UI element of the page comes from GroupBooksContent, including the dialogs and
        // sheets that are drawn over the column.
        GroupBooksContent()
    }

    /**
     * 底部导航栏高度
     */
    @Composable
    private fun navigationBarHeight(): Dp {
        // The inset arrives in pixels and is converted to Dp with the current density. For
        // example, 63 px at density 2.625 gives 24 dp, and a device with no navigation bar gives 0
        // dp.
        val bottom = WindowInsets.navigationBars.getBottom(LocalDensity.current)
        return with(LocalDensity.current) { bottom.toDp() }
    }


    // 分组书籍页面内容: 各类弹窗与底部面板, 顶部栏, 书籍列表以及多选模式下的底部操作栏
    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    fun GroupBooksContent() {
        // The context is passed to the launchers of other screens and to calculateSpanCount and
        // calculateItemSpacing.
        val context = LocalContext.current
        // Each sheet callback uses this scope to run sheetState.hide(), so the hide animation can
        // finish before the view-model flag that removes the sheet changes.
        val scope = rememberCoroutineScope()
        // Every bottom sheet below shares this one state. skipPartiallyExpanded opens each sheet
        // fully, with no half-height stop.
        val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
        // The handler is enabled only while selection, search or filter mode is on. In those modes
        // the view model leaves that mode. In any other mode, back falls through to the activity's
        // default behavior and closes the page.
        BackHandler(
            enabled = viewModel.isSelectionMode || viewModel.isSearchMode || viewModel.isFilterMode
        ) {
            viewModel.onBackInCurrentMode()
        }
        // The effect restarts only when the uiEvent value changes. Two identical messages in a row
        // therefore produce one toast. It also runs on first composition, and handleUiEvent
        // ignores null and blank values then.
        LaunchedEffect(viewModel.uiEvent) {
            handleUiEvent()
        }
        // The key is a counter. Each increment reruns the effect, and the first composition with 0
        // does nothing, because onRefreshBooksEvent checks for a value above 0.
        LaunchedEffect(viewModel.refreshBooksEvent) {
            onRefreshBooksEvent()
        }
        LaunchedEffect(viewModel.refreshGroupEvent) {
            onRefreshGroupEvent()
        }
        // A positive exitEvent closes the activity, so the view model can end the page without
        // holding a reference to it.
        LaunchedEffect(viewModel.exitEvent) {
            onExitEvent()
        }
        // Keyed on the message itself, so a failure message is shown once per distinct value.
        LaunchedEffect(viewModel.operationState) {
            onOperationStateChanged()
        }

        // The sheet stays in composition only while showDisplaySettingSheet is true.
        // sortCriteriaCount is the number of sort criteria that the current app setting resolves
        // to, and the sheet receives it as a plain count.
        if (viewModel.showDisplaySettingSheet) {
            val setting = viewModel.displaySetting
            val displayConfig = bookShelfViewModel.displayConfig
            val isCompactMode = bookShelfViewModel.isCompactMode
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
                    // The sort-criteria entry first hides the sheet and then opens the other
                    // screen. invokeOnCompletion also runs if the hide job is cancelled, so the
                    // screen still opens.
                    scope.launch { sheetState.hide() }
                        .invokeOnCompletion { openSortCriteriaSetting() }
                },
                {
                    // The flag is cleared only after the hide animation ends. Clearing it first
                    // would drop the sheet from composition in the middle of the animation.
                    scope.launch { sheetState.hide() }
                        .invokeOnCompletion { viewModel.hideDisplaySettingSheet() }
                },
            )
        }

        // The state is a view-model property, so Kotlin cannot smart-cast it. The message is read
        // through an explicit cast after the type check.
        if (viewModel.dialogMessageState is DialogMessageState.Show) {
            val message = (viewModel.dialogMessageState as DialogMessageState.Show).message
            // The title, confirm and cancel texts come from the same numeric resource ids that the
            // other confirm dialogs on this page use. Both dismiss paths call
            // dismissDialogMessage.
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

        // The book to delete is carried inside the dialog state, so confirming deletes exactly the
        // book whose menu opened the dialog.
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

        // The checkbox is controlled: its value is viewModel.deleteNotesChecked and each toggle
        // writes back through setDeleteNotesChecked. deleteSelectedBooks can therefore read the
        // current choice from the view model.
        if (viewModel.showDeleteBooksDialog) {
            CheckboxConfirmDialog(
                { viewModel.hideDeleteBooksDialog() },
                viewModel.deleteNotesChecked,
                { checked -> viewModel.setDeleteNotesChecked(checked) },
                { viewModel.deleteSelectedBooks() },
            )
        }

        // A controlled switch, like the checkbox above: optionEnabled is the displayed value and
        // setOptionEnabled stores each change before confirmOption is called.
        if (viewModel.showOptionDialog) {
            SwitchConfirmDialog(
                { viewModel.hideOptionDialog() },
                stringResource(2131887529),
                viewModel.optionEnabled,
                { enabled -> viewModel.setOptionEnabled(enabled) },
                { viewModel.confirmOption() },
            )
        }

        // The dialog's text field shows renameInput and pushes each keystroke to
        // updateRenameInput. Both cancel and outside-dismiss call hideRenameDialog.
        if (viewModel.showRenameDialog) {
            EditBookDialog(
                { viewModel.hideRenameDialog() },
                stringResource(2131888784),
                viewModel.renameInput,
                { input -> viewModel.updateRenameInput(input) },
                { viewModel.hideRenameDialog() },
                { viewModel.confirmRename() },
            )
        }

        // Works like the rename dialog but edits descriptionInput, and a confirm calls
        // confirmDescription.
        if (viewModel.showDescriptionDialog) {
            EditBookDialog(
                { viewModel.hideDescriptionDialog() },
                stringResource(2131888783),
                viewModel.descriptionInput,
                { input -> viewModel.updateDescriptionInput(input) },
                { viewModel.hideDescriptionDialog() },
                { viewModel.confirmDescription() },
            )
        }

        // onDismissRequest is empty, so tapping outside or pressing back leaves this dialog open.
        // Only its two buttons close it.
        if (viewModel.showRemoveConfirmDialog) {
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

        // Its title is read through StringResources.getString instead of stringResource. The rest
        // matches the other EditBookDialog uses and works on promptInput.
        if (viewModel.showPromptDialog) {
            EditBookDialog(
                { viewModel.hidePromptDialog() },
                getResString(2131887653),
                viewModel.promptInput,
                { input -> viewModel.updatePromptInput(input) },
                { viewModel.hidePromptDialog() },
                { viewModel.confirmPrompt() },
            )
        }

        // Its texts come from the activity's getString instead of stringResource, with the same
        // resource ids as the other confirm dialogs.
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

        // The picker state holds the groups and the current group id, which the sheet marks as
        // selected. Choosing a group moves the selected books there through
        // moveSelectedBooksToGroup.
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
                    // A new group is created only after the sheet has finished hiding, so the
                    // sheet is no longer on screen when createGroup is called.
                    scope.launch { sheetState.hide() }
                        .invokeOnCompletion { viewModel.createGroup() }
                },
                { group -> viewModel.moveSelectedBooksToGroup(group) },
                { viewModel.hideBookGroupPicker() },
            )
        }

        // Lists the collections from the picker state. Choosing one adds the selected books to it,
        // and creating one waits for the sheet to hide, as the group picker does.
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

        // The selected source id from the state marks the current choice. The picked source and
        // the whole picker state go to updateBookSource after the hide animation.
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

        // The status, change time and score from the state pre-fill the picker. Each status tap
        // goes to previewReadingStatus at once, while the final choice is applied only after the
        // sheet hides.
        if (viewModel.readingStatusPickerSheetState is Show) {
            val readingStatusState = viewModel.readingStatusPickerSheetState as Show
            ReadingStatusPickerSheet(
                sheetState,
                readingStatusState.readStatus,
                readingStatusState.changedTime,
                readingStatusState.score,
                { status, time, progress ->
                    scope.launch { sheetState.hide() }
                        .invokeOnCompletion { viewModel.updateReadingStatus(status, time, progress) }
                },
                { status -> viewModel.previewReadingStatus(status) },
                { viewModel.hideReadingStatusPicker() },
            )
        }

        // Copied into a local val so the null check smart-casts it for the sheet call.
        val readStatusBook = viewModel.readStatusBook
        if (readStatusBook != null) {
            // The sheet edits the reading status of this one book. Its error messages are shown as
            // toasts rather than kept in view-model state.
            BookReadingStatusSheet(
                sheetState,
                readStatusBook,
                onReadingStatusChanged = { status, time ->
                    scope.launch { sheetState.hide() }
                        .invokeOnCompletion { viewModel.updateBookReadingStatus(status, time) }
                },
                onErrorMessage = { message -> showToast(message) },
                onDismissRequest = { viewModel.hideBookReadingStatusSheet() },
            )
        }

        // statusBarsPadding keeps the top bar below the status bar. The column stacks the top bar,
        // the list that takes the remaining height, and the bottom area.
        Column(modifier = Modifier.fillMaxSize().statusBarsPadding()) {
            // The done flag is true only in page mode 3 while nothing is loading. The filter flag
            // passes isFilterApplied only in page mode 2 and false otherwise.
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
            // weight(1f) lets the list fill whatever height the top bar and the bottom area leave.
            Box(modifier = Modifier.fillMaxWidth().weight(1f)) {
                // Forwards list events to viewModel.onListEvent. The container draws no content of
                // its own.
                EventContainer({ event -> viewModel.onListEvent(event) }) {}
                // The column count comes from the display setting and the item style. The spacing
                // comes from the context. Both are recalculated on every recomposition.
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
            // Holds the animated selection bar and, below it, a spacer the height of the
            // navigation bar.
            Column(modifier = Modifier.fillMaxWidth()) {
                // Starting both the current and the target state at the present mode means the bar
                // appears without an enter animation when the page opens already in selection
                // mode.
                val actionBarState = remember {
                    MutableTransitionState(viewModel.isSelectionMode).apply {
                        targetState = viewModel.isSelectionMode
                    }
                }
                // Each change of selection mode sets a new target, and AnimatedVisibility animates
                // toward it.
                LaunchedEffect(viewModel.isSelectionMode) {
                    actionBarState.targetState = viewModel.isSelectionMode
                }
                // True only once the exit animation has fully ended. Example: when selection mode
                // turns off, the state is not idle for about animDuration (350 ms), so this stays
                // false. It becomes true when the state settles with currentState false.
                var isActionBarHidden by remember { mutableStateOf(!viewModel.isSelectionMode) }
                // Keyed on both states, so the flag is recomputed when the animation starts and
                // again when it settles.
                LaunchedEffect(actionBarState.currentState, actionBarState.targetState) {
                    isActionBarHidden = actionBarState.isIdle && !actionBarState.currentState
                }
                AnimatedVisibility(
                    visibleState = actionBarState,
                    enter = expandVertically(animationSpec = tween(animDuration)),
                    exit = shrinkVertically(animationSpec = tween(animDuration)),
                ) {
                    // Rendered only while the transition state is visible. It expands from and
                    // shrinks to zero height over animDuration milliseconds.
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

    // A clickable full-width bar with an icon followed by the title text.
    @Composable
    fun TitleBar(title: String, titleColor: Color, iconRes: Int, iconTint: Color, onActionClick: () -> Unit) {
        // clickable comes before fillMaxWidth, so the whole full-width area reacts to a tap, not
        // only the icon and text. The minimum height of 56 dp allows a larger height to grow it.
        Box(
            modifier = Modifier
                .clickable { onActionClick() }
                .fillMaxWidth()
                .heightIn(min = 56.dp),
            contentAlignment = Alignment.Center
        ) {
            Row(
                modifier = Modifier,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // An empty content description gives the icon no label of its own beside the title
                // text.
                Icon(
                    painter = painterResource(iconRes),
                    contentDescription = "",
                    modifier = Modifier.size(18.dp),
                    tint = iconTint
                )
                Spacer(Modifier.width(4.dp))
                Text(title, color = titleColor, fontSize = 12.sp, style = captionTextStyle())
            }
        }
    }

    /**
     * 带单行输入框的编辑对话框
     * */
    @Composable
    fun EditBookDialog(
        onDismissRequest: () -> Unit,
        title: String,
        sourceName: String,
        onValueChange: (String) -> Unit,
        onNegativeButtonClick: () -> Unit,
        onPositiveButtonClick: () -> Unit,
    ) {
        // The cancel and confirm texts are fixed here. Callers supply only the title and the
        // callbacks.
        val negativeButtonText = stringResource(R.string.cancel)
        val positiveButtonText = stringResource(R.string.confirm)
        // showTitle is false, so the title text passed in is not displayed as a heading. The field
        // is controlled: sourceName is shown and only onValueChange can change it, so a caller
        // that does not feed the new text back leaves the field unchanged.
        EditTextDialog(
            onDismissRequest = { onDismissRequest() },
            showTitle = false,
            title = title,
            positiveButtonText = positiveButtonText,
            positiveButtonClick = { onPositiveButtonClick() },
            negativeButtonText = negativeButtonText,
            negativeButtonClick = { onNegativeButtonClick() },
            editContent = {
                SingleLineInputText(value = sourceName, onValueChange = onValueChange)
            }
        )
    }



    // ---- The page's event handlers and the screens it opens (GroupBooksContent) ----

    /**
     * The display setting sheet's settings entry (the sheet's book action menu setting slot): opens
     * the book action menu setting screen.
     */
    private fun openSortCriteriaSetting() {
        // Starts BookActionMenuSettingActivity. Called only after the display setting sheet has
        // finished hiding.
        startActivity(android.content.Intent(this, com.lorrovik.solnoro.ui.setting.activity.BookActionMenuSettingActivity::class.java))
    }

    /** Applies a page action: a new title names the group the page lists. */
    fun doAction(action: GroupBooksAction) {
        // The one action shown, SetTitle, stores the new title through setSearchText.
        when (action) {
            is GroupBooksAction.SetTitle -> groupBooksViewModel().setSearchText(action.title)
        }
    }

    /** Shows the view model's last message. */
    private fun handleUiEvent() {
        // A null or blank message is skipped, so the first-composition run of the effect shows
        // nothing.
        viewModel.uiEvent?.takeIf { it.isNotBlank() }?.let { showToast(it) }
    }

    /** The books changed: the screen that opened this page is told so when it closes. */
    private fun onRefreshBooksEvent() {
        // Setting RESULT_OK does not close the page. The result reaches the caller only when the
        // page finishes.
        if (viewModel.refreshBooksEvent > 0) setResult(RESULT_OK)
    }

    /** The group was renamed: the screen that opened this page is told so when it closes. */
    private fun onRefreshGroupEvent() {
        // Same rule as the book refresh, for the group counter. Either counter above 0 gives the
        // same RESULT_OK.
        if (viewModel.refreshGroupEvent > 0) setResult(RESULT_OK)
    }

    /** The listed group is gone: the page closes. */
    private fun onExitEvent() {
        // A zero counter, as on first composition, keeps the page open.
        if (viewModel.exitEvent > 0) finish()
    }

    /** A change failed: its message is shown. */
    private fun onOperationStateChanged() {
        // Null and blank states show nothing, and the same message twice in a row is shown once
        // because the effect key does not change.
        viewModel.operationState?.takeIf { it.isNotBlank() }?.let { showToast(it) }
    }

    /**
     * Opened from the group picker's manage entry. The picker itself is left as it is.
     */
    private fun openGroupManager() {
        startActivity(android.content.Intent(this, com.lorrovik.solnoro.ui.group.activity.GroupManageActivity::class.java))
    }

    private fun addBooks(context: android.content.Context) {
        context.startActivity(android.content.Intent(context, com.lorrovik.solnoro.ui.book.activity.BookAddContainerActivity::class.java))
    }

    private fun importBooks(context: android.content.Context) {
        context.startActivity(android.content.Intent(context, com.lorrovik.solnoro.ui.data.activity.ImportActivity::class.java))
    }

    private fun openBookDetail(context: android.content.Context, book: Book) {
        // The activity, not the given context, is passed to the navigator, together with the book
        // id.
        BookNavigator.startBookInfo(this, book.id, true)
    }

    private fun openBookNotes(context: android.content.Context, book: Book) {
        // Opens the note manager for the book by its id.
        app.notes.DriveNoteSource.openNoteManager(context, book.id)
    }

    /** Writes a new review of the book. */
    private fun openBookReview(context: android.content.Context, book: Book) {
        com.lorrovik.solnoro.ui.note.fragment.startReviewEdit(context, book.id, 0L)
    }

    private fun openReadingTimer(context: android.content.Context, book: Book) {
        com.lorrovik.solnoro.ui.time.activity.ReadTimingLauncher.openReadTiming(context, book.id)
    }

    /** The book's reading days (its check-ins and records) on the reading calendar. */
    private fun openBookChecklist(context: android.content.Context, book: Book) {
        app.ui.util.CalendarUtils.openBookReadingDetail(context, book.id)
    }

    /** Shares the book's name and author as text. */
    private fun shareBook(context: android.content.Context, book: Book) {
        // Example: name "Dune" with author "Frank Herbert" gives "Dune - Frank Herbert". A blank
        // or whitespace-only author gives just "Dune". The book name also serves as the chooser
        // title.
        val text = if (book.author.isBlank()) book.name else "${book.name} - ${book.author}"
        context.startActivity(
            android.content.Intent.createChooser(
                android.content.Intent(android.content.Intent.ACTION_SEND).setType("text/plain")
                    .putExtra(android.content.Intent.EXTRA_TEXT, text),
                book.name
            )
        )
    }

    /** A long press starts selection with the book selected. */
    private fun onBookLongClick(context: android.content.Context, book: Book, position: Int) {
        // Enters selection mode only when it is not on yet. A second long press therefore does not
        // restart the mode.
        if (!viewModel.isSelectionMode) viewModel.enterSelectionMode()
        // Toggles only when the book is absent, so a long press never unselects a book that is
        // already selected.
        if (book.id !in viewModel.selectedBookIds) viewModel.toggleSelection(book)
    }


    /**
     * The page's top bar: back, the title and count (or the search field in search mode, or the
     * selection count with select all / done in selection mode), search, display setting and a menu
     * of the page's and the selection's actions.
     */
    @Composable
    fun GroupBooksTopBar(
        title: String,
        subtitle: String,
        selectedBookIds: List<Long>,
        pageMode: Int,
        searchKeyword: String,
        showPageModeDone: Boolean,
        filterApplied: Boolean,
        canSort: Boolean,
        isFilterMode: Boolean,
        isSearchMode: Boolean,
        onSearch: (String) -> Unit,
        onFilterModeChange: (Boolean) -> Unit,
        onPageModeChange: (Int) -> Unit,
        onBack: () -> Unit,
        onEnterSearch: () -> Unit,
        onExitSearch: () -> Unit,
        onSelectAll: () -> Unit,
        onExitSelection: () -> Unit,
        onDisplaySetting: () -> Unit,
        onRename: () -> Unit,
        onDescription: () -> Unit,
        onDeleteBooks: () -> Unit,
        onMoveToGroup: () -> Unit,
        onAddToCollection: () -> Unit,
        onAddBooks: () -> Unit,
        onImportBooks: () -> Unit,
        onChangeSource: () -> Unit,
        onReadingStatus: () -> Unit,
        onMoveToTop: () -> Unit,
        onRemoveFromGroup: () -> Unit,
    ) {
        // Local to the top bar, so the menu's open state is lost when the bar leaves composition.
        var menuExpanded by remember { mutableStateOf(false) }
        // Keyed on isSearchMode: entering search mode seeds the field with the current keyword,
        // and leaving it resets the field to "". Typing keeps the local text and the view model's
        // keyword in step.
        var query by remember(isSearchMode) { mutableStateOf(if (isSearchMode) searchKeyword else "") }
        Row(
            modifier = Modifier.fillMaxWidth().height(56.dp).background(themeColors().background),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Selection mode is checked first and read from the view model directly, so it wins
            // over search mode when both are on.
            when {
                viewModel.isSelectionMode -> {
                    Text(
                        text = stringResource(R.string.cancel),
                        modifier = Modifier.clickable { onExitSelection() }.padding(horizontal = 16.dp, vertical = 8.dp),
                        color = themeColors().textPrimary,
                    )
                    // The count shown is the size of the list passed in. Duplicate ids in that
                    // list would each count once.
                    Text(
                        text = stringResource(R.string.group_books_selected_count, selectedBookIds.size),
                        modifier = Modifier.weight(1f),
                        color = themeColors().textPrimary,
                        fontWeight = FontWeight.Medium,
                    )
                    Text(
                        text = stringResource(R.string.select_all),
                        modifier = Modifier.clickable { onSelectAll() }.padding(horizontal = 16.dp, vertical = 8.dp),
                        color = themeColors().textPrimary,
                    )
                }
                isSearchMode -> {
                    // Every keystroke updates the local text and calls onSearch at once. No
                    // debounce is applied here.
                    OutlinedTextField(
                        value = query,
                        onValueChange = { text -> query = text; onSearch(text) },
                        modifier = Modifier.weight(1f).padding(horizontal = 8.dp),
                        singleLine = true,
                        placeholder = { Text(stringResource(R.string.search_book_hint)) },
                    )
                    Text(
                        text = stringResource(R.string.cancel),
                        modifier = Modifier.clickable { onExitSearch() }.padding(horizontal = 16.dp, vertical = 8.dp),
                        color = themeColors().textPrimary,
                    )
                }
                else -> {
                    // In the normal mode, a text arrow serves as the back button and calls onBack,
                    // which finishes the activity.
                    Text(
                        text = "\u2190",
                        modifier = Modifier.clickable { onBack() }.padding(horizontal = 16.dp, vertical = 8.dp),
                        color = themeColors().textPrimary,
                    )
                    Column(modifier = Modifier.weight(1f)) {
                        Text(text = title, color = themeColors().textPrimary, fontWeight = FontWeight.Medium, maxLines = 1)
                        // The subtitle row is added only for non-blank text, so a blank subtitle
                        // leaves the title alone in the column.
                        if (subtitle.isNotBlank()) {
                            Text(text = subtitle, color = themeColors().textSecondary, fontSize = 12.sp, maxLines = 1)
                        }
                    }
                    IconButton(onClick = onEnterSearch) {
                        Icon(imageVector = Icons.Default.Search, contentDescription = stringResource(R.string.search_book_hint))
                    }
                }
            }
            // The Box anchors the dropdown to the more-options text. Tapping the text only opens
            // the menu.
            Box {
                Text(
                    text = stringResource(R.string.more_options),
                    modifier = Modifier.clickable { menuExpanded = true }.padding(horizontal = 12.dp, vertical = 8.dp),
                    color = themeColors().textPrimary,
                )
                androidx.compose.material3.DropdownMenu(expanded = menuExpanded, onDismissRequest = { menuExpanded = false }) {
                    // Every item closes the menu before running its action, so an action that
                    // opens a dialog or sheet does not leave the menu open behind it.
                    @Composable
                    fun item(textRes: Int, enabled: Boolean = true, onClick: () -> Unit) =
                        androidx.compose.material3.DropdownMenuItem(
                            text = { Text(stringResource(textRes)) },
                            enabled = enabled,
                            onClick = { menuExpanded = false; onClick() },
                        )
                    // The menu's contents depend on the mode. In selection mode every item is
                    // disabled while nothing is selected, and move-to-top also needs canSort.
                    if (viewModel.isSelectionMode) {
                        val hasSelection = selectedBookIds.isNotEmpty()
                        item(R.string.group_books_move_to_group, hasSelection, onMoveToGroup)
                        item(R.string.group_books_add_to_collection, hasSelection, onAddToCollection)
                        item(R.string.group_books_change_source, hasSelection, onChangeSource)
                        item(R.string.group_books_reading_status, hasSelection, onReadingStatus)
                        item(R.string.group_books_move_to_top, hasSelection && canSort, onMoveToTop)
                        item(R.string.group_books_remove_from_group, hasSelection, onRemoveFromGroup)
                        item(R.string.delete, hasSelection, onDeleteBooks)
                    } else {
                        item(R.string.group_books_display_setting, true, onDisplaySetting)
                        // The filter item toggles the current filter mode: on becomes off and off
                        // becomes on.
                        item(R.string.group_books_filter, true) { onFilterModeChange(!isFilterMode) }
                        item(R.string.group_books_rename, true, onRename)
                        item(R.string.group_books_description, true, onDescription)
                        item(R.string.group_books_add_books, true, onAddBooks)
                        item(R.string.group_books_import_books, true, onImportBooks)
                    }
                }
            }
        }
    }

    /**
     * The page's books as a grid (one column in the list style): cover and name, the selected ones
     * marked in selection mode. A tap opens the book (or selects it), a long press starts selection;
     * each book's menu holds its own actions.
     */
    @OptIn(androidx.compose.foundation.ExperimentalFoundationApi::class)
    @Composable
    fun BookList(
        isSelectionMode: Boolean,
        isDefaultPage: Boolean,
        itemStyle: Int,
        sortCriteriaId: Int,
        spanCount: Int,
        itemSpacing: Dp,
        searchKeyword: String,
        totalCount: Int,
        books: List<Book>,
        dragEnabled: Boolean,
        onToggleSelection: (Book) -> Unit,
        onEnterSelection: () -> Unit,
        onRequestDelete: (Book) -> Unit,
        onOpenDetail: (Book) -> Unit,
        onLoadMore: () -> Unit,
        onRefresh: () -> Unit,
        onOpenReadStatus: (Book) -> Unit,
        onUpdateOrder: (List<Book>) -> Unit,
        onOpenNotes: (Book) -> Unit,
        onOpenReview: (Book) -> Unit,
        onOpenTimer: (Book) -> Unit,
        onOpenChecklist: (Book) -> Unit,
        onShare: (Book) -> Unit,
        onLongClick: (Book, Int) -> Unit,
        onTogglePin: (Book) -> Unit,
    ) {
        // The grid state is remembered outside the empty branch, so it survives while the list is
        // empty.
        val gridState = rememberLazyGridState()
        // Each change of the event's intValue scrolls to the first item. The first composition
        // also runs it, which for a new grid changes nothing.
        LaunchedEffect(viewModel.scrollToTopEvent.intValue) { gridState.scrollToItem(0) }
        // The message depends on the search. With a blank keyword, or when totalCount is 0, it is
        // the no-book-found text. Example: keyword "abc" with totalCount 12 gives the no-content
        // text. Tapping the message calls onRefresh.
        if (books.isEmpty()) {
            Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                Text(
                    text = stringResource(
                        if (searchKeyword.isBlank() || totalCount == 0) R.string.app_multiple_state_msg_no_book_found
                        else R.string.app_multiple_state_msg_no_content
                    ),
                    modifier = Modifier.clickable { onRefresh() },
                    color = themeColors().textSecondary,
                )
            }
            // Returning early means no grid is composed while the list is empty.
            return
        }
        androidx.compose.foundation.lazy.grid.LazyVerticalGrid(
            columns = GridCells.Fixed(spanCount.coerceAtLeast(1)),
            modifier = Modifier.fillMaxSize(),
            state = gridState,
            contentPadding = PaddingValues(itemSpacing),
            verticalArrangement = Arrangement.spacedBy(itemSpacing),
            horizontalArrangement = Arrangement.spacedBy(itemSpacing),
        ) {
            // Keys must be unique, so two books with the same id would fail. Keying by id keeps
            // each item's remembered menu state with its book when the order changes.
            items(books.size, key = { books[it].id }) { index ->
                val book = books[index]
                // Each item keeps its own menu flag, so opening one book's menu leaves the others
                // closed.
                var menuExpanded by remember { mutableStateOf(false) }
                // Selection is tested against the view model's ids, not a parameter, and only
                // counts while selection mode is on.
                val selected = isSelectionMode && book.id in viewModel.selectedBookIds
                Box {
                    Column(
                        modifier = Modifier
                            .fillMaxWidth()
                            .background(if (selected) themeColors().surface else Color.Transparent)
                            .combinedClickable(
                                onClick = { if (isSelectionMode) onToggleSelection(book) else onOpenDetail(book) },
                                onLongClick = {
                                    if (isSelectionMode) menuExpanded = true else onLongClick(book, index)
                                },
                            )
                            .padding(4.dp),
                    ) {
                        // Cover height depends on the style: 72 dp for item style 1 and 140 dp for
                        // any other style. Crop fills the width without leaving bands.
                        coil.compose.AsyncImage(
                            model = book.cover,
                            contentDescription = book.name,
                            modifier = Modifier.fillMaxWidth().height(if (itemStyle == 1) 72.dp else 140.dp),
                            contentScale = androidx.compose.ui.layout.ContentScale.Crop,
                        )
                        Text(text = book.name, color = themeColors().textPrimary, maxLines = 2, fontSize = 13.sp)
                        // A small arrow marks pinned books under the name.
                        if (book.pinned) Text(text = "\u2191", color = themeColors().textSecondary, fontSize = 11.sp)
                    }
                    // The per-book menu is anchored to the item's Box and closes before any action
                    // runs.
                    androidx.compose.material3.DropdownMenu(expanded = menuExpanded, onDismissRequest = { menuExpanded = false }) {
                        @Composable
                        fun item(textRes: Int, onClick: () -> Unit) = androidx.compose.material3.DropdownMenuItem(
                            text = { Text(stringResource(textRes)) },
                            onClick = { menuExpanded = false; onClick() },
                        )
                        item(R.string.group_books_notes) { onOpenNotes(book) }
                        item(R.string.group_books_write_review) { onOpenReview(book) }
                        item(R.string.group_books_read_timing) { onOpenTimer(book) }
                        item(R.string.group_books_reading_days) { onOpenChecklist(book) }
                        item(R.string.group_books_reading_status) { onOpenReadStatus(book) }
                        // The label follows the current pin state, and the action always calls
                        // onTogglePin.
                        item(if (book.pinned) R.string.group_books_unpin else R.string.group_books_pin) { onTogglePin(book) }
                        // Offered only when dragging is enabled and the book is not already first.
                        // Example: books [A, B, C], with C chosen, gives the new order [C, A, B]
                        // for onUpdateOrder.
                        if (dragEnabled && index > 0) {
                            item(R.string.group_books_move_to_top) {
                                onUpdateOrder(listOf(book) + books.filter { it.id != book.id })
                            }
                        }
                        item(R.string.group_books_share) { onShare(book) }
                        item(R.string.delete) { onRequestDelete(book) }
                    }
                }
            }
        }
    }

    /** The selection's actions under the list: move to a group, add to a collection, delete. */
    @Composable
    fun SelectionActionBar(context: android.content.Context) {
        // Computed once per composition and read by every action's click handler and color.
        val hasSelection = viewModel.selectedBookIds.isNotEmpty()
        Row(
            modifier = Modifier.fillMaxWidth().height(56.dp).background(themeColors().surface),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.SpaceEvenly,
        ) {
            @Composable
            fun action(textRes: Int, onClick: () -> Unit) = Text(
                text = stringResource(textRes),
                modifier = Modifier
                    .clickable {
                        // Without a selection, the action is not run. A short toast asks the user
                        // to select a book first, and the text is greyed.
                        if (hasSelection) onClick()
                        else Toast.makeText(context, R.string.select_book_first, Toast.LENGTH_SHORT).show()
                    }
                    .padding(horizontal = 12.dp, vertical = 8.dp),
                color = if (hasSelection) themeColors().textPrimary else themeColors().textSecondary,
            )
            // Pins the selected books through the view model.
            action(R.string.group_books_pin) { viewModel.pinSelectedBooks() }
            // The boolean picks the direction: true moves the selected books to the start and
            // false to the end.
            action(R.string.group_books_move_to_start) { viewModel.moveSelectedBooks(true) }
            action(R.string.group_books_move_to_end) { viewModel.moveSelectedBooks(false) }
            action(R.string.group_books_move_to_group) { viewModel.openBookGroupPicker() }
            action(R.string.group_books_add_to_collection) { viewModel.openCollectionPicker() }
            action(R.string.group_books_tags) { askTagWriteMode() }
            // The selected ids are copied into a new list before being passed, so later changes to
            // the selection do not reach the export screen.
            action(R.string.group_books_export_notes) { NoteExportNavigator.startNoteBatchExport(context, viewModel.selectedBookIds.toList(), 4) }
            action(R.string.group_books_export_books) { BookExportNavigator.startBookBatchExport(context, viewModel.selectedBookIds.toList(), 4) }
            action(R.string.delete) { viewModel.openDeleteBooksDialog() }
        }
    }

    /** The batch bar's tags: asks whether the tags picked next are added to the selected books or removed from them. */
    fun askTagWriteMode() {
        // Write mode picked in the dialog, ADD until another option is chosen
        val writeMode = ObjectRef<ChapterWriteMode?>()
        // ADD is stored before the dialog opens, so pressing the positive button without touching
        // the list uses ADD.
        writeMode.element = ChapterWriteMode.ADD
        // The dialog is built in steps: title, a single-choice list, then the buttons, and it is
        // shown last.
        val dialog = MaterialDialog(this)
        dialog.title(res = 2131887651)
        // With waitForPositiveButton false, the selection callback runs as soon as an item is
        // tapped. The write mode is therefore already updated when the positive button is pressed.
        dialog.listItemsSingleChoice(
            items = arrayOf(
                getString(2131886991),
                getString(2131887006),
            ).toList(),
            initialSelection = 0,
            waitForPositiveButton = false,
            selection = GroupBooksSelectionCallback(writeMode, 0),
        )
        // This runs when the button is clicked. It reads writeMode at that moment, not
        // when the dialog opened.
        dialog.positiveButton(res = 2131887406) { showTagSelector(writeMode.element!!) }
        // The negative button only closes the dialog, so no tag selector opens.
        dialog.negativeButton(res = 2131887181)
        // Shown from the activity, so the dialog needs a live activity window.
        dialog.show()
    }

    /** The tag selector over the user's book tags, whose checked tags are written to the selected books as [mode] says. */
    private fun showTagSelector(mode: ChapterWriteMode) {
        // A local alias for the view model, used inside the coroutine and the confirm callback.
        val books = viewModel
        // lifecycleScope cancels the load when the activity is destroyed, so no dialog is shown
        // for a dead page.
        lifecycleScope.launch {
            // The tag items load inside the coroutine, and the dialog opens only after they
            // arrive.
            val items = books.loadTagSelector()
            ItemSelectorDialog().apply {
                addItems(items)
                // Only the items checked when confirm is pressed are written, with the mode chosen
                // earlier. dismissAllowingStateLoss closes the dialog even after the activity's
                // state has been saved.
                confirmCallback = { dialog ->
                    books.addTagsToSelectedBooks(items.filter { it.isChecked }, mode)
                    dialog.dismissAllowingStateLoss()
                }
            }.show(supportFragmentManager, "ItemSelectorDialog")
        }
    }


    /** The books changed elsewhere: the list is loaded again. */
    private fun refreshBooksObserver() {
        // Every list-change observer in initView goes through this method to reload the books.
        groupBooksViewModel().refreshBooks()
    }

    /** The empty list's prompt: adding a book. */
    private fun showAddBookDialog() {
        // Opens the same add-book screen as the top bar's add item.
        addBooks(this)
    }

    // 初始化视图
    override fun initView() {

        // LiveData observers bound to this activity are called only while it is at least started,
        // and they are removed when it is destroyed. A list change reloads the books, while a
        // book-info change refreshes only the current book.
        App.getSetting().bookListLive.observe(this, { refreshBooksObserver() })
        App.getSetting().bookInfoLive.observe(this, { groupBooksViewModel().refreshCurrentBook() })

        // 笔记变更
        TextViewUtils.observeNoteChanged(this) { refreshBooksObserver() }

        // 关联变更
        TextViewUtils.observeRelevantChanged(this) { _, _ -> refreshBooksObserver() }

        // 点评变更
        TextViewUtils.observeReviewChanged(this) { book -> groupBooksViewModel().updateBook(book as Book) }

        // 书籍签到
        LiveEventBus.get<Book>("action_check_in")
                .observe(this) { book: Book ->
                    val updateIndex = groupBooksViewModel().getBookShelfBooks()
                            .indexOfFirst { it!!.id == book.id }
                    // indexOfFirst gives -1 when the checked-in book is not on this page, so
                    // nothing is replaced then. The it!! in the search throws on a null entry in
                    // the list.
                    if (updateIndex != -1) {
                        groupBooksViewModel().replaceBook(updateIndex, book)
                    }
                }

        // A manually added book resets the view-model state before the books reload.
        LiveEventBus.get<Int>("action_manual_add_book_success")
                .observe(this, {
                    groupBooksViewModel().resetState()
                    groupBooksViewModel().refreshBooks()
                })

        // A newly added book is passed on as a book-list change through the setting's
        // onBookListChanged signal.
        AppUtils.observeAddNewBook(this) {
            App.getSetting().onBookListChanged.emit()
        }

        // 书籍列表发生变更
        AppUtils.observeBookListChanged(this) {
            // When refreshCurrentBook reports false, the page has nothing left to show and closes.
            if (!groupBooksViewModel().refreshCurrentBook()) {
                finish()
            }
        }

        // This one-argument replaceBook finds the book itself, unlike the check-in handler, which
        // passes an index.
        AppUtils.observeBookInfoChanged(this) { book ->
            groupBooksViewModel().replaceBook(book as Book)
        }

        // A book whose source changed replaces its entry the same way.
        LiveEventBus.get<Book>("ACTION_BOOK_SOURCE_CHANGED_MESSAGE")
                .observe(this) { book: Book -> groupBooksViewModel().replaceBook(book) }

        // Every poster of this event sends an empty string: the page keeps its title and reloads its books.
        LiveEventBus.get<Any>("action_group_changed")
                .observe(this, { _ ->
                    groupBooksViewModel().setSearchText(groupBooksViewModel().title)
                    // The reload runs after the title has been stored again, so the list is
                    // rebuilt with the page's current title.
                    groupBooksViewModel().refreshBooks()
                    doAction(GroupBooksAction.SetTitle(groupBooksViewModel().title))
                })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The intent extras are read before super.onCreate. A missing title or group id becomes ""
        // and a missing display type becomes -1, and the parameter check below rejects each of
        // these.
        groupBooksViewModel().setSearchText(intent.getStringExtra("key_title") ?: "")
        bookShelfViewModel().setDisplayType(intent.getIntExtra("key_book_display_type", -1))
        groupBooksViewModel().setCurrentKeyword(intent.getStringExtra("key_group_Id") ?: "")

        // Example for type 3: group id "5" turns batch mode on, while "30" or "abc", which
        // toLongOrNull turns into null, leave it off.
        if (bookShelfViewModel().displayType == 3) {
            // 分组 ID 在 1..28 之间时开启批量模式
            val filterGroupId = groupBooksViewModel().groupId.toLongOrNull()
            bookShelfViewModel().isBatchMode =
                    filterGroupId != null && filterGroupId in 1L..28L
        } else if (bookShelfViewModel().displayType == 2){
            // For type 2, any numeric id except -1 turns select-all on. Examples: "7" gives true,
            // while "-1" or "" gives false.
            val groupId = groupBooksViewModel().groupId.toLongOrNull()
            bookShelfViewModel().isSelectAll = groupId != null && groupId != -1L
        }

        // The check rejects a display type of -1, an empty title or an empty group id. finish()
        // only schedules the close, so the steps below, including super.onCreate, still run, which
        // the platform requires.
        if (bookShelfViewModel().displayType == -1
                || groupBooksViewModel().title.isEmpty()
                || groupBooksViewModel().groupId.isEmpty()) {
            showToast( "参数错误")
            finish()
        }
        // Loading starts here, before the activity's own onCreate runs.
        groupBooksViewModel().refreshBooks()
        bookShelfViewModel().setSearchHint(groupBooksViewModel().title)
        if (bookShelfViewModel().displayType == 0) {
            bookShelfViewModel().setSearchHint(groupBooksViewModel().title)
        } else if (bookShelfViewModel().displayType == 3) {
            // Type 3 also shows the title as the selected group name, and type 2 shows it as the
            // selected book title.
            bookShelfViewModel().setSelectedGroupName(groupBooksViewModel().title)
        } else if (bookShelfViewModel().displayType == 2) {
            bookShelfViewModel().setSelectedBookTitle(groupBooksViewModel().title)
        }
        // The display setting stored for this display type is applied here and again in onResume.
        bookShelfViewModel().applyDisplaySetting(App.getSetting().getBookDisplaySetting(bookShelfViewModel().displayType))
        // The selection is cleared before the defaults for the display type are added, so no
        // entries from an earlier state remain.
        bookShelfViewModel().selectedBooks.apply {
            clear()
            addAll(bookShelfViewModel().defaultBookSections(bookShelfViewModel().displayType))
        }
        // Called last, after both view models hold the intent's parameters.
        super.onCreate(savedInstanceState)
    }

    override fun onResume() {
        super.onResume()
        // Re-applies the stored display setting whenever the page returns to the front, so a
        // change made in another screen, such as the settings screen opened from the sheet, shows
        // up at once.
        bookShelfViewModel().applyDisplaySetting(App.getSetting().getBookDisplaySetting(bookShelfViewModel().displayType))
    }
}
