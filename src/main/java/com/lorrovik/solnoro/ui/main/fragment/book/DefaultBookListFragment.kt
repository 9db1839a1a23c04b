/*
 * Hosts the bookshelf list as a Compose view and connects it to the list view model and a view
 * model shared with the main screen. onCreateView seeds the edit mode from the shared model and
 * then composes ComposeContent. ComposeContent shows the dialogs and bottom sheets that the view
 * model's ui state asks for, and it renders the list through renderBookList and the
 * BookListContent overloads, either as a sectioned column or as a flat grid. onViewCreated
 * observes the shared model's live data and turns each emission into a BookListAction for
 * handleAction. Helper methods resolve a tapped item to a Book to open its screens, and the tag
 * flow runs from askTagWriteMode to showTagSelector and then to the view model's setBookTags.
 */
package com.lorrovik.solnoro.ui.main.fragment.book

import com.lorrovik.common.model.vo.Book
import androidx.fragment.app.Fragment
import com.lorrovik.data.repository.ChapterWriteMode
import com.lorrovik.solnoro.ui.common.dialog.ItemSelectorDialog
import com.lorrovik.solnoro.ui.main.activity.book.FactoryDispatcher
import com.lorrovik.solnoro.viewmodel.book.DefaultBookListViewModel
import app.velvitor.RecordViewModel
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.rememberNestedScrollInteropConnection
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import com.lorrovik.common.model.vo.Group
import com.lorrovik.common.model.vo.compose.DialogMessageState
import com.lorrovik.solnoro.ui.compose.bottomsheet.BookSourcePickerSheet
import com.lorrovik.solnoro.ui.compose.bottomsheet.ReadingStatusEditSheet
import com.lorrovik.solnoro.ui.compose.bottomsheet.ReadingStatusPickerSheet
import com.lorrovik.solnoro.ui.compose.bottomsheet.ReadingStatusPickerSheetState
import com.lorrovik.solnoro.ui.compose.components.CheckableConfirmDialog
import com.lorrovik.solnoro.ui.compose.components.ConfirmDialog
import com.lorrovik.solnoro.ui.compose.model.business.bookshelf.BookGroupPickerSheetState
import com.lorrovik.solnoro.ui.compose.model.business.bookshelf.BookSourcePickerSheetState
import com.lorrovik.solnoro.ui.compose.model.business.bookshelf.CollectionPickerSheetState
import com.lorrovik.solnoro.ui.main.fragment.book.compose.bottomsheet.BookGroupPickerSheet
import com.lorrovik.solnoro.ui.main.fragment.book.compose.bottomsheet.CollectionPickerSheet
import com.lorrovik.solnoro.viewmodel.book.BookListLoading
import com.lorrovik.solnoro.viewmodel.book.DefaultBookListViewModel.SingleDataDeleteDialogState
import com.lorrovik.solnoro.viewmodel.book.SectionListLoading
import effect.BookListStateEffect
import handler.LifecycleEventHandler
import kotlinx.coroutines.launch
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.unit.dp
import dimens.BookListDimens
import androidx.compose.foundation.lazy.LazyColumn as OverscrollLazyColumn
import androidx.compose.foundation.rememberOverscrollEffect
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import widget.rememberAppOverscrollEffect as rememberBookListOverscroll
import widget.rememberReorderHapticFeedback as rememberReorderFeedback
import scroll.ObserveGridScroll
import sh.calvin.reorderable.rememberReorderableLazyGridState
import bookgrid.bookCellSize
import bookgrid.bookColumnCount
import com.lorrovik.solnoro.service.work.ContextAction
import com.lorrovik.solnoro.viewmodel.book.BookListFailed
import com.lorrovik.solnoro.viewmodel.book.BookListLoaded
import com.lorrovik.solnoro.viewmodel.book.SectionListFailed
import com.lorrovik.solnoro.viewmodel.book.SectionListLoaded
import util.ResUtils.getString as resString
import com.lorrovik.solnoro.ui.compose.components.EmptyView
import com.lorrovik.solnoro.ui.compose.components.ErrorView
import app.client.feature.note.contract.dialog.LoadingView
import common.SearchEmptyView
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.lifecycle.Observer
import com.lorrovik.App
import com.lorrovik.common.model.vo.BookActionMenuUtils
import com.lorrovik.common.model.vo.BookSection as AdaptSection
import com.lorrovik.common.model.vo.BookActionMenuSettingItem as BookActionMenuItem
import com.lorrovik.common.model.vo.BookActionMenuSettingItem as BookMenuItem
import com.lorrovik.common.model.vo.Group as Category
import android.content.Context
import com.lorrovik.solnoro.ui.book.activity.EditBookLauncher
import com.lorrovik.solnoro.ui.note.activity.NoteManagerActivity
import com.lorrovik.solnoro.ui.note.fragment.startReviewEdit
import com.lorrovik.solnoro.ui.time.activity.ReadTimeRecordActivity
import app.util4.startChapterNoteList
import android.content.Intent
import androidx.lifecycle.lifecycleScope
import com.lorrovik.solnoro.ui.chapter.activity.ChapterManagerActivity
import com.lorrovik.solnoro.ui.main.MainActivity
import navigation.NoteExportNavigator
import com.lorrovik.solnoro.helper.WeReadHelper
import com.lorrovik.solnoro.ui.book.bottom_sheet.BookBottomSheetComponents
import com.lorrovik.solnoro.ui.book.bottom_sheet.UpdateBookProgressSheetArgs
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.list.listItemsSingleChoice
import com.lorrovik.solnoro.ui.main.activity.book.GroupBooksSelectionCallback
import toast.ToastUtils
import app.network2.AppUtils
import kotlin.jvm.internal.Ref.ObjectRef

/**
 * Both view models are resolved lazily, on first access, which happens in onCreateView.
 * itemSelectorDialog is assigned only inside showTagSelector's coroutine.
 */
