/*
 * Stores a user's note-export preferences and turns one book's notes, reviews and related content
 * into Markdown, plain-text or PDF files, or into pages sent to Yuque, SiYuan, Obsidian or Notion.
 * The export methods work from a BookExportBundle, which collectContent fills by querying only the
 * parts the selection asks for. Each target method then builds up to three pages with timestamped
 * titles, in a fixed order, and writes or uploads them one by one. Both the preference store and
 * the Application are reached through DatabaseProvider.appContext, so that must be set before any
 * method using them runs. saveExportSettings writes only the non-null request fields, commits
 * synchronously, and only after that mirrors some of them into LiveData.
 */
package com.lorrovik.web.service

import android.app.Application
import android.content.Context
import com.lorrovik.common.helper.export.content.pdf.BookPdfExportContentBuilder
import com.lorrovik.common.helper.StorageFile
import com.lorrovik.common.helper.export.content.note.NotionGenerator
import com.lorrovik.common.helper.export.content.note.TextGenerator
import com.lorrovik.common.helper.export.content.note.YuQueGenerator
import com.lorrovik.common.helper.export.content.pdf.BookPdfExportContent
import com.lorrovik.common.helper.export.content.pdf.PdfLayoutMode
import com.lorrovik.common.helper.export.content.pdf.PdfExportOptions as PdfOptions
import com.lorrovik.common.helper.export.content.pdf.PdfPageBreakMode
import com.lorrovik.common.helper.export.content.pdf.ReadingStatus
import com.lorrovik.common.helper.export.content.pdf.render
import com.lorrovik.common.model.vo.Tag
import app.remote.listBooks
import kotlinx.coroutines.rx2.await
import com.lorrovik.data.repository.AuthRepository
import com.lorrovik.data.dao.BookQueryDispatcher
import com.lorrovik.data.repository.BookRepository
import com.lorrovik.web.repository.ChapterRepository
import com.lorrovik.data.repository.NotionAuthExpiredException
import com.lorrovik.data.repository.ReadingRepository
import com.lorrovik.data.repository.ReviewRepository
import com.lorrovik.data.repository.SiYuanRepository
import com.lorrovik.data.repository.SyncRepository
import com.lorrovik.data.repository.VaultRepository
import com.lorrovik.web.dto.NoteExportContentSelectionDto
import com.lorrovik.web.dto.UpdateNoteExportSettingsRequest
import app.ui.util2.DateFormatter
import app.export2.BookNoteExporter2
import app.export2.BookNoteExporter as SiYuanNoteExporter
import kotlinx.coroutines.runBlocking
import app.network2.AppUtils
import notes.model.NoteSourceType
import notes.model.NoteSourceMapper
import pdfbuilder.PdfDocumentBuilder
import provider.DatabaseProvider
import retrofit2.HttpException
import app.settings.PreferenceStore
import java.io.File
import java.util.Date
import java.util.Locale

/**
 * 笔记导出服务，保存导出偏好并生成各类格式文件。
 */
object NoteExportService {

    /** The service itself, as the export controller names it. */
    val instance: NoteExportService get() = this

    /** Runs a remote export of the web server against this service. */
    suspend fun invoke(task: ExportRemoteCoroutine) = task.run(this)

    /**
     * Keys are lowercase target names, so saveExportSettings trims and lowercases the request's
     * lastTarget before looking it up here; a name not in the map yields null and nothing is
     * stored.
     */
    val exportTypeIds = mapOf(
        "yuque" to NoteSourceType.YUQUE.persistedId,
        "notion" to NoteSourceType.NOTION.persistedId,
        "siyuan" to NoteSourceType.SIYUAN.persistedId,
        "obsidian" to NoteSourceType.OBSIDIAN.persistedId,
        "pdf" to NoteSourceType.PDF.persistedId,
        "markdown" to NoteSourceType.MARKDOWN.persistedId,
        "text" to NoteSourceType.TEXT.persistedId
    )

