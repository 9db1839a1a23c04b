/*
 * Imports notes from an Apple Books directory: it sets the importing flag, parses on the IO
 * dispatcher, stores and shows the books, then records analytics. Cancellation ends silently,
 * IllegalArgumentException shows its message, and other exceptions show the chosen file again.
 */
package com.lorrovik.solnoro.mvp.presenter.data

import analytics.AnalyticsTracker
import com.lorrovik.App
import com.lorrovik.data.helper.note_parse_helper.IBooksNoteParser
import java.io.File
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Apple Books 导入流程：解析文件，把解析结果交给仓库落库并通知页面。
 */
internal suspend fun NoteImportPresenter.importAppleBooks(dirFile: File) = try {
    importing = true
    view.showImportStarted()
    // Parsing reads files, so it runs off the caller's thread.
    val books = withContext(Dispatchers.IO) {
        IBooksNoteParser(App.instance, dirFile.path).getNoteList()
    }
    repository.insertBooks(books)
    view.hideLoading()
    view.openNoteSelection(type = 5L, books = books)
    AnalyticsTracker.trackImport("AppleBooks")
} catch (e: CancellationException) {
    // 取消时不提示，直接结束
} catch (e: IllegalArgumentException) {
    // Falls back to a fixed message when the exception carries none.
    val message = e.message ?: "无法识别 Apple Books 文件"
    view.showToast(message)
    view.hideLoading()
} catch (e: Exception) {
    view.showSelectedFile(dirFile)
    view.hideLoading()
} finally {
    // Runs after success and every caught exception, so the flag is always cleared before
    // onImportFinished.
    importing = false
    onImportFinished()
}
