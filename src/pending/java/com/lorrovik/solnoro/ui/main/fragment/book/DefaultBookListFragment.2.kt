package com.lorrovik.solnoro.ui.main.fragment.book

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
import androidx.fragment.app.Fragment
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

/**
 * Hosts the bookshelf list and its dialogs and bottom sheets; the UI reads its state from
 * viewModel.uiState and passes user actions back to viewModel.
 */
class DefaultBookListFragment : Fragment() {

    @OptIn(ExperimentalMaterial3Api::class, ExperimentalComposeUiApi::class)
    @Composable
    fun ComposeContent() {
        val context = LocalContext.current
        val scope = rememberCoroutineScope()
        // The list counts as ready once the active (section or plain) list has left its loading state
        val isReady = if (viewModel.getDisplaySetting().isEnableSection) {
            viewModel.uiState.sectionListState.value !is SectionListLoading
        } else {
            viewModel.uiState.bookListState !is BookListLoading
        }

        // Keyed on isReady, so this restarts on every ready change; onBookshelfReady runs each
        // time the list becomes ready again, not only the first time.
        LaunchedEffect(isReady) {
            if (isReady) viewModel.onBookshelfReady()
        }

        BookListStateEffect(viewModel.uiState)

        // Restarts only when listEvent changes to an unequal value, so an equal event posted twice
        // is handled once.
        LaunchedEffect(viewModel.uiState.listEvent) {
            viewModel.handleListEvent()
        }

        if (viewModel.uiState.messageDialogState.value is DialogMessageState.Show) {
            // The explicit cast is needed because value is read through a property getter, which
            // Kotlin cannot smart-cast.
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

        if (viewModel.uiState.deleteConfirmDialogState.value is DialogMessageState.Show) {
            CheckableConfirmDialog(
                { viewModel.dismissDeleteConfirmDialog() },
                stringResource(2131887524),
                viewModel.uiState.isDeleteChecked,
                { checked -> viewModel.setDeleteChecked(checked) },
                { viewModel.confirmDelete() }
            )
        }

        if (viewModel.uiState.singleDataDeleteDialogState.value is SingleDataDeleteDialogState.Show) {
            val show = viewModel.uiState.singleDataDeleteDialogState.value as SingleDataDeleteDialogState.Show
            // Captured here so confirming deletes the item this dialog was opened for.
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

        if (viewModel.uiState.groupDeleteDialogState.value is SingleDataDeleteDialogState.Show) {
            val show = viewModel.uiState.groupDeleteDialogState.value as SingleDataDeleteDialogState.Show
            // Throws ClassCastException if the shown data is not a Group.
            val group = show.data as Group
            CheckableConfirmDialog(
                { viewModel.dismissGroupDeleteDialog() },
                show.message,
                viewModel.uiState.isDeleteChecked,
                { checked -> viewModel.setDeleteChecked(checked) },
                { viewModel.deleteGroup(group) }
            )
        }

        // One state shared by every sheet below. Skipping the partial state makes a sheet open
        // fully expanded and hide in one step.
        val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)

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
                    // Hides first and clears the state only once hiding finishes. Clearing it at
                    // once would remove the sheet mid-animation. invokeOnCompletion also runs if
                    // the launch is cancelled, so the state is still cleared.
                    scope.launch { sheetState.hide() }
                        .invokeOnCompletion { viewModel.dismissBookGroupPickerSheet() }
                },
                { groupId -> viewModel.moveToGroup(groupId) },
                { viewModel.showCreateGroupDialog() }
            )
        }

        if (viewModel.uiState.collectionPickerSheetState.value is CollectionPickerSheetState.Show) {
            val show = viewModel.uiState.collectionPickerSheetState.value as CollectionPickerSheetState.Show
            CollectionPickerSheet(
                stringResource(2131889045),
                show.collections,
                sheetState,
                {
                    // Same order as above: animate out, then clear the picker state.
                    scope.launch { sheetState.hide() }
                        .invokeOnCompletion { viewModel.dismissCollectionPickerSheet() }
                },
                { collection -> viewModel.addToCollection(collection) },
                { viewModel.dismissCollectionPickerSheet() }
            )
        }

        if (viewModel.uiState.bookSourcePickerSheetState.value is BookSourcePickerSheetState.Show) {
            val show = viewModel.uiState.bookSourcePickerSheetState.value as BookSourcePickerSheetState.Show
            BookSourcePickerSheet(
                sheetState,
                show.selectedSourceId,
                false,
                { source ->
                    viewModel.updateBookSource(show, source)
                    // The source is saved before the sheet starts hiding, so the update does not
                    // wait on the animation.
                    scope.launch { sheetState.hide() }
                        .invokeOnCompletion { viewModel.dismissBookSourcePickerSheet() }
                },
                { viewModel.dismissBookSourcePickerSheet() }
            )
        }

        if (viewModel.uiState.readingStatusPickerSheetState.value is ReadingStatusPickerSheetState.Show) {
            val show = viewModel.uiState.readingStatusPickerSheetState.value as ReadingStatusPickerSheetState.Show
            ReadingStatusPickerSheet(
                sheetState,
                show.readStatus,
                show.changedTime,
                show.score,
                { readStatus, changedTime, score ->
                    viewModel.updateReadStatus(readStatus, changedTime, score)
                    // The status is saved first; the picker state is cleared only after the hide
                    // animation ends.
                    scope.launch { sheetState.hide() }
                        .invokeOnCompletion { viewModel.dismissReadingStatusPickerSheet() }
                },
                { readStatus -> viewModel.showReadingStatusEditSheet(readStatus) },
                { viewModel.dismissReadingStatusPickerSheet() }
            )
        }

        // Read once into a local so the null check smart-casts it for the call below.
        val readingStatusEditData = viewModel.uiState.readingStatusEditData.value
        if (readingStatusEditData != null) {
            ReadingStatusEditSheet(
                sheetState,
                readingStatusEditData,
                null,
                false,
                { readStatus, changedTime ->
                    viewModel.saveReadStatus(readStatus, changedTime)
                    // The state is cleared after hiding, as with the other sheets.
                    scope.launch { sheetState.hide() }
                        .invokeOnCompletion { viewModel.dismissReadingStatusEditSheet() }
                },
                { changed -> viewModel.onReadingStatusEditChanged(changed) },
                { viewModel.dismissReadingStatusEditSheet() }
            )
        }

        Box(
            modifier = Modifier
                .fillMaxSize()
                .nestedScroll(rememberNestedScrollInteropConnection())
                .semantics { testTagsAsResourceId = true }
                .then(if (isReady) Modifier.testTag("home_bookshelf_ready") else Modifier)
        ) {
            // Passes host lifecycle events to viewModel.onLifecycleEvent.
            LifecycleEventHandler({ event -> viewModel.onLifecycleEvent(event) }) {}

            renderBookList(
                { book -> viewModel.onBookClick(book) },
                { viewModel.refresh() },
                { book -> viewModel.onBookLongClick(book) },
                { group -> viewModel.onGroupClick(group) },
                { book -> viewModel.openBook(context, book) },
                { viewModel.selectAll() },
                { viewModel.exitSelection() },
                { book -> viewModel.onBookSelected(book) },
                { group -> viewModel.onGroupLongClick(group) },
                { book -> openBookDetail(context, book) },
                { book -> openBookNotes(context, book) },
                { book -> openBookReview(context, book) },
                { book -> openReadingTimeline(context, book) },
                { book -> openBookEdit(context, book) },
                { book, position -> viewModel.shareBook(context, book, position) },
                { book -> viewModel.onBookMenuClick(book) }
            )
        }
    }

}