    /**
     * Unlike buildExportFileName, the name is not sanitized here, so "Dune_书评" becomes "Dune_书评_"
     * followed by 14 digits of the current time; the result is used as a page title and is
     * sanitized later only where a file path is built from it.
     */
    fun appendTimestamp(fileName: String): String {
        return fileName + "_" + DateFormatter.dateFormat("yyyyMMddHHmmss", Date(System.currentTimeMillis()))
    }

    /** 增量保存导出设置；空字段保留当前值。 */
    fun saveExportSettings(request: UpdateNoteExportSettingsRequest) {
        // getDatabase throws IllegalStateException if DatabaseProvider.appContext is still null,
        // before any request field is validated.
        val database = getDatabase()
        // An unknown mode string aborts the whole save with IllegalArgumentException before the
        // editor is opened, so a bad request changes no stored setting; a null mode is simply
        // skipped.
        val pdfContentMode = request.pdfContentMode?.let {
            ReadingStatus.Companion.findByValue(it)
                ?: throw IllegalArgumentException("不支持的 PDF 内容呈现：$it")
        }
        val pdfFontMode = request.pdfFontMode?.let {
            PdfLayoutMode.Companion.fromValue(it)
                ?: throw IllegalArgumentException("不支持的 PDF 字体方案：$it")
        }
        val pdfPaginationMode = request.pdfPaginationMode?.let {
            PdfPageBreakMode.Companion.findByValue(it)
                ?: throw IllegalArgumentException("不支持的 PDF 分页方式：$it")
        }
        // Example: " Notion " becomes "notion" and maps to the Notion persisted id, while "" or "
        // " becomes null through takeIf and leaves the stored last target unchanged.
        val lastExportTargetId = request.lastTarget
            ?.trim()
            ?.lowercase()
            ?.takeIf { it.isNotBlank() }
            ?.let { target -> exportTypeIds[target] }
        val isExportNote = request.exportNote
        val isExportRelevant = request.exportRelevant
        val isExportReview = request.exportReview
        // The request speaks of inclusion while the stored datetime and page flags record
        // exclusion, so includeDateTime = true is saved as noteExcludeDatetime = false; a null
        // field stays null and keeps the stored value.
        val noteExcludeDatetime = request.includeDateTime?.not()
        val noteExcludePage = request.includePage?.not()
        val isExportNoteTag = request.includeTag?.not()
        val excludeBookInfo = request.includeBookInfo?.not()
        // Connection values are trimmed before saving, so pasted tokens, hosts or ports with stray
        // spaces are stored without them; an all-space value is stored as an empty string rather
        // than skipped.
        val yuqueToken = request.yuqueToken?.trim()
        val siYuanIpAddress = request.siyuanIp?.trim()
        val siYuanPort = request.siyuanPort?.trim()
        val siYuanApiToken = request.siyuanToken?.trim()
        val siYuanNotebookId = request.siyuanNotebookId?.trim()
        val obsidianIp = request.obsidianIp?.trim()
        val obsidianApiKey = request.obsidianApiKey?.trim()
        val obsidianDirName = request.obsidianDirName?.trim()
        val obsidianIsExportTags = request.obsidianExportTags

        // 写入成功后同步 LiveData。
        synchronized(database) {
            // Every put is made on one editor, so all changed keys are committed together in a
            // single write.
            val editor = database.preferences.edit()
            isExportNote?.let { editor.putBoolean("isExportNote", it) }
            isExportRelevant?.let { editor.putBoolean("isExportRelevant", it) }
            isExportReview?.let { editor.putBoolean("isExportReview", it) }
            noteExcludeDatetime?.let { editor.putBoolean("noteExcludeDatetime", it) }
            noteExcludePage?.let { editor.putBoolean("noteExcludePage", it) }
            isExportNoteTag?.let { editor.putBoolean("isExportNoteTag", it) }
            excludeBookInfo?.let { editor.putBoolean("excludeBookInfo", it) }
            pdfContentMode?.let { editor.putString("pdfContentMode", it.value) }
            pdfFontMode?.let { editor.putString("pdfFontMode", it.value) }
            pdfPaginationMode?.let { editor.putString("pdfPaginationMode", it.value) }
            yuqueToken?.let { editor.putString("yuqueToken", it) }
            siYuanIpAddress?.let { editor.putString("siYuanIpAddress", it) }
            siYuanPort?.let { editor.putString("siYuanPort", it) }
            siYuanApiToken?.let { editor.putString("siYuanApiToken", it) }
            siYuanNotebookId?.let { editor.putString("lastExportSiYuanNotebookId", it) }
            obsidianIp?.let { editor.putString("obsidianIpAddress", it) }
            obsidianApiKey?.let { editor.putString("obsidianApiKey", it) }
            obsidianDirName?.let { editor.putString("obsidianDirName", it) }
            obsidianIsExportTags?.let { editor.putBoolean("obsidianIsExportTags", it) }
            lastExportTargetId?.let {
                // The mapped id goes through NoteSourceMapper.normalizePersistedId before it is
                // stored as an int.
                editor.putInt("lastNoteExportTarget", NoteSourceMapper.normalizePersistedId(it))
            }
            // commit writes synchronously and returns false on failure; check then throws
            // IllegalStateException with this message, and the LiveData posts below are skipped,
            // so observers never see values that were not persisted.
            check(editor.commit()) { "导出设置保存失败" }
            // postValue can be called from any thread and delivers on the main thread. Only ten of
            // the written settings have a LiveData mirror here; the PDF modes, the Yuque token,
            // the notebook id, the Obsidian values and the last target are only persisted.
            isExportNote?.let { database.isExportNoteLiveData.postValue(it) }
            isExportRelevant?.let { database.isExportRelevantLiveData.postValue(it) }
            isExportReview?.let { database.isExportReviewLiveData.postValue(it) }
            noteExcludeDatetime?.let { database.isNoteExcludeDatetimeLiveData.postValue(it) }
            noteExcludePage?.let { database.isNoteExcludePageLiveData.postValue(it) }
            isExportNoteTag?.let { database.isNoteExcludeTagLiveData.postValue(it) }
            excludeBookInfo?.let { database.isExcludeBookInfoLiveData.postValue(it) }
            siYuanIpAddress?.let { database.siYuanIpLiveData.postValue(it) }
            siYuanPort?.let { database.siYuanPortLiveData.postValue(it) }
            siYuanApiToken?.let { database.siYuanApiTokenLiveData.postValue(it) }
        }
    }

