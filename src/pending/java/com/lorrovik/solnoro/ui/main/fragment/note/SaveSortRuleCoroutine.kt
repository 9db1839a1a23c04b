/*
 * Applies a chosen sort rule by hiding the sheet, updating UI state, saving the rule to shared
 * preferences and refiltering the chapters.
 */
package com.lorrovik.solnoro.ui.main.fragment.note

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import com.lorrovik.App

@OptIn(ExperimentalMaterial3Api::class)
suspend fun saveSortRuleCoroutine(
    sortBottomSheet: SheetState,
    fragment: StarredChaptersFragment,
    sortRule: Int
) {
    sortBottomSheet.hide()
    fragment.viewModel.uiState.sortSheetVisible.value = false
    fragment.viewModel.uiState.sortRule.intValue = sortRule
    App.Companion.getSpHelper()
        .sp
        .edit()
        .putInt("starredChapterListSortRule", sortRule)
        .commit()
    fragment.viewModel.filterChapters()
}
