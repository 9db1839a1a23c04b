package com.lorrovik.solnoro.ui.common.dialog

import androidx.recyclerview.widget.DiffUtil
import app.search.diff.ItemDiffCallback
import model.TagItem

/**
 * Replaces the dialog's selected items with a new list and sends the differences to the dialog's
 * adapter.
 */
class SelectedListUpdater(
    val dialog: ItemSelectorDialog
) : (List<TagItem>?) -> Unit {
    override fun invoke(before: List<TagItem>?) {
        val srcData = dialog.selectedItems
        // A null list throws here.
        val targetData = before!!
        val diffCallback =
            ItemDiffCallback(srcData, targetData, "", "")
        // The diff runs against the old selection, before it is cleared; true turns on move
        // detection.
        DiffUtil.calculateDiff(diffCallback, true).dispatchUpdatesTo(dialog.adapter)
        dialog.selectedItems.clear()
        dialog.selectedItems.addAll(targetData)
    }
}
