/*
 * Routes a file received for import to the importer that matches its extension and content, or
 * reports an exception as a startup error. FileImportHandler is a one-argument function object,
 * and kind decides whether its argument is cast to File or to Exception. Most recognised formats
 * start a coroutine on the activity's lifecycleScope and store it in presenter.importJob. CSV
 * files and Koodo sources go through presenter.importFiles instead. The presenter's importing flag
 * blocks a new import while one is running.
 */
package com.lorrovik.solnoro.mvp.presenter.data

import analytics.AnalyticsTracker
import android.view.View
import androidx.lifecycle.lifecycleScope
import collect.CollectionsUtil
import com.lorrovik.data.helper.note_parse_helper.AppleBooksFiles
import com.lorrovik.data.helper.note_parse_helper.AppleBooksSource
import com.lorrovik.data.helper.note_parse_helper.IReaderSource
import com.lorrovik.data.helper.note_parse_helper.KoodoSource
import com.lorrovik.solnoro.R
import kotlinx.coroutines.launch
import app.ui.util3.ComposeHelpers
import java.io.File

// kind 0 handles a received file, any other kind reports a failed server start
class FileImportHandler(
    private val presenter: NoteImportPresenter,
    private val kind: Int
) : (Any?) -> Unit {

    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> {
                // An argument of the wrong type for the kind fails here with a ClassCastException.
                val file = p1 as File
                handleImportFile(presenter, file)
            }

            else -> handleImportError(presenter, p1 as Exception)
        }
    }
}

private fun handleImportFile(
    presenter: NoteImportPresenter,
    file: File
) {
    val context = presenter.activity
    // This check returns before the loading view is hidden and before the analytics event, so a
    // blocked file changes nothing else.
    if (presenter.importing) {
        presenter.view?.showToast(context.getString(R.string.tip_import_book_doing))
        return
    }
    presenter.view?.binding?.loadingView?.visibility = View.GONE
    val ext = file.extension
    when {
        // Extensions are compared in lowercase, so "Notes.TXT" is handled the same way as
        // "notes.txt".
        ext.lowercase() == "txt" || ext.lowercase() == "html" -> {
            // the note format is detected from the file content
            val text = file.readText()
            // The first test that matches wins, so a text that holds both "==========" and a
            // bookTitle div goes to NoteFileImporter.
            when {
                text.contains("==========") -> {
                    presenter.importJob = context.lifecycleScope.launch {
                        NoteFileImporter(presenter, file)(this)
                    }
                }

                ComposeHelpers.isReaderNoteHeader(text) -> {
                    presenter.importJob = context.lifecycleScope.launch {
                        ImportNoteFileJob(presenter, file)(this)
                    }
                }

                // Without the MULTILINE flag, ^ anchors to the start of the whole text, and .
                // stops at a newline, so the phrase must appear on the first line.
                Regex("^#.*的批注与划线").containsMatchIn(text) -> {
                    presenter.importJob = context.lifecycleScope.launch {
                        NoteImportCoroutine6(presenter, file)(this)
                    }
                }

                text.contains("<div class=\"bookTitle\">") -> {
                    presenter.importJob = context.lifecycleScope.launch {
                        NoteImportCoroutine5(presenter, file)(this)
                    }
                }

                else -> presenter.view?.showSelectedFile(file)
            }
        }

        ext.lowercase() == "json" -> {
            val text = file.readText()
            when {
                ComposeHelpers.isReadestAnnotationJson(text) -> {
                    presenter.importJob = context.lifecycleScope.launch {
                        NoteImportCoroutine3(presenter, file)(this)
                    }
                }

                ComposeHelpers.isNoteListJson(text) -> {
                    presenter.importJob = context.lifecycleScope.launch {
                        ImportNotesFromFileJob(presenter, file)(this)
                    }
                }

                // Any JSON that the earlier checks do not recognise also falls through to
                // KoReaderImportTask.
                ComposeHelpers.isDocumentListJson(text) -> {
                    presenter.importJob = context.lifecycleScope.launch {
                        KoReaderImportTask(presenter, file)(this)
                    }
                }

                else -> {
                    presenter.importJob = context.lifecycleScope.launch {
                        KoReaderImportTask(presenter, file)(this)
                    }
                }
            }
        }

        ext.lowercase() == "csv" -> {
            // CSV files launch no job here and are passed on as a one-element list.
            presenter.importFiles(CollectionsUtil.newArrayList(file))
        }

        else -> try {
            // Any other extension is resolved by findSource; a source of any other type leads to
            // no action.
            when (val source = AppleBooksFiles.findSource(file)) {
                is AppleBooksSource -> {
                    presenter.importJob = context.lifecycleScope.launch {
                        AppleBooksImportJob(presenter, file)(this)
                    }
                }

                is KoodoSource -> presenter.importFiles(source.csvFiles.toList())
                is IReaderSource -> {
                    presenter.importJob = context.lifecycleScope.launch {
                        ImportEBookCoroutine(presenter, source.parserRoot)(this)
                    }
                }
            }
        } catch (e: IllegalArgumentException) {
            // If the exception has no message, a fixed fallback text is shown instead, and then
            // the presenter is told that the import failed.
            presenter.view?.showToast(e.message ?: "无法识别导入文件")
            presenter.onImportFailed()
        }
    }
    // This event is recorded for every branch past the importing check, including the failures
    // caught above.
    AnalyticsTracker.trackEvent("电脑导入")
}

private fun handleImportError(
    presenter: NoteImportPresenter,
    throwable: Exception
) {
    // String concatenation turns a null exception message into the literal text "null".
    presenter.view?.showError("启动失败：" + throwable.message)
}
