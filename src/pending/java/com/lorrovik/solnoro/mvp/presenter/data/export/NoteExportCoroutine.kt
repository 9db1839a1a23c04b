/*
 * Runs one batch note export for the export screen. It shows a progress dialog and picks the book
 * ids, optionally builds a tag list per book from its groups, then calls syncNotionBatch on the IO
 * dispatcher. Progress and per-book failure callbacks are posted back to the UI thread by the
 * companion helpers. Any exception ends in a toast and closes the dialogs.
 */
package com.lorrovik.solnoro.mvp.presenter.data.export

import app.base.BaseBookLinkActivity
import com.lorrovik.App
import com.lorrovik.common.utils.AppUtils
import com.lorrovik.data.repository.BookRepository
import com.lorrovik.solnoro.R
import com.lorrovik.solnoro.ui.data.activity.export.NoteBatchExportActivity
import com.lorrovik.solnoro.ui.data.common.syncNotionBatch
import java.net.ConnectException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 书籍笔记批量导出的协程体：收集待导出的书籍 id 及其标签后，在 IO 线程中执行导出。
 */
class NoteExportCoroutine(
    private val presenter: ExportPresenter,
    private val dirName: String,
    private val subDirName: String,
) {

  suspend fun invoke(scope: CoroutineScope) {
    try {
      (presenter.view as? NoteBatchExportActivity)?.showProgressDialog()
      // An empty selection falls back to every id from queryAllBookId, so exporting with nothing
      // selected covers them all.
      val targetBookIds = presenter.viewModel.selectedIds.ifEmpty {
        presenter.bookRepository.queryAllBookId()
      }
      // Keeps the order of targetBookIds. It stays empty when includeBookGroups is off, so
      // syncNotionBatch then receives an empty map.
      val bookId2Tags = linkedMapOf<Long, List<String>>()
      if (presenter.viewModel.includeBookGroups) {
        val groupRepository = BookRepository(App.bookDao)
        for (id in targetBookIds) {
          val groups = groupRepository.queryBooks(id)
          // A book with no groups gets only the root tag. A book in groups "A" and "B" gets
          // "#纸间书摘/A" and "#纸间书摘/B".
          bookId2Tags[id] = if (groups.isEmpty()) {
            arrayListOf("#纸间书摘")
          } else {
            groups.map { "#纸间书摘/${it.name}" }
          }
        }
      }
      // A blank dirName puts the export directly in subDirName; otherwise "notes" and "x" give
      // "notes/x".
      val exportDir = if (dirName.isBlank()) {
        subDirName
      } else {
        "$dirName/$subDirName"
      }
      // The dialogs are dismissed and the token reset only if syncNotionBatch returns without
      // throwing.
      withContext(Dispatchers.IO) {
        syncNotionBatch(
          bookIds = targetBookIds,
          activity = presenter.activity,
          includeMeta = presenter.viewModel.includeBookGroups,
          bookId2TagsMap = bookId2Tags,
          exportDir = exportDir,
          onProgress = { current, total ->
            postProgress(presenter, current, total)
          },
          onError = { bookName ->
            postExportFailure(presenter, bookName)
          }
        )
      }
      (presenter.view as? NoteBatchExportActivity)?.dismissDialogs()
      (presenter.view as? NoteBatchExportActivity)?.resetNotionToken()
    } catch (e: Exception) {
      // Connection failures show a fixed network message. Other exceptions show a toast only when
      // AppUtils returns a non-null message.
      if (e is ConnectException) {
        (presenter.view as? BaseBookLinkActivity)?.showToast(
          presenter.activity.getString(R.string.tip_network_error_when_export)
        )
      } else {
        AppUtils.getErrorMessage(e)?.let {
          (presenter.view as? BaseBookLinkActivity)?.showToast(it)
        }
      }
      (presenter.view as? NoteBatchExportActivity)?.dismissDialogs()
    }
  }

  private companion object {
    /**
     * The callbacks may arrive on the IO thread, so view updates are moved to the UI thread before
     * touching the activity.
     */
    fun postProgress(presenter: ExportPresenter, current: Int, total: Int) {
      presenter.activity.runOnUiThread {
        updateProgress(presenter, current, total)
      }
    }

    fun updateProgress(presenter: ExportPresenter, current: Int, total: Int) {
      (presenter.view as? NoteBatchExportActivity)?.showExportProgress(current, total)
    }

    fun postExportFailure(presenter: ExportPresenter, bookName: String) {
      presenter.activity.runOnUiThread {
        showExportError(presenter, bookName)
      }
    }

    fun showExportError(presenter: ExportPresenter, bookName: String) {
      (presenter.view as? BaseBookLinkActivity)?.showToast("《$bookName》导出失败")
    }
  }
}
