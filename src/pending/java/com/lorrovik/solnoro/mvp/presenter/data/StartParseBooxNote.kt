/*
 * Parses a Boox note file on the IO dispatcher, saves and shows the resulting books, and whatever
 * the outcome resets importing and calls importFromServer again.
 */
package com.lorrovik.solnoro.mvp.presenter.data

import java.io.File
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun NoteImportServerPresenter.startParseBooxNote(file: File) {
  try {
    importing = true
    view.clearSubscriptions()

    val books = withContext(Dispatchers.IO) { parseBooxNote(file) }
    mRepository.saveBook(books = books)
    view.hideLoading()
    view.importFromServerResult(books, 12L)
  } catch (cancel: CancellationException) {
    // 协程被取消时不做处理，直接进入 finally
  } catch (ex: Exception) {
    // Any failure other than cancellation deletes the file and hides loading; cancellation is
    // caught first so it skips this.
    view.deleteFile(file)
    view.hideLoading()
  } finally {
    importing = false
    importFromServer()
  }
}