class DefaultBookListFragment : Fragment() {
    /**
     * Lateinit and set only by showTagSelector, so reading it before the first tag selector has
     * been built throws UninitializedPropertyAccessException. Each call replaces the previous
     * dialog.
     */
    lateinit var itemSelectorDialog: ItemSelectorDialog
    /**
     * Obtained by invoking BookListFragmentAction with 0 and casting the result; if the returned
     * object is not a DefaultBookListViewModel, the cast throws ClassCastException on first
     * access.
     */
    val viewModel by lazy { BookListFragmentAction(this, 0)() as DefaultBookListViewModel }
    /**
     * Obtained the same way with 1. This model carries the edit and prompt flags written by
     * ComposeContent and the live data that onViewCreated observes.
     */
    val sharedViewModel by lazy { BookListFragmentAction(this, 1)() as RecordViewModel }

    companion object {
    }

    /**
     * 刷新书籍列表
     */
    fun refreshBookShelf() {
        // A fresh Any() never equals the previous trigger value, so every call counts as a change
        // even when nothing else changed. The parent is refreshed as well, but only when it is a
        // BookShelfFragment; otherwise only the local trigger fires.
        viewModel.bookListState.refreshTrigger.value = Any()
        (parentFragment as? BookShelfFragment)?.refreshBookList()
    }

    /** The book the list handed on: a book, a list row, or the id of one of the loaded books. */
    private fun bookOf(item: Any): Book? = when (item) {
        is Book -> item
        is BookshelfListItem.Book -> item.book
        is Long -> viewModel.books.firstOrNull { it.id == item }
        else -> null
    }

    /** The book's page: its notes, managed. */
    fun openBookDetail(context: Context, item: Any) {
        // When bookOf cannot resolve the item (for example a Long id not among viewModel.books),
        // nothing opens and no error is shown. The same holds for the other open helpers below.
        bookOf(item)?.let { NoteManagerActivity.start(context, it.id, false) }
    }

    /** All the book's notes, as one list over its chapters. */
    fun openBookNotes(context: Context, item: Any) {
        // Passes the book's id and name, with 0L as the second argument.
        bookOf(item)?.let { startChapterNoteList(it.id, 0L, context, it.name) }
    }

    /** A new review of the book. */
    fun openBookReview(context: Context, item: Any) {
        // Passes the book id, with 0L as the last argument.
        bookOf(item)?.let { startReviewEdit(context, it.id, 0L) }
    }

    /** The book's reading time records. */
    fun openReadingTimeline(context: Context, item: Any) {
        // Here the book id goes last and 0L goes first.
        bookOf(item)?.let { ReadTimeRecordActivity.start(context, 0L, it.id) }
    }

    /**
     * Opens the book edit screen for the resolved book's id; an unresolvable item does nothing.
     */
    fun openBookEdit(context: Context, item: Any) {
        bookOf(item)?.let { EditBookLauncher.launchBookEdit(context, it.id) }
    }

    /**
     * The edit bar's tags: asks whether the tags picked next are added to the selected books or removed from them,
     * then opens the tag selector in that mode.
     */
    fun askTagWriteMode() {
        // While the fragment is not visible, the request is dropped completely: no toast and no
        // dialog.
        if (isVisible) {
            // The selected ids are copied into a list now. The positive button later uses this
            // copy, so a selection change made while the dialog is open does not change which
            // books get the tags.
            val books = viewModel.uiState.selectedIds.toList()
            if (books.isEmpty()) {
                // With nothing selected, only a toast is shown. The application context stands in
                // when the fragment has no context.
                val message = getString(2131887810)
                ToastUtils.makeText(context ?: AppUtils.getAppContext(), message, 0).show()
            } else {
                // Updated by the selection callback, read by the positive button action
                val writeMode = ObjectRef<ChapterWriteMode?>()
                // Starting at ADD matches initialSelection = 0, so pressing the positive button
                // without tapping another item writes in ADD mode.
                writeMode.element = ChapterWriteMode.ADD
                val dialog = MaterialDialog(requireContext())
                dialog.title(res = 2131887651)
                // With waitForPositiveButton = false, the selection callback runs as soon as an
                // item is tapped, so writeMode already holds the choice when the positive button
                // runs.
                dialog.listItemsSingleChoice(
                    items = arrayOf(getString(2131886991), getString(2131887006)).toList(),
                    initialSelection = 0,
                    waitForPositiveButton = false,
                    selection = GroupBooksSelectionCallback(writeMode, 1),
                )
                // The mode is read when the button is clicked, not when the dialog is built, so
                // the last tapped choice wins.
                dialog.positiveButton(res = 2131887406) { showTagSelector(books, writeMode.element!!) }
                dialog.negativeButton(res = 2131887181)
                dialog.show()
            }
        }
    }

    /**
     * The tag selector over the user's book tags for the books [bookIds], whose checked tags are written as [mode] says:
     * the edit bar's tags add them to the selected books or remove them; a book's "edit tags" opens it with the book's
     * tags checked and gives it those checked (REPLACE).
     */
    fun showTagSelector(bookIds: List<Long>, mode: ChapterWriteMode) {
        // An empty list returns before anything is launched, so first() below never sees an empty
        // list.
        if (bookIds.isEmpty()) return
        val list = viewModel
        // The coroutine belongs to the fragment's lifecycleScope. If the fragment is destroyed
        // before it reaches show, nothing is shown.
        lifecycleScope.launch {
            // Only REPLACE passes a book id, the first of bookIds; any other mode passes null. In
            // REPLACE mode with several ids, only the first book's id is given to loadTagSelector,
            // although setBookTags later receives all of them.
            list.loadTagSelector(if (mode == ChapterWriteMode.REPLACE) bookIds.first() else null)
            // The dialog is built only after loadTagSelector returns, and its items are taken from
            // list.selectorItems at that point.
            itemSelectorDialog = ItemSelectorDialog().apply {
                addItems(list.selectorItems)
                // The checked state is read when confirm is pressed, by filtering
                // list.selectorItems. It is sent with the same bookIds and mode.
                // dismissAllowingStateLoss lets a confirm that comes after state saving close the
                // dialog without throwing.
                confirmCallback = { dialog ->
                    list.setBookTags(bookIds, list.selectorItems.filter { it.isChecked }, mode)
                    dialog.dismissAllowingStateLoss()
                }
            }
            // Shown on the child fragment manager, so the dialog is tied to this fragment rather
            // than to the activity.
            itemSelectorDialog.show(childFragmentManager, "ItemSelectorDialog")
        }
    }

