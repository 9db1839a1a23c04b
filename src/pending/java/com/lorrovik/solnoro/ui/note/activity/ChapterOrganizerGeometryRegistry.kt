/*
 * Routes one untyped callback to one of six handlers chosen by index, each casting its argument to
 * the type that branch expects. Branches set the tag keyword, apply, act on or discard a tag
 * selection from an ItemSelectorDialog, save a note, or run a note search. All of them share state
 * through activity.viewModel.
 */
package com.lorrovik.solnoro.ui.note.activity

import androidx.lifecycle.viewModelScope
import com.lorrovik.common.model.vo.Note
import com.lorrovik.common.model.vo.Tag
import com.lorrovik.solnoro.ui.common.dialog.ItemSelectorDialog
import kotlinx.coroutines.launch

/**
 * Shared callback for [NotesMergeActivity]; [index] picks which handler runs.
 */
class ChapterOrganizerGeometryRegistry(
    val activity: NotesMergeActivity,
    val index: Int
) : (Any?) -> Unit {

    /**
     * An argument of the wrong type for this index throws ClassCastException. Any index outside 0
     * to 4, negatives included, falls to the search branch.
     */
    override fun invoke(arg: Any?) {
        when (index) {
            0 -> {
                val keyword = arg as String
                activity.viewModel.tagKeyword = keyword
            }
            1 -> {
                val dialog = arg as ItemSelectorDialog
                val viewModel = activity.viewModel
                Tag.checkSelectedTags(viewModel.tags, viewModel.tagSelectorItems, viewModel.checkedTagIndices)
                // reset every tag, then re-check the selected positions
                activity.viewModel.tags.map { it.isChecked = false }
                // Each stored index must be a valid position in tags, or this throws. For example,
                // indices [0, 2] check the first and third tags.
                for (position in activity.viewModel.checkedTagIndices) {
                    activity.viewModel.tags[position].isChecked = true
                }
                val selectorItems = activity.viewModel.tagSelectorItems
                selectorItems.clear()
                // The selector items are rebuilt from tags so they carry the new checked flags
                // before the filter and list refresh.
                selectorItems.addAll(activity.viewModel.tags.map { it.toSelectorItem() })
                activity.refreshTagFilter()
                activity.tagListAdapter.notifyDataSetChanged()
                dialog.dismiss()
            }
            2 -> {
                arg as ItemSelectorDialog
                // The dialog argument is only type-checked here.
                activity.handleTagSelectorAction(activity.viewModel.tagSelectorMode)
            }
            3 -> {
                arg as ItemSelectorDialog
                // dialog closed without confirming: drop the pending selection
                if (!activity.isTagSelectionConfirmed) {
                    val viewModel = activity.viewModel
                    viewModel.tagKeyword = ""
                    viewModel.isSearching = false
                    // An empty array clears every stored checked position.
                    viewModel.checkedTagIndices = IntArray(0)
                }
            }
            4 -> {
                val note = arg as Note
                val viewModel = activity.viewModel
                note.bookId = viewModel.book.id
                // Saving runs in the view model's scope, so invoke returns before the note is
                // stored.
                viewModel.viewModelScope.launch {
                    viewModel.saveNote(note)
                }
            }
            else -> {
                val keyword = arg as String
                activity.noteSearcher().search(keyword)
            }
        }
    }
}
