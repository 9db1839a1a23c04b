/*
 * Applies the chosen category sort rule. It hides the sheet, clears the sorting flag and stores
 * the rule in state and preferences. It then republishes the category list sorted by that rule.
 */
package com.lorrovik.solnoro.ui.main.fragment.note

import androidx.compose.material3.SheetState
import com.lorrovik.App
import com.lorrovik.solnoro.viewmodel.note.RelatedNoteCategoriesViewModel
import com.lorrovik.solnoro.viewmodel.note.PreparedPageLoaded

internal suspend fun RelatedNoteCategoriesFragment.applyNoteCategorySortRule(index: Int, sheetState: SheetState) {
    // hide() suspends until the sheet finishes hiding, so the state changes below follow the
    // close.
    sheetState.hide()
    viewModel.homeViewModelState.isSorting.value = false
    viewModel.homeViewModelState.sortRule.intValue = index
    App.getSettings().sp.edit().also { editor ->
        editor.putInt("noteCategoryListSortRule", index)
        // commit writes the preference synchronously.
        editor.commit()
    }
    val vm = viewModel
    val sorted = RelatedNoteCategoriesViewModel.sortCategories(index, vm.sortRuleState)
    vm.homeViewModelState.noteCategoryListState.value = PreparedPageLoaded(sorted.Sssssssss())
}
