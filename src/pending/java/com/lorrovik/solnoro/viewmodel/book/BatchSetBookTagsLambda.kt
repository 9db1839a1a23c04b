/*
 * Applies the selected tags to the selected books with the given write mode, then notifies
 * listeners, refreshes groups and confirms success; any non-cancellation failure at any step is
 * reported through uiController instead of thrown.
 */
package com.lorrovik.solnoro.viewmodel.book

import com.jeremyliao.liveeventbus.LiveEventBus
import com.lorrovik.common.model.vo.Tag
import com.lorrovik.data.repository.ChapterWriteMode
import com.lorrovik.solnoro.R
import com.lorrovik.solnoro.helper.HelperUtils
import app.observer2.SharedInstanceHolder
import app.network2.StringResources
import java.util.concurrent.CancellationException

internal suspend fun GroupBooksViewModel.batchSetBookTags(selectedTags: List<Tag>, selectedBookIds: List<Long>, mode: ChapterWriteMode) {
    try {
        updateBookTags(selectedTags, selectedBookIds, mode)
        // Invoked only when cachedSource is non-null; otherwise this step is skipped.
        SharedInstanceHolder.cachedSource?.invoke()
        // Posts groupId on the book-list event before the groups are refreshed.
        LiveEventBus.get<Any>("action_book_list_changed").post(groupId)
        refreshGroups()
        LiveEventBus.get<Any>("action_batch_set_book_tag_succeed").post("")
        // Closes the UI first, then shows the save-succeeded tip.
        uiController.close()
        uiController.show(StringResources.getString(R.string.tip_save_succeed))
    } catch (e: Exception) {
        // Let coroutine cancellation propagate instead of reporting it
        if (e is CancellationException) {
            throw e
        }
        HelperUtils.postErrorMessage(e, uiController)
    }
}
