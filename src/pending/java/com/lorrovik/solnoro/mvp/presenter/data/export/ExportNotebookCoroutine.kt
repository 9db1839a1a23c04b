/*
 * Exports one book's excerpts into a chosen SiYuan notebook and saves that notebook id in
 * preferences first. The export runs on the IO dispatcher. Its failure callback clears a flag,
 * which skips the Notion connection step. The progress dialog is dismissed on both the success
 * path and the exception path.
 */
package com.lorrovik.solnoro.mvp.presenter.data.export

import com.lorrovik.common.utils.AppUtils
import com.lorrovik.solnoro.ui.data.activity.export.NoteExportActivity
import com.lorrovik.solnoro.ui.data.common.NoteExporter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import text.orDefault
import app.util3.CommonUtils

/**
 * 将书籍的书摘导出到思源笔记的指定笔记本。
 */
internal class ExportNotebookCoroutine(
  private val presenter: NoteExportPresenter,
  private val notebookId: String,
  private val bookId: Long
) {
  suspend fun run() {
    (presenter.mView as NoteExportActivity?)?.loadData()

    CommonUtils.putStringPreference(
      presenter.exportManager.preferences,
      "sp", "lastExportSiYuanNotebookId", notebookId
    )

    var needConnect = false
    try {
      // The flag only records a failure if the callback fires before withContext returns; a later
      // call cannot stop connectNotion.
      needConnect = true
      val activity = presenter.activity
      withContext(Dispatchers.IO) {
        NoteExporter.exportNotebookWork(
          arrayListOf(bookId), null, activity, notebookId,
          "/"
        ) { message ->
          // 导出失败：跳过后续操作，并在主线程提示
          needConnect = false
          // The toast is posted to the UI thread, away from the IO dispatcher the export runs on.
          presenter.activity.runOnUiThread {
            presenter.mView?.showToast(message.orDefault("导出失败"))
          }
        }
      }
      if (needConnect) {
        (presenter.mView as NoteExportActivity?)?.connectNotion()
      }
      (presenter.mView as NoteExportActivity?)?.dismissProgressDialog()
    } catch (throwable: Exception) {
      val view = presenter.mView
      val errorMessage = AppUtils.getErrorMessage(throwable)
      // A toast is shown only when there is both a message and a view; otherwise the error goes
      // unreported.
      if (errorMessage != null && view != null) {
        view.showToast(errorMessage)
      }
      (presenter.mView as NoteExportActivity?)?.dismissProgressDialog()
    }
  }
}
