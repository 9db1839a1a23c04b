/*
 * Routes a selector dialog's result, passed as three untyped arguments, into the batch export view
 * model, with mode choosing which state is written.
 */
package com.lorrovik.solnoro.ui.data.activity.export

import com.lorrovik.common.model.vo.Book
import com.lorrovik.solnoro.ui.common.dialog.BookSelectorDialog
import com.lorrovik.solnoro.ui.common.dialog.ItemSelectorDialog

/**
 * Receives the result of one of the batch export selector dialogs; [mode] tells which
 * dialog it belongs to and so which view model state gets updated.
 */
class BatchExportSelectionCallback(
    val activity: NoteBatchExportActivity,
    val mode: Int
) : (Any, Any, Any) -> Unit {

    /**
     * Each argument is cast with as, so a wrong dialog, index or list type throws
     * ClassCastException before any state changes.
     */
    override fun invoke(p1: Any, p2: Any, p3: Any) {
        when (mode) {
            0 -> {
                val dialog = p1 as ItemSelectorDialog
                val index = p2 as IntArray
                val item = p3 as List<*>
                val defaultItem = NoteBatchExportActivity.DEFAULT_INDEX
                // Mode 0 keeps the chosen positions, not the item values.
                activity.viewModel.selectedItemIndices = index
            }

            1 -> {
                val dialog = p1 as BookSelectorDialog
                val index = p2 as IntArray
                @Suppress("UNCHECKED_CAST")
                val selected = p3 as List<Book>
                val defaultSelected = NoteBatchExportActivity.DEFAULT_INDEX
                // Book ids keep list order, so books with ids 4 and 9 become [4, 9].
                activity.viewModel.setBooks(selected.map { it.id })
            }

            else -> {
                val dialog = p1 as ItemSelectorDialog
                val index = p2 as IntArray
                val selected = p3 as List<*>
                val defaultSelected = NoteBatchExportActivity.DEFAULT_INDEX

                // Any mode besides 0 and 1, negatives included, replaces the outline indices.
                activity.viewModel.selectedOutlineIndices = index
            }
        }
    }
}
