/*
 * Batch-applies the tag adapter's tags to the books selected in the activity's view model, then
 * clears the selection, closes the selector dialog, posts a success event and refreshes the tags;
 * any exception along the way is caught and shown in a toast.
 */
package com.lorrovik.solnoro.ui.main.activity.book

import android.widget.Toast
import appcontext.AppContextHolder
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lorrovik.solnoro.R
import com.lorrovik.solnoro.ui.common.dialog.ItemSelectorDialog

/**
 * Applies the tags held by the tag adapter to the selected books, then closes the dialog
 * and reports the result with a toast.
 */
private class BatchSetBookTagAction(private val activity: GroupBooksActivity, private val notChooseBookTag: ItemSelectorDialog, private val thisShow: ItemSelectorDialog) {
    suspend operator fun invoke() {
        try {
            val viewModel = activity.viewModel
            // Each selected position indexes into itemList; an out-of-range position throws and
            // lands in the catch below.
            val books = activity.viewModel.let { vm -> vm.selectedPositions.map { vm.itemList[it] } }
            val tagIds = activity.viewModel.tagAdapter.data.map { it.id }
            viewModel.batchSetBookTags(books, tagIds)
            // Runs only after batchSetBookTags returns, so a failed save keeps the selection.
            activity.viewModel.clearSelection()
            notChooseBookTag.dismissDialog(false, false)
            LiveEventBus.get<String>("action_batch_set_book_tag_succeed").post("")
            activity.viewModel.tagAdapter.refreshTags()
            val message = thisShow.getString(R.string.tip_batch_add_tag_succeed)
            // Falls back to the application context when the dialog has no context.
            Toast.makeText(thisShow.context
                    ?: AppContextHolder.getAppContext(), message, Toast.LENGTH_SHORT).show()
        } catch (e: Exception) {
            e.printStackTrace()
            Toast.makeText(thisShow.context
                    ?: AppContextHolder.getAppContext(), "出错了：${e.message}", Toast.LENGTH_SHORT).show()
        }
    }
}
