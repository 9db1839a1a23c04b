/*
 * Exports one book's notes through syncNotionBatch on the IO dispatcher, updating the presenter's
 * view before and after. An error reported through the callback clears showLoading and skips
 * connectNotion, thrown exceptions become a toast, and the progress dialog is dismissed either
 * way.
 */
package com.lorrovik.solnoro.mvp.presenter.data.export

import com.lorrovik.common.utils.AppUtils
import com.lorrovik.solnoro.ui.data.common.syncNotionBatch
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import text.MessageHelper
import util.ListBuilder

internal class ExportBookNotesCoroutine(
  private val presenter: NoteExportPresenter,
  private val dirName: String,
  private val bookId: Long,
) {
  suspend fun run() {
    presenter.view?.loadData()
    presenter.exportManager.prepareDirectory(dirName)
    val exportImg = presenter.exportManager.shouldExportCover()
    // Stays true unless the callback reports an error; read after the batch returns.
    var showLoading = true
    val markdownRootPath = presenter.activity
    try {
      val idList = ListBuilder.newArrayList(bookId)
      // Keyed by bookId so the batch can find the paths for the only id in idList.
      val tagPaths = hashMapOf(
        bookId to presenter.buildExportPaths(presenter.exportViewModel.exportConfig.tags)
      )
      // Receives an error message: marks the export as failed and shows the message on the UI thread.
      val progressCallback = fun(msg: String) {
        showLoading = false
        markdownRootPath.runOnUiThread { onExportError(presenter, msg) }
      }
      withContext(Dispatchers.IO) {
        syncNotionBatch(
          idList,
          null,
          markdownRootPath,
          exportImg,
          tagPaths,
          dirName,
          progressCallback
        )
      }
      // True only when the batch never invoked the error callback.
      if (showLoading) {
        presenter.view?.connectNotion()
      }
    } catch (e: Exception) {
      val errorMsg = AppUtils.getErrorMessage(e)
      if (errorMsg != null) {
        presenter.view?.showToast(errorMsg)
      }
    }
    // Reached after success, a reported error or a caught exception.
    presenter.view?.dismissProgressDialog()
  }

  private companion object {
    fun onExportError(presenter: NoteExportPresenter, s: String) {
      presenter.view?.showToast(MessageHelper.getErrorMessageOrDefault(s, "导出失败"))
    }
  }
}
