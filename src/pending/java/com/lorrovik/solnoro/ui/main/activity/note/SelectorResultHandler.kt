/*
 * Receives a selector dialog's result as three untyped arguments and copies the chosen ids into
 * the activity's view model. Kind 0 replaces attachmentList with book ids, and any other kind
 * replaces selectedTags with item ids widened to Long.
 */
package com.lorrovik.solnoro.ui.main.activity.note

import com.lorrovik.common.model.vo.Book
import com.lorrovik.solnoro.ui.common.dialog.BookSelectorDialog
import com.lorrovik.solnoro.ui.common.dialog.ItemSelectorDialog
import app.selector.SelectorItem

internal class SelectorResultHandler(
    private val activity: NoteReviewSettingActivity,
    private val kind: Int,
) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        when (kind) {
            0 -> {
                val dialog = p1 as BookSelectorDialog
                val selectedIds = p2 as IntArray
                val selectedItems = p3 as List<Book>
                // Clearing before adding makes the list match the latest selection exactly, so an
                // empty selection leaves it empty.
                activity.viewModel.attachmentList.apply {
                    clear()
                    addAll(selectedItems.map { it.id })
                }
            }

            else -> {
                val dialog = p1 as ItemSelectorDialog
                val selectedIds = p2 as IntArray
                val selectedItems = p3 as List<SelectorItem>
                activity.viewModel.selectedTags.apply {
                    clear()
                    addAll(selectedItems.map { it.id.toLong() })
                }
            }
        }
        return Unit
    }
}
