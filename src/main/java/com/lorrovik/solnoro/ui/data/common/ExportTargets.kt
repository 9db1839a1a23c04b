package com.lorrovik.solnoro.ui.data.common

import android.app.Application
import android.content.Context
import app.export2.BookNoteExporter as SiYuanNoteExporter
import app.export2.BookNoteExporter2
import com.lorrovik.common.helper.StorageFile
import com.lorrovik.common.helper.export.content.note.NotionGenerator
import com.lorrovik.common.helper.export.content.note.YuQueGenerator
import com.lorrovik.common.helper.export.content.pdf.PdfExportOptions
import com.lorrovik.common.helper.setting.SpSettingHelper
import com.lorrovik.common.model.vo.Book
import com.lorrovik.data.repository.AuthRepository
import com.lorrovik.data.repository.BookRepository
import com.lorrovik.data.repository.SiYuanRepository
import com.lorrovik.data.repository.SyncRepository
import com.lorrovik.data.repository.VaultRepository
import com.lorrovik.web.dto.NoteExportContentSelectionDto
import com.lorrovik.web.service.DocumentFormat
import com.lorrovik.web.service.NoteExportService
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.cancellation.CancellationException

/** What the batch note export sends of each book: the content the export settings choose (notes, related notes, reviews). */
private fun selection(context: Context): NoteExportContentSelectionDto {
    val settings = SpSettingHelper.getInstance(context.applicationContext as Application)
    return NoteExportContentSelectionDto(settings.isExportNote, settings.isExportRelevant, settings.isExportReview)
}

/**
 * Sends each of [books], with the chosen content, through [send]: a book that fails is handed to [onError] by name; [onProgress] gets (1-based book, total).
 */
private suspend fun exportEach(
    context: Context,
    books: List<Book>,
    onError: (String) -> Unit,
    onProgress: (Int, Int) -> Unit,
    send: suspend (Book, NoteExportContentSelectionDto) -> Unit
) {
    val selection = selection(context)
    books.forEachIndexed { index, listed ->
        onProgress(index + 1, books.size)
        try {
            withContext(Dispatchers.IO) { send(listed, selection) }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            onError(listed.name)
        }
    }
}

/**
 * The batch note export's text, Markdown and PDF targets: each book's chosen content becomes its files in [folder], as
 * the web tier's local export writes them (NoteExportService.exportContent, with the export settings' PDF options).
 */
suspend fun exportFiles(
    context: Context,
    format: DocumentFormat,
    books: List<Book>,
    folder: StorageFile,
    onError: (String) -> Unit,
    onProgress: (Int, Int) -> Unit
) {
    val app = context.applicationContext as Application
    val settings = SpSettingHelper.getInstance(app)
    val options = PdfExportOptions(
        contentMode = settings.getReadingStatus(),
        fontMode = settings.getPdfLayoutMode(),
        paginationMode = settings.getPdfPaginationMode(),
        includeBookInfo = !settings.isExcludeBookInfo
    )
    exportEach(context, books, onError, onProgress) { book, selection ->
        // written in the cache first, then copied into the folder, which may be a picked document tree
        val work = File(app.cacheDir, "note-export").apply { deleteRecursively(); mkdirs() }
        val files = NoteExportService.exportContent(app, work, format, selection, book.id, options)
        if (files.isEmpty()) throw IllegalArgumentException("《${book.name}》暂无可导出的内容")
        files.forEach { file ->
            val copy = folder.createFile(file.name) ?: throw IllegalStateException("文件创建失败")
            copy.openOutputStream().use { out -> file.inputStream().use { it.copyTo(out) } }
        }
        work.deleteRecursively()
    }
}

/** The batch note export's PDF target: one PDF per book in [folder] ([exportFiles]). */
suspend fun exportPdf(
    context: Context,
    books: List<Book>,
    folder: StorageFile,
    onError: (String) -> Unit,
    onProgress: (Int, Int) -> Unit
) = exportFiles(context, DocumentFormat.PDF, books, folder, onError, onProgress)

/**
 * The batch note export's Yuque target: each book's chosen content becomes documents in the knowledge base [repoId] of
 * the account of [token] (NoteExportService.exportToYuque, over the Yuque client of the setting's address).
 */
suspend fun exportToYuque(
    context: Context,
    token: String,
    repoId: String,
    books: List<Book>,
    onError: (String) -> Unit,
    onProgress: (Int, Int) -> Unit
) = exportEach(context, books, onError, onProgress) { book, selection ->
    NoteExportService.exportToYuque(NoteExportService.collectContent(book.id, selection), selection, token, repoId, YuQueGenerator(context))
}

/** The batch note export's SiYuan target: each book's chosen content becomes documents in notebook [notebookId] (NoteExportService.exportPagesToRepo). */
suspend fun exportToSiYuan(
    context: Context,
    notebookId: String,
    books: List<Book>,
    onError: (String) -> Unit,
    onProgress: (Int, Int) -> Unit
) = exportEach(context, books, onError, onProgress) { book, selection ->
    val app = context.applicationContext as Application
    NoteExportService.exportPagesToRepo(NoteExportService.collectContent(book.id, selection), selection, notebookId, SiYuanRepository(app), SiYuanNoteExporter(app))
}

/**
 * The batch note export's Obsidian target: each book's chosen content becomes Markdown files in the vault's folder
 * [dirName], with the book's tags when the settings say so (NoteExportService.exportMarkdownDocs).
 */
suspend fun exportToObsidian(
    context: Context,
    dirName: String,
    books: List<Book>,
    onError: (String) -> Unit,
    onProgress: (Int, Int) -> Unit
) = exportEach(context, books, onError, onProgress) { book, selection ->
    val app = context.applicationContext as Application
    NoteExportService.exportMarkdownDocs(
        NoteExportService.collectContent(book.id, selection), selection, dirName, SpSettingHelper.getInstance(app).getObsidianIsExportTags(),
        BookRepository(app), VaultRepository(app), BookNoteExporter2(app, false)
    )
}

/**
 * The batch note export's Notion target: past the Notion sign-in (AuthRepository.getAccessToken, which refuses when no
 * one has signed in), each book's chosen content becomes a page of the saved database (NoteExportService.exportToNotion).
 */
suspend fun exportToNotion(
    context: Context,
    books: List<Book>,
    onError: (String) -> Unit,
    onProgress: (Int, Int) -> Unit
) {
    val app = context.applicationContext as Application
    val auth = AuthRepository(app)
    val bearer = "Bearer " + auth.getAccessToken()
    exportEach(context, books, onError, onProgress) { book, selection ->
        NoteExportService.exportToNotion(
            NoteExportService.collectContent(book.id, selection), selection, auth, SpSettingHelper.getInstance(app).notionNoteDatabaseId, bearer,
            java.time.Instant.now().toString(), SyncRepository(), NotionGenerator(app)
        )
    }
}
