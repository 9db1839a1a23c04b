/*
 * Exports one book to Notion. It reads the stored access token, syncs the Notion library for the
 * current data instance to get a target data source, and can first recreate that book's pages. It
 * then exports the book into that data source and shows progress in the activity's dialog.
 */
package com.lorrovik.solnoro.mvp.presenter.data.export

import com.lorrovik.data.repository.NotionPageRepository
import com.lorrovik.solnoro.helper.DialogHelper
import com.lorrovik.solnoro.ui.data.activity.export.NoteExportActivity
import com.lorrovik.solnoro.ui.data.common.NotionExportResult
import com.lorrovik.solnoro.ui.data.common.exportBooks

class ExportNotesCoroutine(
    private val presenter: NoteExportPresenter,
    private val recreatePage: Boolean,
    private val bookId: Long,
) {
    suspend fun run(): NotionExportResult {
        // A missing token or access token throws IllegalStateException before any network call, so
        // the caller must handle it.
        val token = presenter.authRepository.value.getToken()
            ?.accessToken
            ?: throw IllegalStateException("导出前请先连接 Notion")
        val dataInstanceId = presenter.exportManager.currentDataInstanceId()
        val target = presenter.notionRepository.value.syncNotionLibrary(
            provider = presenter.activity,
            authRepository = presenter.authRepository.value,
            accessToken = token,
            dataInstanceId = dataInstanceId
        )
        // Recreation uses the data source returned by the sync, so it has to run after the sync
        // and before the export that writes there.
        if (recreatePage) {
            NotionPageRepository(presenter.activity.applicationContext, presenter.notionRepository.value)
                .recreatePages(
                    accessToken = token,
                    dataSourceId = target.dataSourceId,
                    bookIds = bookId
                )
        }
        // exportBooks takes a list of ids, so the single book id is wrapped in one.
        val bookIds = arrayListOf(bookId)
        return exportBooks(
            provider = presenter.activity,
            authRepository = presenter.authRepository.value,
            accessToken = token,
            dataInstanceId = dataInstanceId,
            databaseId = target.dataSourceId,
            bookIds = bookIds,
            options = null,
        ) { progress ->
            // Progress updates arrive off the main thread; the dialog is updated on the UI thread.
            presenter.activity.runOnUiThread {
                // When the view is null by the time this runs, the progress update is skipped.
                val activity = presenter.exportView as NoteExportActivity?
                if (activity != null) {
                    DialogHelper.updateProgress(activity, activity.progressDialog, progress)
                }
            }
        }
    }

}
