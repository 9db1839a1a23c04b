package com.lorrovik.solnoro.ui.compose.components

import android.content.SharedPreferences
import android.widget.EditText
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.layout.Illllllllllllllll_2
import androidx.compose.ui.layout.Illlllllllllllllll_2
import appcontext.ContextProvider
import com.lorrovik.common.base.BaseView
import com.lorrovik.common.model.vo.Chapter
import com.lorrovik.common.utils.PositionUtils
import com.lorrovik.common.utils.ToastUtils
import com.lorrovik.data.repository.GroupInfo
import com.lorrovik.solnoro.mvp.presenter.note.NoteEditPresenter
import com.lorrovik.solnoro.mvp.presenter.note.NoteManagerPresenter
import com.lorrovik.solnoro.mvp.presenter.note.NotesMergePresenter
import com.lorrovik.solnoro.mvp.presenter.note.UpdatePositionLambda
import com.lorrovik.solnoro.ui.ItemContentLambda
import com.lorrovik.solnoro.ui.book.author.ListItemContentLambda
import com.lorrovik.solnoro.ui.book.press.CallbackAdapterLambda
import com.lorrovik.solnoro.ui.common.dialog.BookSelectorDialog
import com.lorrovik.solnoro.ui.common.dialog.ItemSelectorDialog
import com.lorrovik.solnoro.ui.compose.bottomsheet.IndexedKeyLambda
import com.lorrovik.solnoro.ui.compose.overscroll.StatelessLambda
import com.lorrovik.solnoro.ui.data.activity.export.ExportDialogCallback
import com.lorrovik.solnoro.ui.data.activity.export.ExportDialogShowCallback
import com.lorrovik.solnoro.ui.data.activity.export.NoteBatchExportActivity
import com.lorrovik.solnoro.ui.data.activity.export.NoteExportActivity
import com.lorrovik.solnoro.ui.data.activity.export.NoteExportDialogCallback
import com.lorrovik.solnoro.ui.data.activity.export.NoteExportSelectionCallback
import com.lorrovik.solnoro.ui.data.activity.import_note.ImportStatelessLambda
import com.lorrovik.solnoro.ui.data.activity.import_note.weread.WeReadBatchImportActivity
import com.lorrovik.solnoro.ui.design.mosaic.MosaicStatelessLambda
import com.lorrovik.solnoro.ui.design.mosaic.viewmodel.MosaicViewModel
import com.lorrovik.solnoro.ui.main.activity.book.CreateGroupLambda
import com.lorrovik.solnoro.ui.main.activity.book.GroupBooksActivity
import com.lorrovik.solnoro.ui.main.activity.note.NoteReviewSettingActivity
import com.lorrovik.solnoro.ui.main.activity.note.NoteReviewSettingCallback
import com.lorrovik.solnoro.ui.main.activity.note.NoteReviewShowCallback
import com.lorrovik.solnoro.ui.main.activity.note.TagNoteListActivity
import com.lorrovik.solnoro.ui.main.activity.note.TagNoteListCallback
import com.lorrovik.solnoro.ui.main.activity.note.TagNoteListShowCallback
import com.lorrovik.solnoro.ui.main.fragment.book.AuthorBookListFragment
import com.lorrovik.solnoro.ui.main.fragment.book.AuthorScrollLambda
import com.lorrovik.solnoro.ui.main.fragment.book.PressBookListFragment
import com.lorrovik.solnoro.ui.main.fragment.book.PressScrollLambda
import com.lorrovik.solnoro.ui.main.fragment.book.compose.bottomsheet.CreateGroupTask
import com.lorrovik.solnoro.ui.main.fragment.book.compose.bottomsheet.GroupSheetMode
import com.lorrovik.solnoro.ui.main.fragment.book.compose.bottomsheet.GroupSheetState
import com.lorrovik.solnoro.ui.main.fragment.book.compose.bottomsheet.SelectGroupMode
import com.lorrovik.solnoro.ui.main.fragment.note.BookReviewsFragment
import com.lorrovik.solnoro.ui.main.fragment.note.BookReviewsListScroller
import com.lorrovik.solnoro.ui.main.fragment.note.BookReviewsPageLambda
import com.lorrovik.solnoro.ui.main.fragment.note.NoteTagsFragment
import com.lorrovik.solnoro.ui.main.fragment.note.NoteTagsPageLambda
import com.lorrovik.solnoro.ui.main.fragment.note.RelatedCategoriesPageLambda
import com.lorrovik.solnoro.ui.main.fragment.note.RelatedNoteCategoriesFragment
import com.lorrovik.solnoro.ui.main.fragment.note.StarredChaptersFragment
import com.lorrovik.solnoro.ui.main.fragment.note.StarredChaptersListScroller
import com.lorrovik.solnoro.ui.main.fragment.note.StarredChaptersPageLambda
import com.lorrovik.solnoro.ui.main.fragment.statistics.SheetCompletionLambda
import com.lorrovik.solnoro.ui.main.fragment.statistics.TimelineFragment
import com.lorrovik.solnoro.ui.note.activity.NoteEditActivity
import com.lorrovik.solnoro.ui.note.activity.NoteEditSettingActivity
import com.lorrovik.solnoro.ui.note.activity.NoteEditSettingSheetLambda
import com.lorrovik.solnoro.ui.note.activity.NoteEditSheetLambda
import com.lorrovik.solnoro.ui.note.activity.NoteManagerActivity
import com.lorrovik.solnoro.ui.note.activity.NotesMergeActivity
import com.lorrovik.solnoro.ui.note.activity.NotesMergeSheetLambda
import com.lorrovik.solnoro.viewmodel.book.AuthorBookListViewModel
import com.lorrovik.solnoro.viewmodel.book.PressBookListViewModel
import contract.NoteManagerView
import kotlinx.coroutines.CoroutineScope
import lambdas.ListIndexLambda
import app.selector.SelectorItem
import kotlin.math.roundToInt

