/*
 * Saves the chosen tags for the selected books with the given mode, then posts a success event,
 * leaves selection mode and shows a success message. Any failure shows its error text instead.
 */
package com.lorrovik.solnoro.viewmodel.book

import com.jeremyliao.liveeventbus.LiveEventBus
import com.lorrovik.common.model.vo.Tag
import com.lorrovik.common.utils.extensions.errorMessage
import com.lorrovik.data.repository.ChapterWriteMode
import com.lorrovik.solnoro.R
import app.network2.StringResources.getString
import java.util.concurrent.CancellationException

/**
 * 批量设置书籍标签
 *
 * 成功和异常分支均在内部处理，取消异常除外。
 */
internal suspend fun BookShelfViewModel.batchSetBookTags(
    selectedTags: List<Tag>,
    selectedBookIds: List<Long>,
    mode: ChapterWriteMode
) {
    try {
        saveBookTags(selectedTags, selectedBookIds, mode)
        LiveEventBus.get<String>("action_batch_set_book_tag_succeed").post("")
        exitSelectionMode()
        message.show(getString(R.string.commit_succeed))
    } catch (exception: Exception) {
        // Rethrown so that cancelling the coroutine still ends it, rather than showing the
        // cancellation as an error.
        if (exception is CancellationException) throw exception
        message.show(exception.message.errorMessage())
    }
}