    /** The book menu's entries that open a dialog or screen of their own; the list's view model runs the others. */
    fun onBookMenu(context: Context, item: Any) {
        // The item must be a Pair of menu item and target; any other value returns without effect.
        val (menuItem, target) = item as? Pair<*, *> ?: return
        // The target goes through bookOf. When it is null or cannot be resolved, the method
        // returns here, so even the view model's branch below is not reached.
        val book = target?.let(::bookOf) ?: return
        // Dispatch is on the menu item's id. If the first element is not a BookActionMenuItem, the
        // id is null and the whole Pair falls to viewModel.onBookMenuClick. For example, ("pin",
        // book) has no branch of its own and also goes there.
        when ((menuItem as? BookActionMenuItem)?.id) {
            "edit_tags" -> showTagSelector(listOf(book.id), ChapterWriteMode.REPLACE)
            "export_notes" -> NoteExportNavigator.startNoteBatchExport(context, listOf(book.id), 4)
            "chapter_catalog" -> context.startActivity(Intent(context, ChapterManagerActivity::class.java)
                .putExtra("bookId", book.id).putExtra("bookName", book.name))
            // The book in WeRead, and WeRead's reading data of it (its refresh link, which needs the WeRead sign-in).
            "weread" -> lifecycleScope.launch { WeReadHelper.openWeReadBook(context, book) }
            "supplement_reading" -> lifecycleScope.launch { WeReadHelper.syncReadingData(context, book.id) }
            else -> viewModel.onBookMenuClick(item)
        }
    }

    /**
     * The place of the first section whose index label is [letter] in the sectioned list, where
     * each section is its header row and one row per book (the same in every [displayMode]).
     */
    fun letterPosition(letter: String, displayMode: Int): Int {
        // When the section list is not loaded (loading, failed, or the plain list is in use), the
        // result is 0, the top of the list.
        val sections = (viewModel.uiState.sectionListState.value as? SectionListLoaded)?.books ?: return 0
        // Each section takes one header row plus one row per book. For example, with A holding 3
        // books and B holding 2, A starts at 0, B at 1 + 3 = 4, and a third section at 4 + 1 + 2 =
        // 7.
        var position = 0
        for (section in sections) {
            if (section.header.label == letter) return position
            position += 1 + section.itemList.size
        }
        // A letter that matches no header also gives 0.
        return 0
    }

    /**
     * The shelf's list with the page's handlers. A tap opens the book; in selection mode (entered by a
     * long press, which also selects the book) it selects it, and a bar offers "select all" and "done".
     * A group opens on a tap and is offered for deletion on a long press. Pinning, the list's menu
     * actions and deletion go to [onMenuClick] with the menu item and the book; exporting notes shares
     * the book; the other actions open their screens.
     */
    @Composable
    fun renderBookList(
        onBookClick: (Any) -> Unit,
        onRefresh: () -> Unit,
        onBookLongClick: (Any) -> Unit,
        onGroupClick: (Any) -> Unit,
        onOpenBook: (Any) -> Unit,
        onSelectAll: () -> Unit,
        onExitSelection: () -> Unit,
        onBookSelected: (Any) -> Unit,
        onGroupLongClick: (Any) -> Unit,
        onOpenDetail: (Any) -> Unit,
        onOpenNotes: (Any) -> Unit,
        onOpenReview: (Any) -> Unit,
        onOpenTimeline: (Any) -> Unit,
        onEditBook: (Any) -> Unit,
        onShare: (Any, Int) -> Unit,
        onMenuClick: (Any) -> Unit,
    ) {
        // A column whose optional selection bar sits above the list, with the list taking all
        // remaining height.
        Column(Modifier.fillMaxSize()) {
            // The bar with "select all" and "done" is composed only while the ui state reports
            // edit mode.
            if (viewModel.uiState.isEditMode()) {
                androidx.compose.foundation.layout.Row(Modifier.fillMaxWidth()) {
                    androidx.compose.material3.TextButton(onClick = onSelectAll) {
                        androidx.compose.material3.Text(stringResource(com.lorrovik.solnoro.R.string.book_list_select_all))
                    }
                    // The weighted spacer pushes the "done" button to the far end of the row.
                    androidx.compose.foundation.layout.Spacer(Modifier.weight(1f))
                    androidx.compose.material3.TextButton(onClick = onExitSelection) {
                        androidx.compose.material3.Text(stringResource(com.lorrovik.solnoro.R.string.book_list_selection_done))
                    }
                }
            }
            // weight(1f) gives the list whatever height the bar leaves.
            Box(Modifier.weight(1f)) {
                // Calls the Any-typed overload positionally. onFlatListItem gets null and
                // onFlatListAction gets onRefresh. onOpenNotes fills onAddNote, onOpenTimeline
                // fills onStartReadTiming, onOpenDetail fills onStartReadingDetail and
                // onOpenReview fills onStartReadingRecords. Pin and cancel-pin both send a "pin"
                // menu item, so onMenuClick gets the same id either way.
                BookListContent(
                    null,
                    onRefresh,
                    { viewModel.isSelected(it) },
                    { item ->
                        when {
                            // In edit mode, while nothing is selected and this item is not
                            // selected, a tap counts as a long press. For example, right after
                            // edit mode is entered with no selection, the first tapped book goes
                            // to onBookLongClick. Later taps go to onBookSelected.
                            viewModel.uiState.isEditMode() && !viewModel.isSelected(item) && viewModel.uiState.selectedIds.isEmpty() ->
                                onBookLongClick(item)
                            viewModel.uiState.isEditMode() -> onBookSelected(item)
                            else -> {
                                // Outside edit mode both callbacks run, onBookClick first and then
                                // onOpenBook.
                                onBookClick(item)
                                onOpenBook(item)
                            }
                        }
                    },
                    { item -> if (viewModel.uiState.isEditMode()) onGroupLongClick(item) else onGroupClick(item) },
                    { viewModel.uiState.editMode.value = true },
                    onExitSelection,
                    { item -> onMenuClick(BookActionMenuItem("pin") to item) },
                    { item -> onMenuClick(BookActionMenuItem("pin") to item) },
                    onOpenNotes,
                    onEditBook,
                    onOpenTimeline,
                    onOpenDetail,
                    onOpenReview,
                    { first, second ->
                        val (menuItem, item) = if (first is BookActionMenuItem) first to second else second to first
                        // The two arguments may arrive in either order, so the Pair above puts the
                        // BookActionMenuItem first; if neither is one, this cast throws
                        // ClassCastException. Exporting notes passes the book's index in
                        // viewModel.books, which is -1 when the book is not there or cannot be
                        // resolved.
                        if ((menuItem as BookActionMenuItem).id == "export_notes") {
                            onShare(item, viewModel.books.indexOfFirst { it.id == bookOf(item)?.id })
                        } else {
                            // Every other menu id goes on as a Pair. In ComposeContent that Pair
                            // reaches onBookMenu.
                            onMenuClick(menuItem to item)
                        }
                    },
                    { item -> onMenuClick(BookActionMenuItem("delete_book") to item) },
                )
            }
        }
    }

