/*
 * Imports notes from a file in a presenter coroutine: reading and parsing run off the main thread,
 * the parsed books are stored, then passed to the view for selection.
 */
package com.lorrovik.solnoro.mvp.presenter.data

import com.lorrovik.App
import com.lorrovik.data.helper.note_parse_helper.NoteParser
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import analytics.AnalyticsTracker
import java.io.File
import java.util.concurrent.CancellationException

/**
 * 从指定文件中导入笔记
 */
fun NoteImportPresenter.importNoteFile(file: File) = launch {
    try {
        importing = true
        view?.showImportStarted()
        // The IO dispatcher keeps data setup, the file read and parsing off the calling thread.
        val bookList = withContext(Dispatchers.IO) {
            App.initDataSync()
            val sourceContent = file.readText()
            val parser = NoteParser(sourceContent, 10)
            parser.getNoteList()
        }
        mDataManager.insertBooks(bookList)
        view?.hideLoading()
        view?.openNoteSelection(28L, bookList)
        AnalyticsTracker.importSuccess("Readest")
    } catch (e: CancellationException) {
        // a cancelled import only runs the cleanup below
    } catch (e: Exception) {
        // On any failure the view shows the chosen file again and hides the loading state.
        view?.showSelectedFile(file)
        view?.hideLoading()
    } finally {
        // This clears the flag whether the import succeeds, fails or is cancelled.
        importing = false
        onImportDone()
    }
}
