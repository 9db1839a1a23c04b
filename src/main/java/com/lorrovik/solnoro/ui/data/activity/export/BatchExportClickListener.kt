/*
 * Handles clicks on the batch export entries: action 0 calls
 * NoteExportNavigator.startNoteBatchExport, and any other value calls
 * BookExportNavigator.startBookBatchExport, both with activity.activity, null and 6.
 */
package com.lorrovik.solnoro.ui.data.activity.export

import android.view.View
import navigation.BookExportNavigator
import navigation.NoteExportNavigator

/** 批量导出入口的点击事件：0 打开笔记批量导出，其余打开书籍批量导出。 */
class BatchExportClickListener(
    val activity: BatchExportActivity,
    val action: Int,
) : View.OnClickListener {

    override fun onClick(view: View) {
        // Only 0 picks the note branch, so 1, negative values and anything else all open the book
        // export.
        when (action) {
            0 -> {
                NoteExportNavigator.startNoteBatchExport(activity.activity, null, 6)
            }
            else -> {
                BookExportNavigator.startBookBatchExport(activity.activity, null, 6)
            }
        }
    }
}