    /**
     * The composition runs its effects first, then the dialogs and sheets that the ui state asks
     * for, then the root box with the list.
     */
    @OptIn(ExperimentalMaterial3Api::class, ExperimentalComposeUiApi::class)
    @Composable
    fun ComposeContent() {
        val context = LocalContext.current
        // This scope runs the sheet hide animations whose completion dismisses each sheet below.
        val scope = rememberCoroutineScope()
        // The list counts as ready once the active (section or plain) list has left its loading state
        val isReady = if (viewModel.displaySetting.isEnableSection()) {
            viewModel.uiState.sectionListState.value !is SectionListLoading
        } else {
            viewModel.uiState.bookListState !is BookListLoading
        }

        // Keyed on readiness, so onBookshelfReady runs on every change to ready. That includes a
        // reload that passes through a loading state again.
        LaunchedEffect(isReady) {
            if (isReady) viewModel.onBookshelfReady()
        }

        BookListStateEffect(viewModel.uiState)

        // Selection mode is the main screen's batch mode (its edit bar acts on the picked books, shown once one is).
        LaunchedEffect(viewModel.uiState.isEditMode()) {
            // The shared model is touched only when the local edit mode and promptVisible
            // disagree, so nothing is posted when they already match.
            val editing = viewModel.uiState.isEditMode()
            if (editing != (sharedViewModel.promptVisible.value == true)) {
                // Leaving edit mode calls dismissPrompt. Entering it sets isEditing before
                // postValue, which delivers later on the main thread, so observers of
                // promptVisible already find isEditing true.
                if (!editing) sharedViewModel.dismissPrompt() else {
                    sharedViewModel.isEditing = true
                    sharedViewModel.promptVisible.postValue(true)
                }
            }
        }
        // Re-runs for each new selected count and copies it to the shared model. The toolbar
        // height is updated only when the host is a MainActivity and the shared model is in batch
        // mode.
        LaunchedEffect(viewModel.uiState.countState.intValue) {
            sharedViewModel.selectedCount = viewModel.uiState.countState.intValue
            (activity as? MainActivity)?.takeIf { sharedViewModel.isBatchMode }?.updateToolbarHeight()
        }

        // The key is compared by equality, so handleListEvent runs again only when listEvent
        // becomes a value that is not equal to the previous one.
        LaunchedEffect(viewModel.uiState.listEvent) {
            viewModel.handleListEvent()
        }

        // Shown while the state is Show. The confirm button calls confirmMessageDialog, while the
        // cancel button and a dismiss request both call dismissMessageDialog.
        if (viewModel.uiState.messageDialogState.value is DialogMessageState.Show) {
            val show = viewModel.uiState.messageDialogState.value as DialogMessageState.Show
            ConfirmDialog(
                { viewModel.dismissMessageDialog() },
                false,
                "\u63d0\u793a",
                show.message,
                "\u786e\u5b9a",
                false,
                0L,
                { viewModel.confirmMessageDialog() },
                "\u53d6\u6d88",
                false,
                0L,
                { viewModel.dismissMessageDialog() },
                false,
                0L
            )
        }

        // The progress sheet exists while updateProgressBook is not null and has its own sheet
        // state. Saving calls saveReadProgress and then reports true to the sheet. Closing sets
        // the book to null, which removes the sheet on the next composition.
        viewModel.uiState.updateProgressBook.value?.let { book ->
            BookBottomSheetComponents.SheetTopBar(UpdateBookProgressSheetArgs(book), rememberModalBottomSheetState(), { result, onComplete ->
                viewModel.saveReadProgress(result)
                onComplete(true)
            }) { viewModel.uiState.updateProgressBook.value = null }
        }

        // The checkbox reflects isDeleteChecked and changes only through setDeleteChecked;
        // confirming calls confirmDelete.
        if (viewModel.uiState.deleteConfirmDialogState.value is DialogMessageState.Show) {
            CheckableConfirmDialog(
                { viewModel.dismissDeleteConfirmDialog() },
                stringResource(2131887524),
                viewModel.uiState.isDeleteChecked,
                { checked -> viewModel.setDeleteChecked(checked) },
                { viewModel.confirmDelete() }
            )
        }

        // The data is taken from the Show state at composition, so confirming deletes exactly the
        // item the dialog was opened for.
        if (viewModel.uiState.singleDataDeleteDialogState.value is SingleDataDeleteDialogState.Show) {
            val show = viewModel.uiState.singleDataDeleteDialogState.value as SingleDataDeleteDialogState.Show
            val data = show.data
            ConfirmDialog(
                { viewModel.dismissSingleDataDeleteDialog() },
                false,
                "\u63d0\u793a",
                show.message,
                "\u786e\u5b9a",
                false,
                0L,
                { viewModel.deleteData(data) },
                "\u53d6\u6d88",
                false,
                0L,
                { viewModel.dismissSingleDataDeleteDialog() },
                false,
                0L
            )
        }

        // show.data is cast to Group, and any other type throws ClassCastException. This dialog
        // uses the same isDeleteChecked flag and setter as the book delete dialog above.
        if (viewModel.uiState.groupDeleteDialogState.value is SingleDataDeleteDialogState.Show) {
            val show = viewModel.uiState.groupDeleteDialogState.value as SingleDataDeleteDialogState.Show
            val group = show.data as Group
            CheckableConfirmDialog(
                { viewModel.dismissGroupDeleteDialog() },
                show.message,
                viewModel.uiState.isDeleteChecked,
                { checked -> viewModel.setDeleteChecked(checked) },
                { viewModel.deleteGroup(group) }
            )
        }

        // One sheet state serves the group, collection, source, reading status picker and reading
        // status edit sheets. skipPartiallyExpanded makes each one open fully.
        val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)

