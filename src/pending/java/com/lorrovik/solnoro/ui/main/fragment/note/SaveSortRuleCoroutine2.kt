/*
 * Hides the sort sheet, stores the chosen rule, restarts paging and refilters the group view
 * model, then asks the parent collection to reselect and clears the refreshing flag.
 */
package com.lorrovik.solnoro.ui.main.fragment.note

import androidx.compose.material3.SheetState
import androidx.core.content.edit
import com.lorrovik.App
import com.lorrovik.solnoro.viewmodel.main.home.NoteCollectionSelection
import model.NoteType

/**
 * 关闭排序弹窗，保存书评排序规则并刷新列表。
 */
suspend fun saveSortRule(sortBottomSheet: SheetState, fragment: BookReviewsFragment, sortRule: Int) {
    sortBottomSheet.hide()
    val noteViewModel = fragment.noteViewModel
    // Paging restarts at page one for the new order.
    noteViewModel.pageIndex = 1
    // commit = true writes the preference synchronously.
    App.getSetting().preferences.edit(commit = true) {
        putInt("bookReviewListSortRule", sortRule)
    }
    noteViewModel.groupViewModel.run {
        sortRuleState.setIntValue(sortRule)
        filterFlow.onSortRuleChanged(1)
        filterFlow.onFilterChanged(updateSession = false)
    }
    (fragment.parentFragment as? NoteCollectionFragment)?.run {
        // Runs only when the parent is a NoteCollectionFragment.
        noteHomeDataRefreshController.selectionFlow.tryEmit(NoteCollectionSelection(NoteType.fromValue(3)))
    }
    fragment.noteViewModel.noteUiState.isRefreshing.value = false
}