    /**
     * Each call looks the context up again and asks PreferenceStore.getInstance for the store,
     * throwing IllegalStateException while DatabaseProvider has no context.
     */
    fun getDatabase(): PreferenceStore {
        val context = DatabaseProvider.appContext
            ?: throw IllegalStateException("DatabaseProvider not initialized")
        return PreferenceStore.getInstance(context)
    }

    /**
     * 导出前清洗文件名，避免 Markdown 或文件系统被非法字符破坏。
     */
    fun sanitizeFileName(name: String): String {
        // Path and wildcard characters become '-', while quotes and angle brackets are dropped, so
        // "A/B: C?" becomes "A-B- C-"; a name that is empty after trimming falls back to the
        // default document name.
        return name.replace("/", "-")
            .replace("\\", "-")
            .replace(":", "-")
            .replace("*", "-")
            .replace("?", "-")
            .replace("\"", "")
            .replace("<", "")
            .replace(">", "")
            .replace("|", "-")
            .trim()
            .ifEmpty { "导出文档" }
    }

    /** 导出文件名追加时间戳。*/
    fun buildExportFileName(title: String): String {
        // sanitizeFileName(title) is applied before the timestamp is appended, so "Title" gives
        // "Title_yyyyMMddHHmmss" at second resolution.
        return (sanitizeFileName(title) + "_" + DateFormatter.dateFormat("yyyyMMddHHmmss", Date(System.currentTimeMillis())))
            .ifBlank { "导出文件" }
    }

    /**
     * The cast assumes the provider's context yields an Application as its application context;
     * otherwise a ClassCastException is thrown.
     */
    fun getApplication(): Application {
        val context = DatabaseProvider.appContext
            ?: throw IllegalStateException("DatabaseProvider not initialized")
        return context.applicationContext as Application
    }

