/*
 * Toggles one field in its category's field selection in the draft state, then asks the view model
 * to select an item for that category with fromFieldClick set.
 */
package com.lorrovik.solnoro.ui.search.activity

import com.lorrovik.solnoro.ui.search.viewmodel.SearchViewModel
import app.model5.SearchField

class ToggleFieldFunction(private val receiver: SearchViewModel) : (SearchField) -> Unit {
    override fun invoke(field: SearchField) {
        val draftState = receiver.draftStateFlow.value
        val availableCategories = draftState.availableCategories
        val selectedFields = draftState.selectedFields
        // Fields whose category is not available are ignored.
        if (field.category !in availableCategories) return
        // Toggling the field that is already selected clears the selection
        val nextField = field.takeUnless { selectedFields[field.category] == it }
        receiver.draftStateFlow.value = draftState.copy(
            selectedFields = selectedFields + Pair(field.category, nextField)
        )
        receiver.selectItem(category = field.category, fromFieldClick = true)
    }
}
