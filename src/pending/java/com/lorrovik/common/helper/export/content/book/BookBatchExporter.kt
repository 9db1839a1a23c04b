package com.lorrovik.common.helper.export.content.book

import androidx.lifecycle.lifecycleScope
import com.lorrovik.solnoro.ui.data.activity.export.BookBatchExportActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class BookBatchExporter(val activity: BookBatchExportActivity) {

    val scope = { activity.lifecycleScope }

    /**
     * Runs the field export on the IO dispatcher, so callers may call this from the main thread.
     */
    suspend fun exportBooks(list: List<BatchBookExportItem>) =
        withContext(Dispatchers.IO) {
            bookFieldsExportCoroutine(list)
        }
}