    /**
     * 按导出范围拆分查询基础数据，避免不相关内容被纳入导出。
     */
    suspend fun collectContent(
        bookId: Long,
        selection: NoteExportContentSelectionDto,
        includeBook: Boolean = false,
        includeChapters: Boolean = false
    ): BookExportBundle {
        // Repositories are created fresh on each call. Two separate ReadingRepository instances
        // serve the book and the related content.
        val bookRepository = ReadingRepository(getApplication())
        val reviewRepository = ReviewRepository(getApplication())
        val relevantNoteRepository = ReadingRepository(getApplication())
        val chapterRepository = ChapterRepository(getApplication())
        // includeBook picks observeBook over loadBook for the book itself. Reviews and related
        // content are queried only when selected, and the chapter tree only when both
        // includeChapters and selection.note are set; everything else becomes an empty list.
        return BookExportBundle(
            book = if (includeBook) bookRepository.observeBook(bookId) else bookRepository.loadBook(bookId),
            reviewList = if (selection.review) reviewRepository.getReviewsByBookId(bookId) else emptyList(),
            relevantList = if (selection.relevant) relevantNoteRepository.buildCategoryContents(bookId) else emptyList(),
            chapterTree = if (includeChapters && selection.note) chapterRepository.queryChapterNotes(bookId) else emptyList()
        )
    }

    /**
     * directory is the folder that receives the file. The base name gets a timestamp from
     * buildExportFileName, and uniqueFile adds a numeric suffix if that name is already taken, so
     * an earlier export is not overwritten.
     */
    fun writeTextFile(
        directory: File,
        fileName: String,
        extension: String,
        content: String
    ): File {
        val file = uniqueFile(directory, buildExportFileName(fileName) + "." + extension)
        // The text is written as UTF-8, and use closes the writer even when write throws; the
        // exception still reaches the caller.
        file.outputStream().bufferedWriter(Charsets.UTF_8).use { writer ->
            writer.write(content)
        }
        return file
    }

    /**
     * These three suffixes name the note, review and related-content pages and files for every
     * target, so changing one renames both local files and remote pages.
     */
    fun buildNoteName(bookName: String): String {
        return bookName + "_书摘"
    }

    fun buildReviewName(bookName: String): String {
        return bookName + "_书评"
    }

    fun buildRelevantName(bookName: String): String {
        return bookName + "_相关"
    }

    /**
     * Returns the plain name when it is free. Otherwise the name is split at its first dot and a
     * counter is inserted before the extension, so with "note.md" taken the result is "note_1.md",
     * then "note_2.md". A name such as "a.b.md" splits into "a" and ".b.md".
     */
    fun uniqueFile(parentDir: File, fileName: String): File {
        var candidate = File(parentDir, fileName)
        if (!candidate.exists()) {
            return candidate
        }
        val separatorIndex = fileName.indexOf('.')
        val baseName = if (separatorIndex >= 0) fileName.substring(0, separatorIndex) else fileName
        val extension = if (separatorIndex >= 0) fileName.substring(separatorIndex) else ""
        var index = 1
        // The loop stops at the first free counter; the file is not created here, so the caller's
        // write creates it.
        while (candidate.exists()) {
            candidate = File(parentDir, "${baseName}_$index$extension")
            index++
        }
        return candidate
    }

    fun buildPageSlug(index: Int, bookName: String): String {
        // Runs of anything outside a-z and 0-9 become a single '-', and leading or trailing dashes
        // are trimmed. "My Book!" at index 0 gives "my-book-yyyyMMddHHmmss-0". A name with no
        // ASCII letters or digits falls back to "solnoro".
        val safeBase = bookName.lowercase(Locale.ROOT)
            .replace(Regex("[^a-z0-9]+"), "-")
            .trim('-')
            .ifBlank { "solnoro" }
        // The timestamp only has second resolution, so index keeps the slugs of pages created in
        // the same second apart.
        return "$safeBase-${DateFormatter.dateFormat("yyyyMMddHHmmss", Date(System.currentTimeMillis()))}-$index"
    }

