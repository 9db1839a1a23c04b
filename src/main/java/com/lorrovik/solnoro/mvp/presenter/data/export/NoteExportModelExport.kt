package com.lorrovik.solnoro.mvp.presenter.data.export

import android.app.Application
import android.net.Uri
import app.export2.BookNoteExporter as SiYuanNoteExporter
import app.export2.BookNoteExporter2
import app.settings.PreferenceStore
import com.lorrovik.App
import com.lorrovik.common.helper.export.content.note.NotionGenerator
import com.lorrovik.common.helper.export.content.note.YuQueGenerator
import com.lorrovik.common.helper.export.content.pdf.PdfExportOptions
import com.lorrovik.common.service.backup.service.BackupImportBuilder
import com.lorrovik.common.utils.ExportPathProvider
import com.lorrovik.data.repository.AuthRepository
import com.lorrovik.data.repository.BookRepository
import com.lorrovik.data.repository.SiYuanRepository
import com.lorrovik.data.repository.SyncRepository
import com.lorrovik.data.repository.VaultRepository
import com.lorrovik.solnoro.R
import com.lorrovik.solnoro.ui.common.dialog.ItemSelectorDialog
import com.lorrovik.solnoro.ui.data.activity.export.NoteExportActivity
import com.lorrovik.solnoro.ui.data.activity.export.selectItem
import com.lorrovik.solnoro.ui.data.activity.export.startExport
import com.lorrovik.solnoro.ui.data.common.NotionExportResult
import com.lorrovik.solnoro.viewmodel.data.export.NoteBookExportViewModel
import com.lorrovik.web.dto.NoteExportContentSelectionDto
import com.lorrovik.web.service.DocumentFormat
import com.lorrovik.web.service.NoteExportService
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import notes.model.NoteSourceType
import kotlin.coroutines.cancellation.CancellationException

/**
 * Exports each book, one after another, to the target the screen has chosen, with the content the export settings
 * choose (notes, related notes, reviews), through the web tier's exporter of that target ([NoteExportService]):
 * SiYuan into the notebook picked (else the one last used; with neither, the kernel's notebooks are listed to pick
 * one and nothing is sent yet), Obsidian into the folder picked (else the one last used), Yuque into the knowledge
 * base of the typed token's account, Notion past its sign-in, OneNote past the Microsoft sign-in (which refuses);
 * text, Markdown and PDF files go into the folder picked (else the format's export folder), under the typed file name
 * when there is one. The ids of books that fail come back among the result's failures.
 */