// Members of ComposeSwitchLambda that nothing calls; they need library internals or names that no file declares, and stay out of the build.
internal object ComposeSwitchLambdaUnused {
    /**
     * The arguments are reordered on purpose. The primary constructor takes firstCapture,
     * thirdCapture and secondCapture in that order, so overlayPlaceable goes into thirdCapture and
     * overlaySpec into secondCapture, which is where case 0 reads them. Passing them in declared
     * order would make the casts in case 0 throw ClassCastException.
     */
    constructor(
        imagePlaceable: Illllllllllllllll_2,
        overlaySpec: OverlayOffset?,
        overlayPlaceable: Illllllllllllllll_2?,
    ) : this(imagePlaceable, overlayPlaceable, overlaySpec, 0)

        0 -> {
            val imagePlaceable = firstCapture as Illllllllllllllll_2
            val overlaySpec = secondCapture as OverlayOffset?
            val overlayPlaceable = thirdCapture as Illllllllllllllll_2?
            val boxScope = p1 as Illlllllllllllllll_2
            // The image is passed before the overlay, at offset (0, 0).
            boxScope.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww(imagePlaceable, 0, 0, 0.0f)
            // The overlay is placed only when both its offset and its placeable are present.
            // Otherwise only the image is placed.
            if (overlaySpec != null && overlayPlaceable != null) {
                // The offsets are rounded to whole numbers, with ties rounding up: x = 12.5 gives
                // 13 and y = 3.4 gives 3. roundToInt throws IllegalArgumentException for NaN.
                boxScope.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww(
                    overlayPlaceable,
                    overlaySpec.x.roundToInt(),
                    overlaySpec.y.roundToInt(),
                    0.0f,
                )
            }
            Unit
        }
        1 -> {
            val books = firstCapture as List<*>
            val selectedMap = thirdCapture as ((Any?) -> Any?)?
            val viewModel = secondCapture as Illlllllllllllllll.Wwwwwwwwwwwwwwwwwwwwwwwww_2
            val lazyScope = p1 as androidx.compose.foundation.lazy.Wwwwwwwwwwwwwwwwwwwwwwwww_2
            val size = books.size
            // Without selectedMap the key function is null, and the list call receives no keys.
            val itemKey = selectedMap?.let { ItemKeyLambda(it, books) }
            val itemContent = ItemContentLambda(3, viewModel, books)
            androidx.compose.foundation.lazy.Wwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwww(
                lazyScope,
                size,
                itemKey,
                Illlllllllllllllll.Wwwwwwwwwwwwwwwwwwwwwwwww_2(itemContent, true, -1881829158),
                4,
            )
            Unit
        }
        2 -> {
            val layouts = firstCapture as ArrayList<Illllllllllllllll_2>
            val toast = thirdCapture as ArrayList<Illllllllllllllll_2>
            val snack = secondCapture as ArrayList<Illllllllllllllll_2>
            (p1 as Illlllllllllllllll_2).apply {
                // All three lists go through the same call at offset (0, 0), in the order layouts,
                // toast, snack. Changing the loop order changes the call order.
                for (measurable in layouts) Illlllllllllllllll_2.Wwwwwwwwwwwwwwwwwwwwwwwwww(this, measurable, 0, 0)
                for (measurable in toast) Illlllllllllllllll_2.Wwwwwwwwwwwwwwwwwwwwwwwwww(this, measurable, 0, 0)
                for (measurable in snack) Illlllllllllllllll_2.Wwwwwwwwwwwwwwwwwwwwwwwwww(this, measurable, 0, 0)
            }
            Unit
        }
        3 -> {
            val tip = firstCapture as String
            val existingBooks = thirdCapture as List<SelectorItem>
            val vm = secondCapture as NoteBatchExportActivity
            (p1 as ItemSelectorDialog).apply {
                setTipRes(2131888917)
                setSearchHintRes(2131888882)
                setEmptyTipRes(2131888250)
                setKeyword(tip, ExportDialogCallback(vm, 7))
                // Only this selector turns showUseTip off. Cases 11 and 12 leave it unchanged.
                showUseTip = false
                addItems(existingBooks)
                onShowCallback = ExportDialogShowCallback(vm, 2)
                val clickedCallback = ExportDialogCallback(vm, 8)
                cancelTextRes = 2131887717
                keywordClickedCallback = clickedCallback
                ItemSelectorDialog.setTitle(this, StatelessLambda(19))
                ItemSelectorDialog.setMessage(this, ExportDialogCallback(vm, 9))
                confirmCallback = ExportDialogCallback(vm, 10)
                dismissCallback = ExportDialogCallback(vm, 11)
            }
            Unit
        }
        4 -> {
            val keywordInput = firstCapture as EditText
            val inputLayout = thirdCapture as TextInputLayout
            val binding = secondCapture as NoteBatchExportActivity
            val filterDialog = p1 as MaterialDialog
            // Trimming happens before both checks. Surrounding spaces do not count toward
            // counterMaxLength, and whitespace-only input is treated as blank.
            val rawKeyword = keywordInput.text.toString().trim()
            when {
                // Blank input closes the dialog without adding anything.
                rawKeyword.isBlank() -> filterDialog.dismiss()
                // Over-long input sets the error on the layout and leaves the dialog open for
                // editing.
                rawKeyword.length > inputLayout.counterMaxLength -> {
                    inputLayout.error = binding.getString(
                        2131887983,
                        inputLayout.counterMaxLength,
                    )
                }
                // Titles are compared with the view model's inputKeyword. A match only shows a
                // toast, which ToastUtils.shouldShow may suppress, and the dialog stays open.
                binding.getViewModel().bookItems.firstOrNull { book: SelectorItem ->
                    book.title == binding.getViewModel().inputKeyword
                } != null -> {
                    val duplicateTip = binding.getString(2131886813)
                    if (ToastUtils.shouldShow(duplicateTip)) {
                        Toast.makeText(binding.applicationContext, duplicateTip, Toast.LENGTH_SHORT).show()
                    }
                }
                else -> {
                    // The new name goes into bookNames and bookItems before it reaches the open
                    // selector dialog, if any, so the lists and the dialog stay in step.
                    val newBook = binding.getViewModel().inputKeyword
                    binding.getViewModel().bookNames.add(newBook)
                    val bookItem = SelectorItem(newBook, newBook, false)
                    binding.getViewModel().bookItems.add(bookItem)
                    binding.itemSelectorDialog?.addItem(bookItem)
                    filterDialog.dismiss()
                }
            }
            Unit
        }
        5 -> {
            val books = firstCapture as List<*>
            val keyword = thirdCapture as String
            val binding = secondCapture as NoteExportActivity
            (p1 as BookSelectorDialog).apply {
                setTitleResId(2131889280)
                addBooks(books)
                secondaryTextColor = false
                setSearchKeyword(keyword, NoteExportDialogCallback(binding, 1))
                selectionCallback = NoteExportSelectionCallback(binding, 0)
                BookSelectorDialog.setConfirmAction(this, StatelessLambda(23))
                BookSelectorDialog.setCancelAction(this, StatelessLambda(24))
                resumeCallback = NoteExportDialogCallback(binding, 2)
                dismissCallback = NoteExportDialogCallback(binding, 3)
            }
            Unit
        }
        6 -> {
            val keywordInput = firstCapture as EditText
            val inputLayout = thirdCapture as TextInputLayout
            val binding = secondCapture as NoteExportActivity
            val filterDialog = p1 as MaterialDialog
            // Same rules as case 4. Trimmed blank input dismisses, over-long input shows the
            // counter error, and a duplicate title toasts and keeps the dialog open.
            val rawKeyword = keywordInput.text.toString().trim()
            when {
                rawKeyword.isBlank() -> filterDialog.dismiss()
                rawKeyword.length > inputLayout.counterMaxLength -> {
                    inputLayout.error = binding.getString(
                        2131887983,
                        inputLayout.counterMaxLength,
                    )
                }
                binding.getViewModel().bookItems.firstOrNull { book: SelectorItem ->
                    book.title == binding.getViewModel().inputKeyword
                } != null -> {
                    val duplicateTip = binding.getString(2131886813)
                    if (ToastUtils.shouldShow(duplicateTip)) {
                        Toast.makeText(binding.applicationContext, duplicateTip, Toast.LENGTH_SHORT).show()
                    }
                }
                else -> {
                    // bookNames, bookItems and the open selector all receive the same new item,
                    // and only then is the dialog dismissed.
                    val newBook = binding.getViewModel().inputKeyword
                    binding.getViewModel().bookNames.add(newBook)
                    val bookItem = SelectorItem(newBook, newBook, false)
                    binding.getViewModel().bookItems.add(bookItem)
                    binding.itemSelectorDialog?.addItem(bookItem)
                    filterDialog.dismiss()
                }
            }
            Unit
        }
        7 -> {
            val books = firstCapture as List<*>
            val snack = thirdCapture as WeReadBatchImportActivity
            val viewModel = secondCapture as (Any?) -> Any?
            val lazyScope = p1 as androidx.compose.foundation.lazy.Wwwwwwwwwwwwwwwwwwwwwwwww_2
            val keyProvider = ImportStatelessLambda(11)
            val size = books.size
            val itemKey = IndexedKeyLambda(keyProvider, books, 2)
            val contentType = ListIndexLambda(books, 22)
            val itemContent = ListItemContentLambda(books, snack, viewModel, 3)
            lazyScope.Wwwwwwwwwwwwwwwww(
                size,
                itemKey,
                contentType,
                Illlllllllllllllll.Wwwwwwwwwwwwwwwwwwwwwwwww_2(itemContent, true, 802480018),
            )
            Unit
        }
        8 -> {
            val dismissAnimState = firstCapture as Illlllllll.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2
            val affirmAnimState = thirdCapture as () -> Any?
            val alphaAnim = secondCapture as androidx.compose.runtime.Illlllllllllllllllllllll
            p1 as Illllllllllll.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2
            (dismissAnimState as Illlllllll.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2).Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(0)
            alphaAnim.setFloatValue(0.0f)
            affirmAnimState.invoke()
            Unit
        }
        9 -> {
            val categories = firstCapture as SnapshotStateList<*>
            val viewModel = thirdCapture as MosaicViewModel
            val uiState = secondCapture as (Any?) -> Any?
            val gridScope = p1 as androidx.compose.foundation.lazy.grid.Wwwwwwwwwwwwwwwwwwwwwwwww_2
            val keyProvider = MosaicStatelessLambda(13)
            val size = categories.size
            val itemKey = IndexedKeyLambda(keyProvider, categories, 7)
            val contentType = ListIndexLambda(categories, 27)
            val itemContent = ListItemContentLambda(categories, viewModel, uiState, 4)
            gridScope.Wwwwwwwwwwwwwwwww(
                size,
                itemKey,
                contentType,
                Illlllllllllllllll.Wwwwwwwwwwwwwwwwwwwwwwwww_2(itemContent, true, -1117249557),
            )
            Unit
        }
        10 -> {
            val categories = firstCapture as BookGroup
            val vm = thirdCapture as GroupBooksActivity
            val hostView = secondCapture as TextInputLayout
            (p1 as MaterialDialog).apply {
                when {
                    // A blank group name only shows a toast. The dialog stays open.
                    categories.name.isBlank() -> {
                        val tip = vm.getString(2131889193)
                        if (ToastUtils.shouldShow(tip)) {
                            Toast.makeText(vm.applicationContext, tip, Toast.LENGTH_SHORT).show()
                        }
                    }
                    categories.name.length > hostView.counterMaxLength -> {
                        hostView.error = vm.getString(
                            2131887983,
                            hostView.counterMaxLength,
                        )
                    }
                    else -> {
                        // Group creation is launched and the dialog dismissed at once, without
                        // waiting for the coroutine to finish.
                        vm.lifecycleScope.launch(block = CreateGroupLambda(vm, categories, null))
                        dismiss()
                    }
                }
            }
            Unit
        }
        11 -> {
            val tip = firstCapture as String
            val myGroupsBooks = thirdCapture as ArrayList<SelectorItem>
            val vm = secondCapture as NoteReviewSettingActivity
            (p1 as ItemSelectorDialog).apply {
                setTipRes(2131887650)
                setSearchHintRes(2131888900)
                setSearchEmptyTipRes(2131889192)
                setEmptyTipRes(2131889187)
                setKeyword(tip, NoteReviewSettingCallback(vm, 11))
                addItems(myGroupsBooks)
                onShowCallback = NoteReviewShowCallback(vm, 1)
                val clickedCallback = NoteReviewSettingCallback(vm, 12)
                cancelTextRes = 2131887406
                keywordClickedCallback = clickedCallback
                ItemSelectorDialog.setTitle(this, MosaicStatelessLambda(23))
                confirmCallback = NoteReviewSettingCallback(vm, 13)
                dismissCallback = NoteReviewSettingCallback(vm, 14)
            }
            Unit
        }
        12 -> {
            val tip = firstCapture as String
            val myBooks = thirdCapture as List<SelectorItem>
            val vm = secondCapture as TagNoteListActivity
            (p1 as ItemSelectorDialog).apply {
                setTipRes(2131887651)
                setSearchHintRes(2131888900)
                setSearchEmptyTipRes(2131889192)
                setEmptyTipRes(2131889187)
                setKeyword(tip, TagNoteListCallback(vm, 1))
                addItems(myBooks)
                onShowCallback = TagNoteListShowCallback(vm, 0)
                val clickedCallback = TagNoteListCallback(vm, 2)
                cancelTextRes = 2131887406
                keywordClickedCallback = clickedCallback
                ItemSelectorDialog.setTitle(this, MosaicStatelessLambda(24))
                ItemSelectorDialog.setMessage(this, TagNoteListCallback(vm, 3))
                confirmCallback = TagNoteListCallback(vm, 4)
                dismissCallback = TagNoteListCallback(vm, 5)
            }
            Unit
        }
        13 -> {
            val lazyListState = secondCapture as androidx.compose.foundation.lazy.Www_2
            val launchedJobScope = thirdCapture as CoroutineScope
            val fragment = firstCapture as AuthorBookListFragment
            val groupPressId = p1 as Int
            // The lookup throws IndexOutOfBoundsException for an index outside alphabets, and the
            // cast requires that entry to be a String.
            val groupName = fragment.getViewModel().sectionHolder.alphabets[groupPressId] as String
            val cache = fragment.getViewModel()
            val showGroupName = fragment.getViewModel().sectionHolder.getDisplayConfig().itemStyle == 0
            val holder = cache.sectionHolder
            var book: Int? = null
            // If the state is anything other than Success, or no section matches, book stays null
            // and no scroll is launched.
            if (holder.sectionState.value is AuthorBookListViewModel.AuthorSectionListState.Success) {
                val state = holder.sectionState.value as AuthorBookListViewModel.AuthorSectionListState.Success
                // Worked example: sections A with 3 books and B with 4 books, and the target is C.
                // With itemStyle 0, A adds (3+1)/2+1 = 3 and B adds (4+1)/2+1 = 3, so C starts at
                // list index 6. With any other style, C starts at (3+1)+(4+1) = 9. The loop stops
                // at the first matching alphabet, so a repeated alphabet resolves to its first
                // section.
                var listIndex = 0
                for (group in state.sections) {
                    if (group.alphabet == groupName) {
                        book = listIndex
                        break
                    }
                    // 每组占一行标题；itemStyle 为 0 时组内条目数按两列折半计算
                    listIndex += (if (showGroupName) (group.books.size + 1) / 2 else group.books.size) + 1
                }
            }
            // The scroll runs in the captured scope and is cancelled with it. Each tap starts a
            // new coroutine.
            book?.let { index ->
                launchedJobScope.launch(block = AuthorScrollLambda(lazyListState, index, null))
            }
            Unit
        }
        15 -> {
            val lazyListState = secondCapture as androidx.compose.foundation.lazy.Www_2
            val launchedJobScope = thirdCapture as CoroutineScope
            val fragment = firstCapture as PressBookListFragment
            val groupPressId = p1 as Int
            val pressName = fragment.getPressBookListViewModel().sectionHolder.alphabets[groupPressId] as String
            val cache = fragment.getPressBookListViewModel()
            val showPressName = fragment.getPressBookListViewModel().sectionHolder.getDisplayConfig().itemStyle == 0
            val holder = cache.sectionHolder
            var book: Int? = null
            // A non-Success state or an unmatched press name leaves book null, so nothing scrolls.
            if (holder.sectionState.value is PressBookListViewModel.PressSectionListState.Success) {
                val state = holder.sectionState.value as PressBookListViewModel.PressSectionListState.Success
                // Same offset rule as the author list. Press sections of 5 and 2 books put the
                // third section at 4+2 = 6 with itemStyle 0, and at 6+3 = 9 otherwise.
                var listIndex = 0
                for (group in state.sections) {
                    if (group.alphabet == pressName) {
                        book = listIndex
                        break
                    }
                    // 每组占一行标题；itemStyle 为 0 时组内条目数按两列折半计算
                    listIndex += (if (showPressName) (group.books.size + 1) / 2 else group.books.size) + 1
                }
            }
            book?.let { index ->
                launchedJobScope.launch(block = PressScrollLambda(lazyListState, index, null))
            }
            Unit
        }
        16 -> {
            val onRowSelected = firstCapture as GroupSheetState
            val sheetMode = thirdCapture as GroupSheetMode
            val onGroupSelected = secondCapture as (Any?) -> Any?
            val group = p1 as GroupInfo
            // The selection is stored on every tap. onGroupSelected is called only in
            // SelectGroupMode, so other modes just update selectedGroup.
            onRowSelected.selectedGroup.value = group
            if (sheetMode is SelectGroupMode) {
                onGroupSelected.invoke(group)
            }
            Unit
        }
        17 -> {
            val method = firstCapture as GroupSheetState
            val defaultValue = thirdCapture as (Any?) -> Any?
            val tip = secondCapture as () -> Any?
            val groupName = p1 as String
            // The error handler wraps the same defaultValue callback that is also passed to
            // CreateGroupTask.
            val errorHandler = CallbackAdapterLambda(22, defaultValue)
            method.coroutineScope.launch(
                block = CreateGroupTask(method, tip, errorHandler, defaultValue, groupName, null),
            )
            Unit
        }
        18 -> {
            val vm = firstCapture as CoroutineScope
            val snack = thirdCapture as androidx.compose.material3.SheetState
            val selectedIndex = secondCapture as BookReviewsFragment
            val page = p1 as Int
            // Every page change launches a new coroutine in the captured scope. Earlier ones are
            // not cancelled here.
            vm.launch(block = BookReviewsPageLambda(snack, selectedIndex, page, null))
            Unit
        }
        19 -> {
            // This branch returns whatever scrollToIndex returns, not Unit.
            BookReviewsListScroller.scrollToIndex(
                firstCapture as BookReviewsFragment,
                thirdCapture as CoroutineScope,
                secondCapture as androidx.compose.foundation.lazy.Www_2,
                p1 as Int,
            )
        }
        20 -> {
            val vm = firstCapture as CoroutineScope
            val snack = thirdCapture as androidx.compose.material3.SheetState
            val selectedIndex = secondCapture as com.lorrovik.solnoro.ui.main.fragment.note.NoteTagsFragment
            val page = p1 as Int
            vm.launch(block = NoteTagsPageLambda(snack, selectedIndex, page, null))
            Unit
        }
        21 -> {
            val vm = firstCapture as CoroutineScope
            val snack = thirdCapture as androidx.compose.material3.SheetState
            val selectedIndex = secondCapture as RelatedNoteCategoriesFragment
            val page = p1 as Int
            vm.launch(block = RelatedCategoriesPageLambda(snack, selectedIndex, page, null))
            Unit
        }
        22 -> {
            val vm = firstCapture as CoroutineScope
            val snack = thirdCapture as androidx.compose.material3.SheetState
            val selectedIndex = secondCapture as StarredChaptersFragment
            val page = p1 as Int
            vm.launch(block = StarredChaptersPageLambda(snack, selectedIndex, page, null))
            Unit
        }
        23 -> {
            StarredChaptersListScroller.scrollToIndex(
                firstCapture as StarredChaptersFragment,
                thirdCapture as CoroutineScope,
                secondCapture as androidx.compose.foundation.lazy.Www_2,
                p1 as Int,
            )
        }
        25 -> {
            val sheetState = firstCapture as androidx.compose.material3.SheetState
            val fragment = thirdCapture as TimelineFragment
            val onHidden = secondCapture as () -> Any?
            p1 as Throwable?
            if (!sheetState.isVisible) {
                fragment.getViewModel().refreshing.value = false
                onHidden.invoke()
            }
            Unit
        }
        26 -> {
            val activity = firstCapture as NoteEditActivity
            val scope = thirdCapture as CoroutineScope
            val snack = secondCapture as androidx.compose.material3.SheetState
            val chapter = p1 as Chapter
            // The chapter id is recorded even when shouldApplyChapter is false. The note, chapter
            // view and preview change only when it is true.
            activity.getChapterSelector().setSelectedChapterId(chapter.id)
            if (activity.viewModel.shouldApplyChapter()) {
                activity.viewModel.getNote().setChapter(chapter)
                activity.showChapter(chapter)
                // The preview is rebuilt after setChapter, so it reflects the new chapter.
                activity.viewModel.getPreviewState().value =
                    (activity.presenter as NoteEditPresenter).buildPreview()
                activity.refreshNoteView()
            }
            // The sheet coroutine is launched on every selection. The completion handler also runs
            // if that coroutine is cancelled.
            scope.launch(block = NoteEditSheetLambda(snack, null))
                .invokeOnCompletion(SheetCompletionLambda(11, snack, activity))
            Unit
        }
        27 -> {
            val activity = firstCapture as NoteEditSettingActivity
            val scope = thirdCapture as CoroutineScope
            val snack = secondCapture as androidx.compose.material3.SheetState
            val integer = p1 as Int
            val intValue: Int = integer
            // Nothing is saved or announced when the chosen mode equals the current one, but the
            // sheet still closes below.
            if ((activity.getViewModel().uiState.layoutMode as androidx.compose.runtime.MutableIntState)
                    .intValue != intValue
            ) {
                (activity.getViewModel().uiState.layoutMode as androidx.compose.runtime.MutableIntState)
                    .intValue = intValue
                val settings = App.getSettingsManager()
                val preferences: SharedPreferences = settings.sp
                val editor = preferences.edit()
                editor.putInt("note_edit_layout_mode", intValue)
                // commit writes synchronously, so the stored value is in place before postValue
                // notifies observers later on the main thread.
                editor.commit()
                settings.noteEditLayoutMode.postValue(integer)
                val message = activity.getString(
                    2131888187,
                    activity.getString(if (intValue == 1) 2131888185 else 2131888183),
                )
                activity.showMessage(message)
            }
            scope.launch(block = NoteEditSettingSheetLambda(snack, null))
                .invokeOnCompletion(SheetCompletionLambda(12, snack, activity))
            Unit
        }
        28 -> {
            val keywordInput = firstCapture as EditText
            val inputLayout = thirdCapture as TextInputLayout
            val binding = secondCapture as NoteManagerActivity
            val filterDialog = p1 as MaterialDialog
            val rawKeyword = keywordInput.text.toString().trim()
            when {
                rawKeyword.isBlank() -> filterDialog.dismiss()
                // An over-long position string keeps the dialog open with the counter error.
                // Nothing is parsed in that case.
                rawKeyword.length > inputLayout.counterMaxLength -> {
                    inputLayout.error = binding.getString(
                        2131887983,
                        inputLayout.counterMaxLength,
                    )
                }
                else -> {
                    val presenter = binding.presenter as NoteManagerPresenter
                    val position = rawKeyword.toDouble()
                    val validationResult =
                        PositionUtils.checkPosition(
                            presenter.getQueryParam().book,
                            position,
                            presenter.getQueryParam().book.positionUnit,
                        )
                    // first is the pass flag and second the message. The message is shown only
                    // while the presenter still has a view.
                    if (!(validationResult.first as Boolean)) {
                        val view = presenter.view as BaseView?
                        if (view != null) {
                            val message = validationResult.second as String
                            (view as NoteManagerView).showPositionError(message)
                        }
                    } else {
                        // The update runs in the presenter's lifecycle owner scope, so it is
                        // cancelled when that lifecycle is destroyed.
                        presenter.lifecycleOwner.lifecycleScope.launch(
                            block = UpdatePositionLambda(presenter, position, null),
                        )
                    }
                    // The dialog closes whether the position passed or failed, so a rejected value
                    // has to be typed again.
                    filterDialog.dismiss()
                }
            }
            Unit
        }
        else -> {
            val activity = firstCapture as NotesMergeActivity
            val scope = thirdCapture as CoroutineScope
            val snackbarHostState = secondCapture as androidx.compose.material3.SheetState
            val book = p1 as Chapter
            val viewModel = activity.getViewModel()
            val id = book.id
            // The id is stored in the view model before the presenter is told, so the presenter
            // sees the new selection.
            viewModel.selectedChapterId.longValue = id
            (activity.presenter as NotesMergePresenter).onChapterSelected(book)
            // The sheet coroutine is launched after the selection is applied. The completion
            // handler runs whether it completes or is cancelled.
            scope.launch(block = NotesMergeSheetLambda(snackbarHostState, null))
                .invokeOnCompletion(SheetCompletionLambda(17, snackbarHostState, activity))
            Unit
        }
}