    /** 阻塞获取结果，失败时回退为 "ID:" 加参数。*/
    fun createSiYuanNotebookId(timestamp: Long): String {
        // runBlocking blocks the calling thread until SiYuanRepository answers. runCatching turns
        // any failure into the fallback string, so callers never see an exception from this
        // method.
        return runCatching { runBlocking { SiYuanRepository.createNotebookId(timestamp) } }
            .getOrDefault("ID:$timestamp")
    }

    /**
     * Explicit ids are filtered to positive values and deduplicated in first-seen order, so [3, 0,
     * 3, -1, 5] gives [3, 5]; a list whose ids are all zero or negative therefore yields an empty
     * list, not every book.
     */
    suspend fun filterPositiveIds(bookIds: List<Long>): List<Long> {
        if (bookIds.isNotEmpty()) {
            return bookIds.filter { it > 0 }.distinct()
        }
        // Only an empty input list falls back to every book id in the database. The Rx result is
        // awaited in the coroutine, then non-positive ids are dropped without deduplication.
        val filterResult = BookRepository(getApplication()).bookDao.getAllBookIds().await()
        return filterResult.filter { it > 0L }
    }

    suspend fun exportContent(
        context: Context,
        file: File,
        format: DocumentFormat,
        selection: NoteExportContentSelectionDto,
        bookId: Long,
        pdfExporter: PdfOptions
    ): List<File> {
        // file is the output directory. The chapter tree is queried only for PDF, the only branch
        // below that reads it.
        val content = collectContent(bookId, selection, includeChapters = format == DocumentFormat.PDF)

        return when (format) {
            // Writes up to three files into the directory. The note file is written whenever notes
            // are selected, even without notes, while the review and related files also require a
            // non-empty list.
            DocumentFormat.MARKDOWN -> {
                // htmlMode = true is passed to the exporter for this local Markdown output.
                val notesExporter = BookNoteExporter2(
                    context = context.applicationContext,
                    htmlMode = true
                )
                buildList {
                    if (selection.note) {
                        add(
                            writeTextFile(
                                file,
                                buildNoteName(content.book.name),
                                format.extension,
                                notesExporter.buildNoteExport(
                                    content.book,
                                    buildNoteName(content.book.name)
                                )
                            )
                        )
                    }
                    if (selection.review && content.reviewList.isNotEmpty()) {
                        add(
                            writeTextFile(
                                file,
                                buildReviewName(content.book.name),
                                format.extension,
                                notesExporter.buildReviewExport(
                                    content.book to content.reviewList,
                                    buildReviewName(content.book.name)
                                )
                            )
                        )
                    }
                    if (selection.relevant && content.relevantList.isNotEmpty()) {
                        add(
                            writeTextFile(
                                file,
                                buildRelevantName(content.book.name),
                                format.extension,
                                notesExporter.buildCategoryExport(
                                    content.book to content.relevantList,
                                    buildRelevantName(content.book.name)
                                )
                            )
                        )
                    }
                }
            }

            // All selected parts go into one PDF, built by BookPdfExportContentBuilder from the
            // book, the selection flags, the lists and the chapter tree.
            DocumentFormat.PDF -> {
                val pdfContent = BookPdfExportContentBuilder.build(
                    content.book,
                    selection.note,
                    selection.relevant,
                    content.relevantList,
                    selection.review,
                    content.reviewList,
                    content.chapterTree
                )
                buildList {
                    // 没有可导出的内容时不生成 PDF。
                    if (pdfContent.buildSectionSummaries().isNotEmpty()) {
                        // A blank book name falls back to a placeholder title, which is wrapped in
                        // book-title marks and then used by exportPdf as the file name.
                        val bookTitle = content.book.name.ifBlank { "未命名书籍" }
                        val fullTitle = "《$bookTitle》"
                        // exportPdf picks a unique .pdf name in the directory and lets the given
                        // options render pdfContent into the storage file it builds.
                        add(
                            exportPdf(context, file, fullTitle) { storageFile ->
                                pdfExporter.render(context, storageFile, pdfContent)
                            }
                        )
                    }
                }
            }

            // Mirrors the Markdown branch with TextGenerator: the same three conditions decide
            // which files are written, and each file gets the format's extension.
            DocumentFormat.TEXT -> {
                val textExporter = TextGenerator(context.applicationContext)
                buildList {
                    if (selection.note) {
                        add(
                            writeTextFile(
                                file,
                                buildNoteName(content.book.name),
                                format.extension,
                                textExporter.notesText(
                                    content.book,
                                    buildNoteName(content.book.name)
                                )
                            )
                        )
                    }
                    if (selection.review && content.reviewList.isNotEmpty()) {
                        add(
                            writeTextFile(
                                file,
                                buildReviewName(content.book.name),
                                format.extension,
                                textExporter.reviewsText(
                                    content.book to content.reviewList,
                                    buildReviewName(content.book.name)
                                )
                            )
                        )
                    }
                    if (selection.relevant && content.relevantList.isNotEmpty()) {
                        add(
                            writeTextFile(
                                file,
                                buildRelevantName(content.book.name),
                                format.extension,
                                textExporter.showsText(
                                    content.book to content.relevantList,
                                    buildRelevantName(content.book.name)
                                )
                            )
                        )
                    }
                }
            }
        }
    }

