/*
 * Switches the selected category in the draft state. It then asks the view model to select an item
 * for that category unless that category's result is already selected or locked.
 */
package com.lorrovik.solnoro.ui.search.activity

import com.lorrovik.solnoro.ui.search.viewmodel.SearchViewModel
import app.model5.ItemKind

class SelectCategoryFunction(private val receiver: SearchViewModel) : (ItemKind) -> Unit {
    override fun invoke(category: ItemKind) {
        val draftState = receiver.draftStateFlow.value
        // Unavailable categories and the category already selected are ignored.
        if (category !in draftState.availableCategories || category == draftState.selectedCategory) return
        receiver.draftStateFlow.value = draftState.copy(selectedCategory = category)
        val categoryResult = receiver.draftStateFlow.value.categoryResults[category]
        // A category with no result yet also triggers selection.
        if (categoryResult == null || (!categoryResult.isSelected && !categoryResult.isLocked)) {
            receiver.selectItem(category = category, fromFieldClick = false)
        }
    }
}