        // The sixth argument is an empty lambda. Picking a group calls moveToGroup, and the create
        // button asks the view model for the create-group dialog.
        if (viewModel.uiState.bookGroupPickerSheetState.value is BookGroupPickerSheetState.Show) {
            val show = viewModel.uiState.bookGroupPickerSheetState.value as BookGroupPickerSheetState.Show
            BookGroupPickerSheet(
                stringResource(2131889044),
                show.groups,
                show.selectedGroupId,
                sheetState,
                { viewModel.dismissBookGroupPickerSheet() },
                {},
                {
                    // The hide animation runs first and the sheet is dismissed in
                    // invokeOnCompletion, so the sheet slides out before its state is cleared.
                    // invokeOnCompletion also runs when the hide job is cancelled, so the
                    // dismissal still happens.
                    scope.launch { sheetState.hide() }
                        .invokeOnCompletion { viewModel.dismissBookGroupPickerSheet() }
                },
                { groupId -> viewModel.moveToGroup(groupId) },
                { viewModel.showCreateGroupDialog() }
            )
        }

        // Choosing a collection calls addToCollection. The last callback dismisses at once,
        // without the hide animation used by the earlier one.
        if (viewModel.uiState.collectionPickerSheetState.value is CollectionPickerSheetState.Show) {
            val show = viewModel.uiState.collectionPickerSheetState.value as CollectionPickerSheetState.Show
            CollectionPickerSheet(
                stringResource(2131889045),
                show.collections,
                sheetState,
                {
                    scope.launch { sheetState.hide() }
                        .invokeOnCompletion { viewModel.dismissCollectionPickerSheet() }
                },
                { collection -> viewModel.addToCollection(collection) },
                { viewModel.dismissCollectionPickerSheet() }
            )
        }

        // The source is saved with the whole Show state before the sheet starts hiding, so the
        // update does not wait for the animation.
        if (viewModel.uiState.bookSourcePickerSheetState.value is BookSourcePickerSheetState.Show) {
            val show = viewModel.uiState.bookSourcePickerSheetState.value as BookSourcePickerSheetState.Show
            BookSourcePickerSheet(
                sheetState,
                show.selectedSourceId,
                false,
                { source ->
                    viewModel.updateBookSource(show, source)
                    scope.launch { sheetState.hide() }
                        .invokeOnCompletion { viewModel.dismissBookSourcePickerSheet() }
                },
                { viewModel.dismissBookSourcePickerSheet() }
            )
        }

        // Saving writes status, time and score and then hides the sheet. The middle callback opens
        // the edit sheet for a status without dismissing the picker.
        if (viewModel.uiState.readingStatusPickerSheetState.value is ReadingStatusPickerSheetState.Show) {
            val show = viewModel.uiState.readingStatusPickerSheetState.value as ReadingStatusPickerSheetState.Show
            ReadingStatusPickerSheet(
                sheetState,
                show.readStatus,
                show.changedTime,
                show.score,
                { readStatus, changedTime, score ->
                    viewModel.updateReadStatus(readStatus, changedTime, score)
                    scope.launch { sheetState.hide() }
                        .invokeOnCompletion { viewModel.dismissReadingStatusPickerSheet() }
                },
                { readStatus -> viewModel.showReadingStatusEditSheet(readStatus) },
                { viewModel.dismissReadingStatusPickerSheet() }
            )
        }

        // The edit sheet exists while readingStatusEditData is not null. Changes are reported
        // through onReadingStatusEditChanged, and saving hides the sheet before it is dismissed.
        val readingStatusEditData = viewModel.uiState.readingStatusEditData.value
        if (readingStatusEditData != null) {
            ReadingStatusEditSheet(
                sheetState,
                readingStatusEditData,
                null,
                false,
                { readStatus, changedTime ->
                    viewModel.saveReadStatus(readStatus, changedTime)
                    scope.launch { sheetState.hide() }
                        .invokeOnCompletion { viewModel.dismissReadingStatusEditSheet() }
                },
                { changed -> viewModel.onReadingStatusEditChanged(changed) },
                { viewModel.dismissReadingStatusEditSheet() }
            )
        }

