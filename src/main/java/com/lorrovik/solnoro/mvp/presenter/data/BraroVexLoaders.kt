package com.lorrovik.solnoro.mvp.presenter.data

import analytics.AnalyticsTracker
import androidx.documentfile.provider.DocumentFile
import app.util8.ImageUtils
import com.lorrovik.common.model.vo.Book
import com.lorrovik.data.helper.note_parse_helper.NoteParseHelper
import csv.CsvNoteParser
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// The import hub's loaders by source, as the picked file's routing (ImportNoteActionHandler.dispatchResult) names
// them: each runs the hub's job of that source on the picked file.

/** iReader's notes (the "§ chapter / >> note" text of its export), as pasted (type 6). */
suspend fun BraroVexPresenter.loadIReaderNotes(documentFile: DocumentFile) =
    ImportNotesRunner(this, withContext(Dispatchers.IO) { ImageUtils.readTextFromUri(activity, documentFile.uri) })()

suspend fun BraroVexPresenter.loadDimoNotes(documentFile: DocumentFile) = NotesImportCoroutine2(this, documentFile).run()

suspend fun BraroVexPresenter.loadDoubanNotes(documentFile: DocumentFile) = WebNoteLoadCoroutine(this, documentFile).run()

suspend fun BraroVexPresenter.loadLegadoNotes(documentFile: DocumentFile) = BraroVexContinuation(this, documentFile).run()

suspend fun BraroVexPresenter.loadBooxNotes(documentFile: DocumentFile) = LoadNotesCoroutine(this, documentFile).run()

/** A Kindle clippings file: [prepareInput] copies it, [errorMessage] names a failure's message. */
suspend fun BraroVexPresenter.loadKindleNotes(
    prepareInput: suspend () -> KindleParseInput,
    errorMessage: (Throwable) -> Any?,
    clearExternalFiles: Boolean,
) = KindleNotesImportCoroutine(prepareInput, { errorMessage(it) as Int }, clearExternalFiles)

suspend fun BraroVexPresenter.loadReedenNotes(documentFile: DocumentFile) = loadFromDocument(documentFile)

suspend fun BraroVexPresenter.loadAppleNotes(documentFile: DocumentFile) =
    AppleBooksImportCoroutine(documentFile = documentFile, presenter = this).run()

suspend fun BraroVexPresenter.loadEpubNotes(documentFile: DocumentFile) = EpubImporter(documentFile, this).importEpub()

suspend fun BraroVexPresenter.loadNeatReaderNotes(documentFile: DocumentFile) = DocumentNotesLoader(this, documentFile).load()

suspend fun BraroVexPresenter.loadKOReaderNotes(documentFile: DocumentFile) = ImportNotesFromDocument(this, documentFile).run()

suspend fun BraroVexPresenter.loadJDReaderNotes(documentFile: DocumentFile) = ImportNotesCoroutine(this, documentFile).run()

/** Readest's annotation export, read as the web import reads it (NoteParseHelper 10, source 28). */
suspend fun BraroVexPresenter.loadReadestNotes(documentFile: DocumentFile) = importParsed(28, "Readest") {
    NoteParseHelper(activity, ImageUtils.readTextFromUri(activity, documentFile.uri), 10).getNoteList()
}

/** Koodo Reader's exported CSV files, read as the web import reads them (CsvNoteParser 15, source 23). */
suspend fun BraroVexPresenter.loadKoodoReaderNotes(documentFiles: List<DocumentFile>) = importParsed(23, "Koodo Reader") {
    CsvNoteParser(15, documentFiles.map { ImageUtils.readTextFromUri(activity, it.uri) }).parse()
}

/** Parses off the main thread, links the books to the stored ones and shows them, as the hub's jobs do. */
private suspend fun BraroVexPresenter.importParsed(type: Int, source: String, parse: () -> List<Book>) {
    try {
        importView?.onImportStarted()
        val books = withContext(Dispatchers.IO) { parse() }
        repository.insertBooks(books)
        importView?.onImportFinished()
        importView?.showBooksWithNotes(type, books)
        AnalyticsTracker.trackEvent(source)
    } catch (e: CancellationException) {
    } catch (e: Exception) {
        importView?.onImportFinished()
        importView?.showEmptyNotesToast()
    }
}