    /**
     * 按所选内容生成语雀文档并逐篇创建到指定知识库。
     */
    suspend fun exportToYuque(
        bundle: BookExportBundle,
        selection: NoteExportContentSelectionDto,
        yuqueToken: String,
        repoId: String,
        yuQueGenerator: YuQueGenerator
    ) {
        // Pages are built in the order reviews, related content, notes, which is also the order
        // they are created on Yuque; each title carries its own timestamp.
        val pages = buildList {
            if (selection.review && bundle.reviewList.isNotEmpty()) {
                val reviewTitle = appendTimestamp(buildReviewName(bundle.book.name))
                add(
                    reviewTitle to yuQueGenerator.buildNoteDocument(
                        bundle.book to bundle.reviewList,
                        reviewTitle
                    )
                )
            }
            if (selection.relevant && bundle.relevantList.isNotEmpty()) {
                val relevantTitle = appendTimestamp(buildRelevantName(bundle.book.name))
                add(
                    relevantTitle to yuQueGenerator.buildCategoryDocument(
                        bundle.book to bundle.relevantList,
                        relevantTitle
                    )
                )
            }
            if (selection.note) {
                val noteTitle = appendTimestamp(buildNoteName(bundle.book.name))
                add(noteTitle to yuQueGenerator.buildBookNotesMarkdown(bundle.book, noteTitle))
            }
        }
        // With nothing selected, or only empty parts selected, this throws before any network
        // call, and the message names the book.
        if (pages.isEmpty()) {
            throw IllegalArgumentException("《${bundle.book.name}》暂无可导出的内容")
        }
        // Pages are created one at a time. An exception from createDoc stops the loop, so pages
        // created before it stay in the repository while later ones are never sent.
        pages.forEachIndexed { index, (title, markdown) ->
            val yuqueApi = com.lorrovik.solnoro.ui.data.common.getYuqueApi()
            // The slug is derived from the already timestamped title, so "Dune_书评_" plus 14 digits
            // at index 0 gives "dune-", those digits, a second timestamp and "-0".
            val attrs = mapOf(
                "title" to title,
                "slug" to buildPageSlug(index, title),
                "format" to "markdown",
                "body" to markdown
            )
            yuqueApi.createDoc(yuqueToken, repoId, attrs)
        }
    }