        // nestedScroll with the interop connection lets the Compose list take part in the host
        // view's nested scrolling. testTagsAsResourceId exposes test tags as resource ids, and
        // "home_bookshelf_ready" appears only once isReady is true, so UI tests can wait for it.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .nestedScroll(rememberNestedScrollInteropConnection())
                .semantics { testTagsAsResourceId = true }
                .then(if (isReady) Modifier.testTag("home_bookshelf_ready") else Modifier)
        ) {
            // viewModel.onLifecycleEvent is passed as the event handler, together with an empty
            // content lambda.
            LifecycleEventHandler({ event -> viewModel.onLifecycleEvent(event) }) {}

            // Taps go to onBookClick and then to openBook. "done" invokes BookListFragmentAction
            // with 13. The notes share becomes an "export_notes" Pair for onBookMenu and ignores
            // the index. All other menu Pairs go to onBookMenu.
            renderBookList(
                { book -> viewModel.onBookClick(book) },
                { viewModel.refresh() },
                { book -> viewModel.onBookLongClick(book) },
                { group -> viewModel.onGroupClick(group) },
                { book -> viewModel.openBook(context, book) },
                { viewModel.selectAll() },
                { BookListFragmentAction(this@DefaultBookListFragment, 13)() },
                { book -> viewModel.onBookSelected(book) },
                { group -> viewModel.onGroupLongClick(group) },
                { book -> openBookDetail(context, book) },
                { book -> openBookNotes(context, book) },
                { book -> openBookReview(context, book) },
                { book -> openReadingTimeline(context, book) },
                { book -> openBookEdit(context, book) },
                { book, _ -> onBookMenu(context, BookActionMenuItem("export_notes") to book) },
                { item -> onBookMenu(context, item) }
            )
        }
    }

    /**
     * The sectioned overload: a lazy column of sections above an optional letter index bar, with
     * both sharing one list state.
     */
    @Composable
    fun BookListContent(
        bookSectionList: List<AdaptSection>,
        firstLetters: List<String>,
        groupId: Int,
        sortOrder: Int,
        displayMode: Int,
        displayCount: Int,
        keyword: String,
        selectionCount: Int,
        bookActionMenuItems: List<BookActionMenuItem>,
        isEditMode: Boolean,
        isSelected: (Long) -> Boolean,
        onBookClick: (Long) -> Unit,
        onGroupClick: (Long) -> Unit,
        onEnterEditMode: () -> Unit,
        onExitEditMode: () -> Unit,
        onPin: (Long) -> Unit,
        onCancelPin: (Long) -> Unit,
        onAddNote: (Long) -> Unit,
        onEditBook: (Long) -> Unit,
        onStartReadTiming: (Long) -> Unit,
        onStartReadingDetail: (Long) -> Unit,
        onStartReadingRecords: (Long) -> Unit,
        onBookAction: (BookActionMenuItem, BookshelfListItem.Book) -> Unit,
        onDelete: (BookshelfListItem.Book) -> Unit,
    ) {
        // This state drives both the scroll back to the top and the letter jumps.
        val listState = rememberLazyListState()
        val scope = rememberCoroutineScope()
        // The letter jump's coroutine reads displayModeState.value when it runs, so it uses the
        // latest display mode and not the one captured when the lambda was made.
        val displayModeState = rememberUpdatedState(displayMode)
        val overscrollEffect = rememberOverscrollEffect()
        // Reading the signal here restarts the effect for each new value. The effect also runs on
        // the first composition, so the list opens at item 0.
        val scrollToTopSignal = viewModel.bookListState.scrollBackTopEvent.value
        // Brings the list back to the top whenever the view model emits a new signal.
        LaunchedEffect(scrollToTopSignal) {
            listState.scrollToItem(0)
        }
        Column(modifier = Modifier.fillMaxSize()) {
            OverscrollLazyColumn(
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f),
                state = listState,
                contentPadding = PaddingValues(
                    start = BookListDimens.listStartPadding,
                    // The letter index bar takes the place of the end padding.
                    end = if (firstLetters.size > 1) 0.dp else BookListDimens.listEndPadding,
                    top = BookListDimens.listTopPadding,
                    bottom = BookListDimens.listBottomPadding,
                ),
                verticalArrangement = Arrangement.spacedBy(BookListDimens.itemSpacing),
                overscrollEffect = overscrollEffect,
            ) {
                // Every argument is passed unchanged to bookSectionItems.
                bookSectionItems(
                    bookSectionList = bookSectionList,
                    groupId = groupId,
                    sortOrder = sortOrder,
                    displayMode = displayMode,
                    displayCount = displayCount,
                    keyword = keyword,
                    selectionCount = selectionCount,
                    bookActionMenuItems = bookActionMenuItems,
                    isEditMode = isEditMode,
                    isSelected = isSelected,
                    onBookClick = onBookClick,
                    onGroupClick = onGroupClick,
                    onEnterEditMode = onEnterEditMode,
                    onExitEditMode = onExitEditMode,
                    onPin = onPin,
                    onCancelPin = onCancelPin,
                    onAddNote = onAddNote,
                    onEditBook = onEditBook,
                    onStartReadTiming = onStartReadTiming,
                    onStartReadingDetail = onStartReadingDetail,
                    onStartReadingRecords = onStartReadingRecords,
                    onBookAction = onBookAction,
                    onDelete = onDelete,
                )
            }
            // The caller passes viewModel.uiState.indexLetters as firstLetters, so the visibility
            // here and the end padding above follow the same list. With one letter or none, the
            // bar is hidden and the end padding returns.
            AnimatedVisibility(visible = viewModel.uiState.indexLetters.size > 1) {
                LetterIndexBar(
                    letters = firstLetters,
                    onLetterSelected = { letter ->
                        scope.launch {
                            // letterPosition counts header rows plus book rows, and scrollToItem
                            // jumps there without animation.
                            listState.scrollToItem(letterPosition(letter, displayModeState.value))
                        }
                    },
                )
            }
        }
    }

    /**
     * The flat overload: a lazy grid whose items can be reordered by dragging, with haptic
     * feedback on each move.
     */
    @Composable
    fun BookList(
        bookList: List<Book>,
        backdropContentHeight: Int,
        bookListLayout: Int,
        spanCount: Int,
        paddingTop: Int,
        keyword: String,
        adjustmentHeight: Int,
        bookActionMenuItems: List<BookMenuItem>,
        bookListLayoutChangeEnabled: Boolean,
        toplistAnimationEnabled: Boolean,
        onReorder: ((books: List<Book>) -> Unit)?,
        onBookListLayoutChange: (() -> Unit)?,
        isSelected: (book: Book) -> Boolean,
        onBookClick: (selectedItem: Book) -> Unit,
        onGroupClick: (category: Category) -> Unit,
        onEnterEditMode: () -> Unit,
        onExitEditMode: () -> Unit,
        onPin: (book: Book) -> Unit,
        onCancelPin: (book: Book) -> Unit,
        onAddNote: (book: Book) -> Unit,
        onEditBook: (book: Book) -> Unit,
        onStartReadTiming: (book: Book) -> Unit,
        onStartReadingDetail: (book: Book) -> Unit,
        onStartReadingRecords: (book: Book) -> Unit,
        onBookAction: (book: Book, menuItem: BookMenuItem) -> Unit,
        onDelete: (book: Book) -> Unit
    ) {
        val reorderFeedback = rememberReorderFeedback()
        val gridState = rememberLazyGridState()
        // Overscroll is turned off while this is set.
        val isDragging = remember { mutableStateOf(false) }
        // isDragging is handed to bookListItems below. Overscroll is enabled only while that flag
        // is false.
        val overscrollEffect = rememberBookListOverscroll(!isDragging.value)
        ObserveGridScroll(gridState)
        val scrollBackTopEvent = viewModel.bookListState.scrollBackTopEvent.value
        // As in the sectioned list, each new scroll signal, and the first composition, puts the
        // grid back at item 0.
        LaunchedEffect(scrollBackTopEvent) {
            gridState.scrollToItem(0)
        }
        // Builds a copy of bookList with one item moved. For example, [A, B, C, D] moved from 0 to
        // 2: removeAt(0) leaves [B, C, D], and add(2, A) gives [B, C, A, D]. With onReorder null,
        // nothing is reported.
        val reorderableState = rememberReorderableLazyGridState(gridState) { from, to ->
            onReorder?.invoke(bookList.toMutableList().apply { add(to.index, removeAt(from.index)) })
            // The haptic feedback runs on every move, even when onReorder is null.
            reorderFeedback.performMove()
        }
        // For example, with spanCount 3, layout 0 shows three columns and layout 1 shows one.
        LazyVerticalGrid(
            // Layout 1 always shows a single column.
            columns = GridCells.Fixed(if (bookListLayout != 1) spanCount else 1),
            modifier = Modifier.fillMaxSize(),
            state = gridState,
            contentPadding = PaddingValues(
                BookListDimens.gridPaddingStart,
                BookListDimens.gridPaddingTop,
                BookListDimens.gridPaddingEnd,
                BookListDimens.gridPaddingBottom
            ),
            verticalArrangement = Arrangement.spacedBy(BookListDimens.gridVerticalSpacing),
            horizontalArrangement = Arrangement.spacedBy(BookListDimens.gridHorizontalSpacing),
            overscrollEffect = overscrollEffect,
        ) {
            // Every argument is passed unchanged to bookListItems, including isDragging and the
            // reorder state.
            bookListItems(
                bookList = bookList,
                bookListLayoutChangeEnabled = bookListLayoutChangeEnabled,
                reorderableState = reorderableState,
                toplistAnimationEnabled = toplistAnimationEnabled,
                reorderFeedback = reorderFeedback,
                onBookListLayoutChange = onBookListLayoutChange,
                isDragging = isDragging,
                bookListLayout = bookListLayout,
                backdropContentHeight = backdropContentHeight,
                keyword = keyword,
                isSelected = isSelected,
                adjustmentHeight = adjustmentHeight,
                onGroupClick = onGroupClick,
                onEnterEditMode = onEnterEditMode,
                onExitEditMode = onExitEditMode,
                onPin = onPin,
                onCancelPin = onCancelPin,
                onDelete = onDelete,
                paddingTop = paddingTop,
                onBookClick = onBookClick,
                bookActionMenuItems = bookActionMenuItems,
                onAddNote = onAddNote,
                onEditBook = onEditBook,
                onStartReadTiming = onStartReadTiming,
                onStartReadingDetail = onStartReadingDetail,
                onStartReadingRecords = onStartReadingRecords,
                onBookAction = onBookAction,
            )
        }
    }

    // Shows the sectioned or the flat book list, depending on the display setting,
    // with loading, error and empty states for each.
    @Composable
    fun BookListContent(
        onFlatListItem: ((Any) -> Unit)?,
        onFlatListAction: (() -> Unit)?,
        isSelected: (Any) -> Boolean,
        onBookClick: (Any) -> Unit,
        onGroupClick: (Any) -> Unit,
        onEnterEditMode: () -> Unit,
        onExitEditMode: () -> Unit,
        onPin: (Any) -> Unit,
        onCancelPin: (Any) -> Unit,
        onAddNote: (Any) -> Unit,
        onEditBook: (Any) -> Unit,
        onStartReadTiming: (Any) -> Unit,
        onStartReadingDetail: (Any) -> Unit,
        onStartReadingRecords: (Any) -> Unit,
        onBookAction: (Any, Any) -> Unit,
        onDelete: (Any) -> Unit,
    ) {
        // The context feeds the column count, the cell size and the empty view's click action.
        val context = LocalContext.current
        // Re-read on every composition, so changing the setting switches between the sectioned and
        // flat branches.
        val enableSection = viewModel.displaySetting.isEnableSection()
        if (enableSection) {
            when (val value = viewModel.uiState.sectionListState.value) {
                is SectionListLoaded -> {
                    val list = value.books
                    if (list.isNotEmpty()) {
                        // A non-empty loaded section list goes to the sectioned overload together
                        // with the view model's display, search and selection values.
                        BookListContent(
                            list,
                            viewModel.uiState.indexLetters,
                            viewModel.displaySetting.getCurrUsedBookSortCriteria().id,
                            viewModel.displaySetting.itemStyle,
                            bookColumnCount(viewModel.displaySetting, context, viewModel.displaySetting.itemStyle),
                            bookCellSize(context),
                            viewModel.bookListState.getSearchText(),
                            viewModel.uiState.countState.intValue,
                            viewModel.uiState.selectedItems.value,
                            viewModel.uiState.isEditMode(),
                            isSelected,
                            onBookClick,
                            onGroupClick,
                            onEnterEditMode,
                            onExitEditMode,
                            onPin,
                            onCancelPin,
                            onAddNote,
                            onEditBook,
                            onStartReadTiming,
                            onStartReadingDetail,
                            onStartReadingRecords,
                            onBookAction,
                            onDelete
                        )
                    } else {
                        // No search keyword: plain empty view; otherwise the search found nothing
                        if (viewModel.bookListState.getSearchText().isBlank()) {
                            // The click action is remembered per context, so it is rebuilt only
                            // when the context changes. The flat branch below passes 4 instead of
                            // 3.
                            val text = resString(2131886167)
                            val onClick = remember(context) { ContextAction(context, 3) }
                            EmptyView(text = text, onClick = onClick)
                        } else {
                            // A non-blank search with no results shows the search-empty view with
                            // that keyword.
                            SearchEmptyView(keyword = viewModel.bookListState.getSearchText())
                        }
                    }
                }

                is SectionListLoading -> {
                    // Both branches use the same loading text resource.
                    LoadingView(text = resString(2131888088))
                }

                is SectionListFailed -> {
                    // A failed load shows the failure message from the state.
                    ErrorView(message = value.message)
                }
            }
        } else {
            // The flat list state is read directly, without .value, and any state not matched
            // below renders nothing.
            val result = viewModel.uiState.bookListState
            when (result) {
                is BookListLoaded -> {
                    val list = result.books
                    if (list.isNotEmpty()) {
                        // Positionally, onFlatListItem becomes onReorder and onFlatListAction
                        // becomes onBookListLayoutChange, and both enabled flags receive
                        // isEditMode. From renderBookList these callbacks are null and onRefresh,
                        // so no reorder is reported.
                        BookList(
                            list,
                            viewModel.displaySetting.getCurrUsedBookSortCriteria().id,
                            viewModel.displaySetting.itemStyle,
                            bookColumnCount(viewModel.displaySetting, context, viewModel.displaySetting.itemStyle),
                            bookCellSize(context),
                            viewModel.bookListState.getSearchText(),
                            viewModel.uiState.countState.intValue,
                            viewModel.uiState.selectedItems.value,
                            viewModel.uiState.isEditMode(),
                            viewModel.uiState.isEditMode(),
                            onFlatListItem,
                            onFlatListAction,
                            isSelected,
                            onBookClick,
                            onGroupClick,
                            onEnterEditMode,
                            onExitEditMode,
                            onPin,
                            onCancelPin,
                            onAddNote,
                            onEditBook,
                            onStartReadTiming,
                            onStartReadingDetail,
                            onStartReadingRecords,
                            onBookAction,
                            onDelete
                        )
                    } else {
                        // An empty list shows the plain empty view when the search text is blank,
                        // and the search-empty view otherwise.
                        if (viewModel.bookListState.getSearchText().isBlank()) {
                            val text = resString(2131886167)
                            val onClick = remember(context) { ContextAction(context, 4) }
                            EmptyView(text = text, onClick = onClick)
                        } else {
                            SearchEmptyView(keyword = viewModel.bookListState.getSearchText())
                        }
                    }
                }

                is BookListLoading -> {
                    LoadingView(text = resString(2131888088))
                }

                is BookListFailed -> {
                    ErrorView(message = result.message)
                }

                else -> {}
            }
        }
    }

  /**
   * Returns a ComposeView built in code; no layout is inflated.
   */
  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {

    // One-time copy before the first composition, so the screen opens in the current edit mode;
    // later changes to sharedViewModel.isEditing are not forwarded here.
    viewModel.uiState.editMode.value = sharedViewModel.isEditing
    return ComposeView(requireContext()).apply {
      // The composition is disposed when the view tree's lifecycle owner is destroyed, so a
      // recreated fragment view composes afresh.
      setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
      setContent {
        ComposeContent()
      }
    }
  }

  /**
   * Reloads the visible action menu items from the app settings on every resume, so a changed
   * action list appears when the user returns to the screen.
   */
  override fun onResume() {
    super.onResume()
    viewModel.uiState.selectedItems.value = BookActionMenuUtils
        .getVisibleItems(App.Companion.getSetting().actionList)
  }


  /** Hands the main screen's request on to the list's view model. */
  private fun handleAction(action: BookListAction) = when (action) {
    // The edit bar's tags: add or remove, then the tag selector for the selected books.
    is BookListAction.RecentFilterChanged -> askTagWriteMode()
    else -> viewModel.handleAction(action)
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // Observers are bound to viewLifecycleOwner, so they stop with the view and are registered
    // again for each new view. LiveData hands an observer its current value once it becomes
    // active, so each handler can run with the latest value without a new emission.
    sharedViewModel.remoteFilter.observe(viewLifecycleOwner, Observer {
      handleAction(BookListAction.Load(it))
    })
    sharedViewModel.filterState.observe(viewLifecycleOwner, Observer {
      // Only the sort order is taken from the filter state.
      handleAction(BookListAction.SortChanged(it.bookSortOrder))
    })
    sharedViewModel.gridLayout.observe(viewLifecycleOwner, Observer {
      // The value is ignored, and the same action is sent on every emission, including the value
      // delivered when observation starts.
      handleAction(BookListAction.GridMenuToggle)
    })
    sharedViewModel.promptVisible.observe(viewLifecycleOwner, Observer<Any?> {
      // A null value counts as false. ComposeContent posts true here when edit mode begins.
      handleAction(BookListAction.SelectionStateChanged(it == true))
    })
    // From here through localFilter, each observer wraps the emitted value in its own action and
    // hands it to handleAction unchanged.
    sharedViewModel.sharedFilter.observe(viewLifecycleOwner, Observer {
      handleAction(BookListAction.SharedFilterChanged(it))
    })
    sharedViewModel.draftFilter.observe(viewLifecycleOwner, Observer {
      handleAction(BookListAction.DraftFilterChanged(it))
    })
    sharedViewModel.starredFilter.observe(viewLifecycleOwner, Observer {
      handleAction(BookListAction.StarredFilterChanged(it))
    })
    sharedViewModel.recentFilter.observe(viewLifecycleOwner, Observer {
      // Per handleAction, this action opens askTagWriteMode instead of reaching the view model.
      handleAction(BookListAction.RecentFilterChanged(it))
    })
    sharedViewModel.favoriteFilter.observe(viewLifecycleOwner, Observer {
      handleAction(BookListAction.FavoriteFilterChanged(it))
    })
    sharedViewModel.trashFilter.observe(viewLifecycleOwner, Observer {
      handleAction(BookListAction.TrashFilterChanged(it))
    })
    sharedViewModel.archivedFilter.observe(viewLifecycleOwner, Observer {
      handleAction(BookListAction.ArchivedFilterChanged(it))
    })
    sharedViewModel.shadowStyle.observe(viewLifecycleOwner, Observer {
      handleAction(BookListAction.ShadowStyleChanged(it))
    })
    sharedViewModel.hiddenFilter.observe(viewLifecycleOwner, Observer {
      handleAction(BookListAction.HiddenFilterChanged(it))
    })
    sharedViewModel.pinnedFilter.observe(viewLifecycleOwner, Observer {
      handleAction(BookListAction.PinnedFilterChanged(it))
    })
    sharedViewModel.localFilter.observe(viewLifecycleOwner, Observer {
      handleAction(BookListAction.LocalFilterChanged(it))
    })
    sharedViewModel.bookCount.observe(viewLifecycleOwner, Observer {
      // The emitted count is forwarded unchanged as BookCountChanged.
      handleAction(BookListAction.BookCountChanged(it))
    })
    sharedViewModel.bodyStyle.observe(viewLifecycleOwner, Observer {
      // Like gridLayout, the value is ignored and GridToggle is sent on every emission.
      handleAction(BookListAction.GridToggle)
    })
  }

}
