/*
 * Saves the book's group data through the repository, then calls refresh on preparer's current
 * value; the refresh is skipped if saving throws.
 */
package com.lorrovik.solnoro.viewmodel.book

import com.lorrovik.common.model.vo.ReadingSummaryItem
import com.lorrovik.common.utils.extensions.errorMessage
import java.util.concurrent.CancellationException

/**
 * 更新书籍阅读相关数据
 *
 * 异常在内部处理，取消异常除外
 */
internal suspend fun BookShelfViewModel.updateBookData(bookData: ReadingSummaryItem) {
    try {
        bookRepository.saveGroup(bookData)
        preparer.value.refresh()
    } catch (throwable: Exception) {
        if (throwable is CancellationException) throw throwable
        // A failure with a null message shows nothing.
        throwable.message?.let { message.show(it.errorMessage()) }
    }
}
