/*
 * Loads the items for single or batch use and, unless the result is null, has
 * ItemSelectorConfigurer set up an item selector dialog, then shows it. On request, a callback
 * that opens the idea editor on the pending book is passed along.
 */
package com.lorrovik.solnoro.ui.note.fragment

import com.lorrovik.common.model.vo.TagItem
import com.lorrovik.solnoro.ui.common.dialog.ItemSelectorDialog
import app.book.dao.ItemSelectorConfigurer

suspend fun NotesFragment.showItemSelector(forBatch: Boolean, showAddDialogOnShow: Boolean) {
    val snapshot = noteViewModel.loadItems(forBatch) ?: return
    // Restored checked positions are applied to the tag lists first; with none restored, this step
    // is skipped.
    if (noteViewModel.restoredCheckedPositions.isNotEmpty()) {
        TagItem.checkSelectedTags(
            noteViewModel.tagList,
            noteViewModel.checkedTagList,
            noteViewModel.restoredCheckedPositions,
        )
    }
    val title = noteViewModel.itemSelectorTitle
    val onShow = if (showAddDialogOnShow) pendingBookCallback() else null
    val dialog = ItemSelectorDialog()
    val manager = requireActivity().supportFragmentManager
    ItemSelectorConfigurer(title, snapshot, this, forBatch, onShow, 1).invoke(dialog)
    dialog.show(manager, "ItemSelectorDialog")
}

private fun NotesFragment.pendingBookCallback(): () -> Unit {
    // pendingBook is read when the callback runs, so it sees the value current at that moment.
    return { editPendingBook() }
}

private fun NotesFragment.editPendingBook() {
    showEditIdeaDialog(noteViewModel.pendingBook)
}