    /**
     * 按所选内容生成思源文档并逐篇写入笔记本。
     */
    suspend fun exportPagesToRepo(
        bundle: BookExportBundle,
        selection: NoteExportContentSelectionDto,
        notebookId: String,
        siYuanRepository: SiYuanRepository,
        notesExporter: SiYuanNoteExporter
    ) {
        // Same page order and title scheme as the Yuque export, with markdown from the SiYuan note
        // exporter.
        val pages = buildList {
            if (selection.review && bundle.reviewList.isNotEmpty()) {
                val reviewTitle = appendTimestamp(buildReviewName(bundle.book.name))
                add(
                    reviewTitle to notesExporter.buildReviewsMarkdown(
                        bundle.book to bundle.reviewList,
                        reviewTitle
                    )
                )
            }
            if (selection.relevant && bundle.relevantList.isNotEmpty()) {
                val relevantTitle = appendTimestamp(buildRelevantName(bundle.book.name))
                add(
                    relevantTitle to notesExporter.buildCategoriesMarkdown(
                        bundle.book to bundle.relevantList,
                        relevantTitle
                    )
                )
            }
            if (selection.note) {
                val noteTitle = appendTimestamp(buildNoteName(bundle.book.name))
                add(noteTitle to notesExporter.buildNotesMarkdown(bundle.book, noteTitle))
            }
        }
        // An empty page list throws before anything is written to the notebook.
        if (pages.isEmpty()) {
            throw IllegalArgumentException("《${bundle.book.name}》暂无可导出的内容")
        }
        // sanitizeFileName replaces any '/' in the title, so each page is created as a single
        // top-level path segment in the notebook.
        pages.forEach { (title, markdown) ->
            siYuanRepository.createDocWithMd(notebookId, "/" + sanitizeFileName(title), markdown)
        }
    }

    /**
     * 按所选内容生成 Markdown 并逐篇上传到 Obsidian。
     */
    suspend fun exportMarkdownDocs(
        bundle: BookExportBundle,
        selection: NoteExportContentSelectionDto,
        baseDir: String,
        isExportTags: Boolean,
        bookRepository: BookRepository,
        vaultRepository: VaultRepository,
        notesExporter: BookNoteExporter2
    ) {
        // Same page order and title scheme as the other targets, here rendered with
        // BookNoteExporter2.
        val pages = buildList {
            if (selection.review && bundle.reviewList.isNotEmpty()) {
                val reviewTitle = appendTimestamp(buildReviewName(bundle.book.name))
                add(
                    reviewTitle to notesExporter.buildReviewExport(
                        bundle.book to bundle.reviewList,
                        reviewTitle
                    )
                )
            }
            if (selection.relevant && bundle.relevantList.isNotEmpty()) {
                val relevantTitle = appendTimestamp(buildRelevantName(bundle.book.name))
                add(
                    relevantTitle to notesExporter.buildCategoryExport(
                        bundle.book to bundle.relevantList,
                        relevantTitle
                    )
                )
            }
            if (selection.note) {
                val noteTitle = appendTimestamp(buildNoteName(bundle.book.name))
                add(
                    noteTitle to notesExporter.buildNoteExport(
                        bundle.book,
                        noteTitle
                    )
                )
            }
        }
        // An empty page list throws before tags are queried or any file is uploaded.
        if (pages.isEmpty()) {
            throw IllegalArgumentException("《${bundle.book.name}》暂无可导出的内容")
        }
        // The tags come from bookRepository.queryBooks for the book id, cast to a Tag list, and
        // each becomes a "#name" line, so tags "a" and "b" give "#a\n#b". With isExportTags off,
        // or no tags, the string stays blank.
        val aggregatedTag = if (isExportTags) {
            (bookRepository.queryBooks(bundle.book.id) as List<Tag>).joinToString("\n") { "#${it.name}" }.trim()
        } else {
            ""
        }
        // The same tag block is appended after a newline to every page, and each page is uploaded
        // under baseDir as its sanitized title plus ".md".
        pages.forEach { (title, markdown) ->
            val body = if (aggregatedTag.isBlank()) markdown else "$markdown\n$aggregatedTag"
            vaultRepository.uploadVaultFile(
                body,
                baseDir,
                sanitizeFileName(title) + ".md"
            )
        }
    }

