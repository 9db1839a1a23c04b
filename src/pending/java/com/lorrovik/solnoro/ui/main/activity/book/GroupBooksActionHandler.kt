/*
 * Runs one no-argument UI action per instance, with the index fixed at construction choosing which
 * operation runs on the activity's group or shelf view model. Rename and save actions go through
 * the group view model's launchWithLoading, which gets a loading message and a continuation built
 * around that same view model. Most other indices set or toggle shelf view model state directly.
 * Any index outside 0 to 24 is passed to GroupBooksActivityActions.runDefault, and its result is
 * returned, while each handled index returns Unit.
 */
package com.lorrovik.solnoro.ui.main.activity.book

import com.lorrovik.App
import com.lorrovik.solnoro.ui.group.activity.GroupManageComposables
import com.lorrovik.solnoro.viewmodel.book.BookSourceUpdateSuspendAction
import com.lorrovik.solnoro.viewmodel.book.RenameBookSourceContinuation
import com.lorrovik.solnoro.viewmodel.book.RenameTagContinuation
import com.lorrovik.solnoro.viewmodel.book.TagSaveSuspendAction
import strings.ResourceStrings

internal class GroupBooksActionHandler(
    private val activity: GroupBooksActivity,
    private val index: Int
) : () -> Any? {
    override fun invoke(): Any? {
        when (index) {
            0 -> {
                val viewModel = activity.groupViewModel
                // The input is read when the action fires, so the rename uses whatever text is
                // current at that moment.
                val newBookSourceName = activity.shelfViewModel.bookSourceNameInput()
                viewModel.launchWithLoading(
                    ResourceStrings.getString(2131888851),
                    RenameBookSourceContinuation(viewModel, newBookSourceName, null)
                )
            }
            1 -> {
                val viewModel = activity.groupViewModel
                // Index 7 uses the same loading message for the tag save.
                viewModel.launchWithLoading(
                    ResourceStrings.getString(2131887530),
                    BookSourceUpdateSuspendAction(viewModel, null)
                )
            }
            2 -> activity.shelfViewModel.dialogVisible.value = false
            // Indices 3 and 4 run the same toggle, as do 6 and 8, so two different triggers share
            // one behaviour.
            3 -> activity.shelfViewModel.toggleSortMenu()
            4 -> activity.shelfViewModel.toggleSortMenu()
            5 -> {
                val viewModel = activity.groupViewModel
                val newName = activity.shelfViewModel.tagNameInput()
                viewModel.launchWithLoading(
                    ResourceStrings.getString(2131888851),
                    RenameTagContinuation(viewModel, newName, null)
                )
            }
            6 -> activity.shelfViewModel.toggleSearch()
            7 -> {
                val viewModel = activity.groupViewModel
                viewModel.launchWithLoading(
                    ResourceStrings.getString(2131887530),
                    TagSaveSuspendAction(viewModel, null)
                )
            }
            8 -> activity.shelfViewModel.toggleSearch()
            9 -> GroupManageComposables.openGroupManage(activity)
            10 -> activity.groupViewModel.reloadBooks()
            11 -> activity.shelfViewModel.clearSearch()
            12 -> activity.shelfViewModel.toggleBottomSheet()
            13 -> activity.shelfViewModel.showSelectorDialog()
            14 -> activity.shelfViewModel.showBookDetail()
            15 -> activity.shelfViewModel.showEditDialog()
            16 -> activity.shelfViewModel.setSelectAll(true)
            17 -> activity.shelfViewModel.setSelectAll(false)
            18 -> {
                // The stored sort option is looked up by the current int value of bookSortSetting
                // and applied before the dialog opens, so the dialog shows that option.
                activity.shelfViewModel.applyDisplaySetting(
                    App.getSetting().sortOptionFor(activity.shelfViewModel.bookSortSetting.intValue)
                )
                activity.shelfViewModel.setShowDialog(true)
            }
            19 -> activity.shelfViewModel.showSortDialog()
            20 -> activity.refreshSelection()
            21 -> {
                val shelfViewModel = activity.shelfViewModel
                // The list is refreshed from the current books before search becomes visible, so
                // the search starts from the latest list.
                shelfViewModel.setBookList(shelfViewModel.currentBookList())
                shelfViewModel.searchVisible.value = true
            }
            22 -> activity.shelfViewModel.bottomSheetVisible.value = true
            23 -> {
                val shelfViewModel = activity.shelfViewModel
                // First letters are rebuilt from the current list before the sort menu shows, so
                // the menu matches the books on screen.
                shelfViewModel.setFirstLetters(shelfViewModel.currentBookList())
                shelfViewModel.sortMenuVisible.value = true
            }
            24 -> activity.shelfViewModel.dialogVisible.value = true
            else -> return GroupBooksActivityActions.runDefault(activity)
        }
        return Unit
    }
}
