/*
 * Builds the numbered import batches for the WeRead import screen and publishes them through the
 * view model's import settings. A load sets a loading state, clears the batch list, gets book ids
 * from the token's cache entry or the repository, appends one enabled, not-started batch per
 * chunk, then marks the state loaded. Any exception leads instead to the failed state and a
 * message.
 */
package com.lorrovik.solnoro.viewmodel.data

import androidx.compose.runtime.snapshots.SnapshotStateList
import com.lorrovik.App
import com.lorrovik.common.model.vo.NotStartedState
import com.lorrovik.common.model.vo.WeReadImportBatch
import com.lorrovik.common.utils.getErrorMessage
import com.lorrovik.solnoro.helper.ImportBookCache

class ImportBookBatchLoader(
    private val viewModel: RepositoryViewModel,
    private val importBookIdsToken: String?,
    private val batchCount: Int,
) {
    suspend fun load() {
        try {
            viewModel.importSettings.loadState.value = ImportLoading
            (viewModel.importSettings.batchItems as SnapshotStateList<WeReadImportBatch>).clear()
            // Prefer the book ids cached under the token; otherwise fetch them from the repository
            val bookIds = importBookIdsToken
                ?.takeIf { it.isNotBlank() }
                ?.let { ImportBookCache.CACHE.remove(it) }
                ?: viewModel.bookRepository.fetchChaptersLimited(
                    App.getContext().settings.weReadCookie,
                    App.getContext().preferences.getInt("weReadImportRecentBookCount", -1),
                    App.getContext().preferences.getBoolean("weReadOnlyImportBooksWithNotes", false)
                )
            // Zero-based chunk index; the batch number shown is this plus one.
            var no = 0
            // chunked needs a positive batchCount, otherwise it throws into the catch below. For
            // example, 25 ids with batchCount 10 give batches 1:1–10, 2:11–20 and 3:21–25.
            bookIds.chunked(batchCount).forEach { chunk ->
                val start = no * batchCount + 1
                // Using chunk.size lets the last, shorter chunk end at the total id count.
                val end = no * batchCount + chunk.size
                // Incremented only after start and end are computed, so ranges stay zero-based
                // while numbers start at one.
                no++
                val batchItem = WeReadImportBatch(
                    no = no,
                    start = start,
                    end = end,
                    bookIds = chunk,
                    status = NotStartedState.notStarted,
                    isEnable = true
                )
                (viewModel.importSettings.batchItems as SnapshotStateList<WeReadImportBatch>).add(batchItem)
            }
            // An empty id list still ends here as loaded, with no batches.
            viewModel.importSettings.loadState.value = ImportLoaded
        } catch (ex: Exception) {
            // isWorking is reset here only on failure.
            viewModel.isWorking = false
            ex.getErrorMessage()?.let { viewModel.importSettings.showMessage(it) }
            viewModel.importSettings.loadState.value = ImportFailed(ex)
        }
    }
}

/**
 * Builds the WeRead batch import's batches of [batchCount] books from the books cached under
 * [importBookIdsToken] (or the account's recent books), as the screen asks on its first start.
 */
suspend fun RepositoryViewModel.loadBooks(importBookIdsToken: String?, batchCount: Int) =
    ImportBookBatchLoader(this, importBookIdsToken, batchCount).load()
