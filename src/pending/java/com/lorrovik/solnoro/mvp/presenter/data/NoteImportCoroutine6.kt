/*
 * Parses a note file on the IO dispatcher, saves the parsed list through the repository and passes
 * it to the import screen for selection. The importing flag is set for the whole run, and the
 * finally block clears it and calls onImportFinished on success, failure or cancellation.
 */
package com.lorrovik.solnoro.mvp.presenter.data

import com.lorrovik.App
import com.lorrovik.data.helper.note_parse_helper.NoteParseHelper
import com.lorrovik.solnoro.ui.data.activity.NoteImportServerActivity
import analytics.AnalyticsTracker
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.File
import java.util.concurrent.CancellationException

fun NoteImportPresenter.mark(file: File) {
    scope.launch {
        try {
            importing = true
            (view as NoteImportServerActivity?)?.showImportStarted()
            // Only parsing leaves the scope's dispatcher; repository and view calls run back on
            // it.
            val parseResult = withContext(Dispatchers.IO) {
                NoteParseHelper(App.instance, file.path, 0).getNoteList()
            }
            repository.insertBooks(parseResult)
            (view as NoteImportServerActivity?)?.hideLoading()
            (view as NoteImportServerActivity?)?.openNoteSelection(9L, parseResult)
            AnalyticsTracker.track("\u8c46\u74e3\u9605\u8bfb(Web)")
        } catch (e: CancellationException) {
            // 协程取消，不是错误，静默结束
        } catch (e: Exception) {
            (view as NoteImportServerActivity?)?.showSelectedFile(file)
            (view as NoteImportServerActivity?)?.hideLoading()
        } finally {
            // Runs in finally so the flag never stays set after this coroutine ends.
            importing = false
            onImportFinished()
        }
    }
}
