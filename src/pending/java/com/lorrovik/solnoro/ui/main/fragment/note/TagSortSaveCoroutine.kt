/*
 * Applies a chosen tag sort rule: it hides the sheet, clears isSorting, stores the rule index in
 * the view model and in shared preferences under noteTagListSortRule, then re-sorts the
 * presenter's tag sections and republishes them.
 */
package com.lorrovik.solnoro.ui.main.fragment.note

import androidx.compose.material3.SheetState
import com.lorrovik.App
import com.lorrovik.solnoro.mvp.presenter.main.note.NotePresenter

suspend fun saveTagSort(
    sortBottomSheet: SheetState,
    fragment: NoteTagsFragment,
    index: Int
) {
    sortBottomSheet.hide()
    fragment.getDataViewModel().apply {
        isSorting.value = false
        sortRule.intValue = index
    }
    val sp = App.getSetting().sp
    val editor = sp.edit()
    editor.putInt("noteTagListSortRule", index)
    editor.commit()
    with(fragment) {
        val presenter = presenter as NotePresenter
        val viewModel = presenter.viewModel
        val sections = NotePresenter.sortSections(viewModel.tagSections, index)
        val sortedSections = viewModel.sortedSections
        // The sorted list is refilled in place, so holders of this same list instance see the new
        // order.
        sortedSections.clear()
        sortedSections.addAll(sections)
        viewModel.sectionsLiveData.value = sortedSections
    }
}