    /**
     * 导出到 Notion。
     */
    suspend fun exportToNotion(
        bundle: BookExportBundle,
        selection: NoteExportContentSelectionDto,
        authRepository: AuthRepository,
        databaseId: String,
        bearerToken: String,
        nowIso: String,
        syncRepository: SyncRepository,
        notionGenerator: NotionGenerator
    ) {
        // buildBookNode gets the current time as the import time and returns null when nothing is
        // left to export; that null becomes the same "nothing to export" error the other targets
        // use.
        val blockNode = notionGenerator.buildBookNode(
            book = bundle.book,
            importTimeMillis = System.currentTimeMillis(),
            isExportNote = selection.note,
            reviewList = bundle.reviewList,
            relevantList = bundle.relevantList,
            isExportReview = selection.review,
            isExportRelevant = selection.relevant
        ) ?: throw IllegalArgumentException("《${bundle.book.name}》暂无可导出的内容")
        // The whole book goes out as one block node to the given database, with nowIso and the
        // bearer token; the last two arguments are passed as null.
        syncRepository.exportBlock(
            authRepository,
            databaseId,
            nowIso,
            bearerToken,
            blockNode,
            null,
            null
        )
    }

    /**
     * 查找或创建用于承接导出文档的语雀知识库。
     */
    suspend fun createYuqueBook(yuqueToken: String): String {
        // Needs the user id first because both the book listing and the creation call are scoped
        // to it; a missing user or id aborts with IllegalArgumentException.
        val authRepository = com.lorrovik.solnoro.ui.data.common.getYuqueApi()
        val userId = authRepository.getUser(yuqueToken).data?.id?.toString()
            ?: throw IllegalArgumentException("语雀用户信息获取失败")
        val userBookName = "纸间书摘"
        val books = authRepository.listBooks(yuqueToken, userId).data
        // An existing book is matched by exact name, so repeated exports reuse the same book; a
        // null listing is treated as no match and leads to creation.
        val existedBook = books?.firstOrNull { bookDto -> bookDto.name == userBookName }
        val targetBook = if (existedBook == null) {
            // The name has no ASCII letters or digits, so buildPageSlug falls back to "solnoro"
            // and the slug is "solnoro-", a 14-digit timestamp and "-0".
            val bookParams = mapOf<String, Any?>(
                "name" to userBookName,
                "slug" to buildPageSlug(0, userBookName),
                "description" to "从纸间书摘导出的读书笔记",
                "public" to "0",
                "type" to "Book"
            )
            authRepository.createNotebook(yuqueToken, userId, bookParams).data
        } else {
            existedBook
        }
        // Returns the id of the found or created book as a string; a null creation result or id
        // throws IllegalArgumentException.
        return targetBook?.id?.toString()
            ?: throw IllegalArgumentException("语雀知识库创建失败")
    }

    /**
     * Maps an export failure to a user-facing message: an expired Notion authorization and an HTTP
     * 403 get fixed texts, while other HTTP errors and all other exceptions use their own message,
     * falling back to a generic Notion failure text when it is null.
     */
    fun errorMessage(throwable: Exception): String {
        return when (throwable) {
            is NotionAuthExpiredException -> "Notion 授权已失效，请重新连接"
            is HttpException -> {
                if (throwable.code() == 403) {
                    "Notion 授权缺少读取、插入或更新内容权限，请重新连接"
                } else {
                    throwable.message ?: "Notion 导出失败"
                }
            }
            else -> throwable.message ?: "Notion 导出失败"
        }
    }

    suspend fun exportPdf(
        context: Context,
        file: File,
        bookTitle: String,
        bookPdfExporter: suspend (StorageFile) -> Unit
    ): File {
        // file is the output directory. The title is sanitized, timestamped and given ".pdf", then
        // made unique like text exports.
        val target = uniqueFile(file, buildExportFileName(bookTitle) + ".pdf")
        // The builder's output path must be set before build, because the StorageFile handed to
        // the renderer is created from it.
        val builder = PdfDocumentBuilder(8, false)
        builder.setFilePath(target.absolutePath)
        // The callback does the rendering; its exceptions propagate. The returned File is only the
        // chosen path, and its content is whatever the callback wrote.
        bookPdfExporter(builder.build(context.applicationContext))
        return target
    }

}