suspend fun NoteBookExportViewModel.exportBooks(bookIds: List<Long>): NotionExportResult {
    val app = App.instance
    val settings = PreferenceStore.getInstance(app)
    val selection = NoteExportContentSelectionDto(settings.isExportNote, settings.isExportRelevant, settings.isExportReview)
    val target = selectedId.value ?: mode
    val failed = ArrayList<Long>()
    // the typed connection settings are the ones the SiYuan and Obsidian clients read
    when (target) {
        NoteSourceType.SIYUAN.persistedId -> {
            settings.siYuanIpAddress = ipAddress
            settings.siYuanPortAddress = siyuanPort
            settings.siYuanApiToken = apiKey
            val notebookId = selectedNoteBookId.ifBlank { settings.lastExportSuYuanNotebookId }
            if (notebookId.isBlank()) {
                pickSiYuanNotebook(settings)
                return NotionExportResult(0, bookIds.size, 0, 0, 0, 0, ArrayList<Long>(), ArrayList<Long>())
            }
            settings.sp.edit().putString("lastExportSiYuanNotebookId", notebookId).apply()
            selectedNoteBookId = notebookId
        }
        NoteSourceType.OBSIDIAN.persistedId -> {
            settings.setObsidianIpAddress(ipAddress)
            settings.obsidianApiKey = apiKey
        }
        // OneNote is sent only with the Microsoft account's token, past its sign-in, which nothing here provides
        NoteSourceType.ONENOTE.persistedId -> {
            (host as NoteExportActivity?)?.showToast(app.getString(R.string.login_first))
            return NotionExportResult(0, bookIds.size, 0, 0, 0, 0, ArrayList(bookIds), ArrayList<Long>())
        }
    }
    val yuqueRepoId = if (target == NoteSourceType.YUQUE.persistedId) {
        try {
            withContext(Dispatchers.IO) { NoteExportService.createYuqueBook(accessToken) }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            (host as NoteExportActivity?)?.showToast(e.message.orEmpty())
            return NotionExportResult(0, bookIds.size, 0, 0, 0, 0, ArrayList(bookIds), ArrayList<Long>())
        }
    } else ""
    for (bookId in bookIds) {
        try {
            withContext(Dispatchers.IO) {
                val bundle = NoteExportService.collectContent(bookId, selection, includeChapters = target == NoteSourceType.PDF.persistedId)
                when (target) {
                    NoteSourceType.SIYUAN.persistedId -> NoteExportService.exportPagesToRepo(
                        bundle, selection, selectedNoteBookId, SiYuanRepository(app), SiYuanNoteExporter(app)
                    )
                    NoteSourceType.OBSIDIAN.persistedId -> NoteExportService.exportMarkdownDocs(
                        bundle, selection, selectedDirName.ifBlank { settings.lastExportObsidianDirName },
                        settings.getObsidianIsExportTags(), BookRepository(app), VaultRepository(app), BookNoteExporter2(app, false)
                    )
                    NoteSourceType.YUQUE.persistedId -> NoteExportService.exportToYuque(
                        bundle, selection, accessToken, yuqueRepoId, YuQueGenerator(app)
                    )
                    NoteSourceType.NOTION.persistedId -> NoteExportService.exportToNotion(
                        bundle, selection, AuthRepository(app), databaseId.ifBlank { settings.notionNoteDatabaseId },
                        "Bearer " + AuthRepository(app).getAccessToken(), java.time.Instant.now().toString(),
                        SyncRepository(), NotionGenerator(app)
                    )
                    else -> writeExportFiles(app, settings, bookId, selection, target)
                }
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            failed.add(bookId)
        }
    }
    val done = bookIds.size - failed.size
    return NotionExportResult(done, bookIds.size, done, 0, 0, 0, failed, ArrayList<Long>())
}

/** Exports one book, as [exportBooks] does. */
suspend fun NoteBookExportViewModel.exportBook(bookId: Long): NotionExportResult = exportBooks(listOf(bookId))

/** Lists the SiYuan kernel's notebooks (the last used one checked) for the screen to pick the one to export to, or to add one. */
private suspend fun NoteBookExportViewModel.pickSiYuanNotebook(settings: PreferenceStore) {
    val notebooks = try {
        withContext(Dispatchers.IO) { SiYuanRepository(App.instance).listNotebooks() }
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        (host as NoteExportActivity?)?.showToast(e.message.orEmpty())
        return
    }
    updateNoteBooks(settings.lastExportSuYuanNotebookId, notebooks)
    itemList = noteBookDtos
    showItemSelector = true
    val activity = host as NoteExportActivity? ?: return
    val selector = ItemSelectorDialog()
    selector.bind(itemList, itemKeyword) { item ->
        selectItem(item)
        startExport()
    }
    // its add button names a new notebook (the first commit's ExportOptionLambda 5), which CreateNotebookCoroutine makes
    // and adds to this selector
    selector.negativeButton(R.string.add, null) { activity.showNotebookNameDialog(selectedNoteBook) }
    activity.itemSelectorDialog = selector
    selector.show(activity.supportFragmentManager, "ItemSelectorDialog")
}

/**
 * Writes the book's chosen content as text, Markdown or PDF ([NoteExportService.exportContent]) into the folder picked
 * (exportDir), else the format's export folder, each file under the typed file name when there is one.
 */
private suspend fun NoteBookExportViewModel.writeExportFiles(
    context: Application, settings: PreferenceStore, bookId: Long, selection: NoteExportContentSelectionDto, target: Int
) {
    val format = when (target) {
        NoteSourceType.PDF.persistedId -> DocumentFormat.PDF
        NoteSourceType.MARKDOWN.persistedId -> DocumentFormat.MARKDOWN
        else -> DocumentFormat.TEXT
    }
    val paths = ExportPathProvider(context)
    val dir = if (exportDir.isNotBlank()) BackupImportBuilder().apply { uri = Uri.parse(exportDir) }.build(context)
    else when (format) {
        DocumentFormat.PDF -> paths.notePdfDir()
        DocumentFormat.MARKDOWN -> paths.noteMarkdownDir()
        else -> paths.noteTextDir()
    }
    val work = File(context.cacheDir, "note-export").apply { deleteRecursively(); mkdirs() }
    val options = PdfExportOptions(
        contentMode = settings.getReadingStatus(),
        fontMode = settings.getPdfLayoutMode(),
        paginationMode = settings.getPdfPaginationMode(),
        includeBookInfo = !settings.isExcludeBookInfo
    )
    val files = NoteExportService.exportContent(context, work, format, selection, bookId, options)
    if (files.isEmpty()) throw IllegalArgumentException("暂无可导出的内容")
    files.forEachIndexed { index, file ->
        val name = if (fileName.isBlank()) file.name
        else NoteExportService.sanitizeFileName(fileName) + (if (index > 0) "_$index" else "") + "." + file.extension
        val copy = dir.createFile(name) ?: throw IllegalStateException("文件创建失败")
        copy.openOutputStream().use { out -> file.inputStream().use { it.copyTo(out) } }
    }
    work.deleteRecursively()
}
