package com.lorrovik.solnoro.mvp.presenter.data.export

import android.widget.TextView
import androidx.lifecycle.ViewModelProviders
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.customview.customView
import com.afollestad.materialdialogs.customview.getCustomView
import com.lorrovik.common.helper.StorageFile
import com.lorrovik.common.helper.export.content.book.BookBatchExporter
import com.lorrovik.common.helper.export.content.book.NotionGenerator
import com.lorrovik.common.model.vo.Book
import com.lorrovik.common.utils.AppUtils
import com.lorrovik.common.utils.ExportPathProvider
import com.lorrovik.common.utils.extensions.writeTextTo
import com.lorrovik.data.repository.AuthRepository
import com.lorrovik.data.repository.BookRepository
import com.lorrovik.data.repository.NotionDatabaseTarget
import com.lorrovik.data.repository.NotionLibraryPageIndex
import com.lorrovik.data.repository.NotionRepository
import com.lorrovik.data.repository.SyncRepository
import com.lorrovik.solnoro.helper.DialogHelper
import com.lorrovik.solnoro.ui.data.activity.export.BookBatchExportActivity
import com.lorrovik.solnoro.ui.data.common.ImportProgressTracker
import com.lorrovik.solnoro.ui.data.common.NotionBatchRunner
import com.lorrovik.solnoro.viewmodel.data.export.NotionExportViewModel
import contract.BookBatchExportView
import app.export.ViewPresenter
import dialogs.showSafely
import fragment.ListeningFragmentPresenter
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.rx2.await
import kotlinx.coroutines.withContext
import app.export2.NotionPageDraft
import org.koin.java.KoinJavaComponent
import ratelimit.NotionRateLimiter
import app.settings.PreferenceStore
import com.lorrovik.solnoro.ui.data.common.NotionExportResult

// Members of BookBatchExportPresenter that nothing calls (the Notion export steps); they need names no file declares and stay out of the build.
internal object BookBatchExportPresenterUnused {
    fun onNotionExportFinished(type: Int, result: NotionExportResult) {
        val failures = result.failures
        // For example, bookIds [1, 2, 3] with failures {2: name} gives exported [1, 3]. Retrying
        // passes [1, 3, 2].
        val exported = result.bookIds.filterNot { failures.containsKey(it) }.toList()
        if (failures.isNotEmpty()) {
            (view as BookBatchExportActivity?)?.hideLoading()
            (view as BookBatchExportActivity?)?.let {
                val bookNames = failures.values.toList()
                DialogHelper.showNotionFailedDialog(it, bookNames,
                        { showBookSelection(type, exported + failures.keys) },
                        { showBookSelection(type, exported) })
            }
            return
        }
        showBookSelection(type, exported)
    }

    suspend fun exportBooks(books: List<Book>, target: ResolvedNotionTarget?): NotionExportResult {
        // A null target resolves the token and database again.
        val notionTarget = target ?: prepareNotionExport()
        val syncRepository = SyncRepository(activity.applicationContext, notionRepo)
        // The page index is loaded once, retried with a 1000 ms argument, and shared by every book
        // in the batch.
        val pageIndex: NotionLibraryPageIndex = NotionBatchRunner.withRetry(1000L) {
            syncRepository.loadLibraryPageIndex(notionTarget)
        }
        val generator = NotionGenerator(activity.applicationContext)
        // One timestamp is shared by all pages in this batch.
        val now = System.currentTimeMillis()
        val pages = books.associate { book ->
            val cover = book.cover.ifBlank { null }
            book.id to NotionPageDraft(book.name, cover,
                    generator.buildBookProperties(book, now, emptyList(), book.noteCount,
                            book.ideaCount, book.reviewCount, book.relevantCount),
                    emptyList(), book.id)
        }
        val tracker = ImportProgressTracker(books.size)
        // Keyed by book id, so a book failing more than once is recorded once.
        val failures = ConcurrentHashMap<Long, String>()
        val rateLimiter = NotionRateLimiter()
        val batchResult = NotionBatchRunner.runBatch(books,
                { book: Book -> syncRepository.exportBook(notionTarget, pageIndex, pages.getValue(book.id), tracker) },
                { progress: Int -> (view as BookBatchExportActivity?)?.updateProgress(progress) },
                { _: Throwable -> rateLimiter.acquire(); tracker.onRetry() },
                { book: Book, _: Throwable -> rateLimiter.release(); failures[book.id] = book.name; tracker.onFailed() })
        val exportedIds = batchResult.succeeded.map { it.item.id }
        return NotionExportResult(exportedIds, failures)
    }

    suspend fun prepareNotionExport(): ResolvedNotionTarget {
        // Without a stored Notion auth, this throws IllegalStateException before any request is
        // made.
        val token = notionConfig.notionAuth?.accessToken ?: error("导出前请先连接 Notion")
        val pageId = prefs.notionPageId
        // Database lookup runs on the IO dispatcher.
        val database: NotionDatabaseTarget = withContext(Dispatchers.IO) {
            notionRepo.resolveDatabase(token, pageId)
        }
        return ResolvedNotionTarget(token, pageId, database.databaseId)
    }

    fun showBookSelection(type: Int, books: List<Long>) {
        // An empty list clears the search text instead of opening the book dialog.
        if (books.isEmpty()) {
            (view as BookBatchExportActivity?)?.let {
                it.viewModel.searchText = ""
                DialogHelper.showConfirmDialog(it,
                        message = "",
                        confirmAction = {}, cancelAction = {})
            }
        } else {
            (view as BookBatchExportActivity?)?.let {
                DialogHelper.showBookDialog(it,
                        type = type, bookCnt = books.size,
                        confirmAction = {})
            }
        }
    }
}
