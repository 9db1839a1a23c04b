/*
 * Gathers the app's PDF export entry points with shared helpers and repositories. Each export
 * function builds a fresh exporter with the app typeface, awaits its start call, then calls
 * onExportFinished with the same context. The repositories and the Wwwwwwwwwwwwwww_2 instance are
 * each created once, on first use, and handed out by accessor functions. The remaining helpers
 * build file names and fill localized header, footer and title strings.
 */
package com.lorrovik.solnoro.ui.data.common

import android.annotation.SuppressLint
import android.content.Context

import com.lorrovik.App
import com.lorrovik.common.helper.ExportSettings
import com.lorrovik.common.helper.export.content.pdf.BookPdfExporter
import com.lorrovik.common.helper.export.content.pdf.BookReviewPdfExporter
import com.lorrovik.common.helper.export.content.pdf.NotePdfExporter
import com.lorrovik.common.helper.setting.SpSettingHelper
import com.lorrovik.common.model.vo.Book
import com.lorrovik.data.repository.BookRepository
import com.lorrovik.data.repository.NoteRepository
import com.lorrovik.data.repository.ReviewRepository
import com.lorrovik.data.repository.RelevantNoteRepository
import com.lorrovik.solnoro.R

import java.util.Date

import ka.Wwwwwwwwwwwwwww_2

import util.DateFormatUtils

object ExportUtils {

    /**
     * 构建携带时间戳的文件名。
     */
    fun buildTimestampFileName(baseName: String): String =
        "${baseName}_${DateFormatUtils.format("yyyyMMddHHmmss", Date(System.currentTimeMillis()))}"

    /**
     * Unlike the lazy fields below, this runs as soon as the object is first touched, so
     * App.context must already be set by then.
     */
    @SuppressLint("StaticFieldLeak")
    val exportPdfSettings = SpSettingHelper.getInstance(App.context)

    /**
     * The lazy fields below are built on first read and reused afterwards, with Kotlin's default
     * synchronized initialization.
     */
    val exportPdfFilter by lazy { ListFilterHelper() }

    val exportPdfFormat by lazy { BookNameFormatter() }

    val exportPdfFileInfo by lazy { FileInfoProvider() }

    private val sharedInstanceLazy by lazy { Wwwwwwwwwwwwwww_2() }
    private val reviewRepositoryLazy by lazy { ReviewRepository() }
    private val relevantNoteRepositoryLazy by lazy { RelevantNoteRepository() }
    private val noteRepositoryLazy by lazy { NoteRepository() }
    private val bookRepositoryLazy by lazy { BookRepository() }

    suspend fun exportPdfWithBooks(
        context: Context,
        settings: ExportSettings,
        book: Book,
        list: List<BooksReviewWrapper>,
    ) {
        val typeface = App.getTypeface()
        // A new exporter is made on every call, so no exporter state carries over between exports.
        val exporter = BookReviewPdfExporter(context, typeface = typeface)
        exporter.start(book, list, settings)
        // 导出结束后在后台执行收尾任务
        onExportFinished(context)
    }

    suspend fun exportPdfWithNotes(
        context: Context,
        settings: ExportSettings,
        book: Book,
        list: List<NoteWrapper>,
    ) {
        val typeface = App.getTypeface()
        val exporter = NotePdfExporter(context, typeface = typeface)
        exporter.start(book, list, settings)
        // 导出结束后在后台执行收尾任务
        onExportFinished(context)
    }

    suspend fun exportPdfToContext(
        context: Context,
        settings: ExportSettings,
        book: Book
    ) {
        val typeface = App.getTypeface()
        val exporter = BookPdfExporter(context, typeface = typeface)
        exporter.start(book, settings)
        // 导出结束后在后台执行收尾任务
        onExportFinished(context)
    }

    /**
     * Keeps only ASCII letters and digits, so "Book 1.pdf" becomes "Book1pdf", and a name made
     * only of other characters, such as Chinese, becomes empty.
     */
    fun sanitizeFileName(name: String): String = buildString {
        name.forEach { ch ->
            if (ch in 'a'..'z' || ch in 'A'..'Z' || ch in '0'..'9') append(ch)
        }
    }

    /**
     * Returns the same lazily created instance on every call, like the repository accessors below.
     */
    fun sharedInstance(): Wwwwwwwwwwwwwww_2 = sharedInstanceLazy

    fun relevantNoteRepository(): RelevantNoteRepository = relevantNoteRepositoryLazy

    fun reviewRepository(): ReviewRepository = reviewRepositoryLazy

    fun noteRepository(): NoteRepository = noteRepositoryLazy

    fun bookRepository(): BookRepository = bookRepositoryLazy

    /**
     * The given format string fills the placeholder in the title resource, and the two helpers
     * below work the same way.
     */
    fun getExportTitleText(ctx: Context, exportFormat: String): String =
        ctx.getString(R.string.title_export_book, exportFormat)

    fun getExportFooterText(ctx: Context, exportTool: String): String =
        ctx.getString(R.string.export_footer_information, exportTool)

    fun getExportHeaderText(ctx: Context, source: String): String =
        ctx.getString(R.string.export_header_information, source)
}
