/*
 * Returns the ids queued for export, or loads them from the book database when none are queued.
 */
package com.lorrovik.solnoro.mvp.presenter.data.export

import androidx.room.util.performSuspending
import com.lorrovik.data.dao.BookQueryDispatcher

suspend fun ExportPresenter.loadNoteBookIds(): List<Long> {
    // 已有待导出的 id 时直接使用，否则从数据库查询。
    if (viewModel.pendingIds.isNotEmpty()) {
        // The copy is unaffected by later changes to pendingIds.
        return viewModel.pendingIds.toList()
    }
    // The query runs read-only, outside a transaction.
    val result = performSuspending(
        db = bookRepository.bookDao.db,
        isReadOnly = true,
        inTransaction = false,
        block = BookQueryDispatcher(0)
    )
    return result
}
