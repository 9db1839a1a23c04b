package com.lorrovik.common.helper.export.content.pdf

import android.graphics.Bitmap
import android.graphics.pdf.PdfDocument
import com.facebook.imagepipeline.nativecode.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2
import com.lorrovik.common.helper.StorageFile
import com.lorrovik.common.utils.extensions.getTrimmedPlainText
import java.io.File
import navigation.buildNavigationPlan
import palette.PaletteBuilder
import util.AppUtils

private suspend fun NotePdfWriter.exportBookPdf(
    book: BookPdfExportContent,
    target: StorageFile,
): Boolean {
    // Without sections nothing is exported, and this returns before any temp file is created.
    if (book.buildSectionSummaries().isEmpty()) return false

    val baseFile = File.createTempFile("solnoro-reading-base-", ".pdf", context.cacheDir)
    val tocFile = File.createTempFile("solnoro-reading-toc-", ".pdf", context.cacheDir)
    var coverBitmap: Bitmap? = null
    try {
        writeBasePages(buildOutline(book))
        coverBitmap = loadBitmap(1, book.book.cover)
        val palette = coverBitmap?.let {
            // A palette failure is tolerated; the scheme then falls back to the name, or the id
            // when the name is blank.
            runCatching { PaletteBuilder(it).apply { maximumColorCount = 16 }.generate() }.getOrNull()
        }
        colorScheme = PdfColorScheme.from(palette, book.book.name.ifBlank { book.book.id.toString() })
        // 页眉保持完整语义: 有书名时展示《书名》读书笔记; 没有书名时只展示默认标题。
        headerTitle = AppUtils.ellipsize(
            maxLength = 32,
            content = book.book.name.let { if (it.isBlank()) "读书笔记" else "《$it》读书笔记" },
        )
        // The intro counts only if the summary or author intro still has text after trimming and
        // removing recycling symbols.
        val hasIntro = options.withBookIntro && (!TextSanitizer.removeRecyclingSymbols(context.getTrimmedPlainText(book.book.summary)).isBlank() || !TextSanitizer.removeRecyclingSymbols(context.getTrimmedPlainText(book.book.authorIntro)).isBlank())
        navigationPlan = buildNavigationPlan(book, hasIntro)
        // These fields live on the writer, so they are reset before each book so state from an
        // earlier export cannot leak in.
        anchors.clear()
        document = PdfDocument()
        currentPage = null
        canvas = null
        pageNumber = 0
        depth = 0
        cursorY = 62f
        try {
            startPage()
            writeCover(book, coverBitmap)
            if (hasIntro) {
                writeBookIntro(book.book)
            }

            book.buildSectionSummaries().forEach { section ->
                when (section.section) {
                    ExportSection.NOTES -> writeNoteSection(book.notes, section)
                    ExportSection.RELEVANT -> writeRelevantSection(book.relevants, section)
                    ExportSection.REVIEWS -> writeReviewSection(book.reviews, section)
                }
            }
            finishPage()
            baseFile.outputStream().use { document.writeTo(it) }
        } finally {
            runCatching { finishPage() }
            runCatching { document.close() }
        }

        val plan = navigationPlan
        // The table of contents is built only after the base document is written, because the
        // section writers fill anchors as they go.
        val tocBytes = buildTocEntries(tocFile, plan.outlineTree, anchors)
        Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwww(
            context,
            baseFile,
            tocFile,
            target,
            book.book.name.ifBlank { "读书笔记" },
            plan.visibleOutlineTree,
            anchors,
            tocBytes,
        )
        return true
    } catch (throwable: Throwable) {
        // Any failure removes a partially written target before rethrowing, so callers never see a
        // truncated PDF.
        target.delete()
        throw throwable
    } finally {
        coverBitmap?.recycle()
        runCatching { document.close() }
        baseFile.delete()
        tocFile.delete()
    }
}
