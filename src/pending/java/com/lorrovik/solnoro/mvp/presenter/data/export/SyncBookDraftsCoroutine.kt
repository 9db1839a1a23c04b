/*
 * Starts the sync of one book's prepared Notion page draft. It first shows a synchronizing
 * snapshot for that book in the export dialog, then hands the draft to the page repository and
 * returns the repository's result. The dialog is updated only while an activity is attached, but
 * the sync runs either way. The counts shown come from the same tracker that ExportBookCoroutine
 * updates with each result.
 */
package com.lorrovik.solnoro.mvp.presenter.data.export

import app.export2.NotionPageDraft
import com.lorrovik.common.model.vo.Book
import com.lorrovik.data.repository.NotionBookSyncResult
import com.lorrovik.data.repository.NotionLibraryPageIndex
import com.lorrovik.data.repository.NotionPageRepository
import com.lorrovik.data.repository.PageSyncStage
import com.lorrovik.solnoro.helper.DialogHelper
import com.lorrovik.solnoro.ui.data.activity.export.BookBatchExportActivity
import com.lorrovik.solnoro.ui.data.common.ImportProgressTracker
import com.lorrovik.solnoro.ui.data.common.NotionExportProgress
import com.lorrovik.solnoro.ui.data.common.NotionExportStage

class SyncBookDraftsCoroutine(
    private val presenter: BookBatchExportPresenter,
    private val tracker: ImportProgressTracker,
    private val syncRepository: NotionPageRepository,
    private val target: ResolvedNotionTarget2,
    private val drafts: Map<Long, NotionPageDraft>,
    private val pageIndex: NotionLibraryPageIndex,
) {
    suspend operator fun invoke(book: Book, index: Int): NotionBookSyncResult {
        presenter.activity?.let { view ->
            val activity = view as BookBatchExportActivity
            // The counts are read inside a lock on the tracker, so they form one snapshot with
            // respect to other code that also locks on it.
            val progress = synchronized(tracker) {
                // The book's pages have not been touched yet, so the stage starts at page
                // resolution with zero pages processed. currentIndex is the number of books
                // already processed: after 3 finished books it is 3.
                NotionExportProgress(
                    stage = NotionExportStage.SYNCHRONIZING,
                    currentBookTitle = book.name,
                    syncStage = PageSyncStage.RESOLVING_PAGE,
                    totalCount = tracker.totalCount,
                    sourceCount = tracker.sourceCount,
                    unchangedCount = tracker.unchangedCount,
                    updatedCount = tracker.updatedCount,
                    addedCount = tracker.addedCount,
                    currentPageProcessedCount = 0,
                    currentIndex = tracker.processedCount,
                )
            }
            DialogHelper.updateProgress(
                activity = activity,
                loadingDialog = activity.loadingDialog,
                progress = progress,
            )
        }
        // getValue throws if the book's id has no entry, so drafts must hold a draft for every
        // book passed in.
        return syncRepository.syncPages(
            config = presenter.notionConfig.value,
            databaseId = target.dataSourceId,
            dataInstanceId = target.dataInstanceId,
            connectionKey = target.connectionKey,
            draft = drafts.getValue(book.id),
            baselineIndex = pageIndex,
        )
    }
}
