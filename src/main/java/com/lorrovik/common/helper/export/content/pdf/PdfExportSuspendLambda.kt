/*
 * Builds a book's reading-notes PDF at target and returns false, writing nothing, when there are
 * no sections. Sections are drawn into a temporary base document while writer state (colors,
 * header, navigation plan, anchors, page cursor) is reset first and mutated by the drawing calls.
 * A separate table-of-contents file is then written and both files are assembled into target. On
 * failure target is deleted and the error rethrown; temp files and the cover bitmap are always
 * released.
 */
package com.lorrovik.common.helper.export.content.pdf

import android.graphics.Bitmap
import android.graphics.pdf.PdfDocument
import com.lorrovik.common.helper.StorageFile
import com.lorrovik.common.utils.extensions.getTrimmedPlainText
import java.io.File
import navigation.buildNavigationPlan
import androidx.palette.graphics.Palette.Builder as PaletteBuilder
import app.util4.ellipsize

suspend fun NotePdfWriter.writePdf(
    book: BookPdfExportContent,
    target: File,
): Boolean {
    // Checked before any temp file is created.
    if (book.buildSectionSummaries().isEmpty()) return false

    val baseFile = File.createTempFile("solnoro-reading-base-", ".pdf", context.cacheDir)
    val tocFile = File.createTempFile("solnoro-reading-toc-", ".pdf", context.cacheDir)
    var coverBitmap: Bitmap? = null
    try {
        downloadImages(collectImageUrls(book))
        coverBitmap = loadBitmap(1, book.book.cover)
        val palette = coverBitmap?.let {
            // A failing palette build yields null instead of aborting the export.
            runCatching { PaletteBuilder(it).apply { maximumColorCount(16) }.generate() }.getOrNull()
        }
        // A blank book name seeds the scheme with the id string.
        colors = PdfColorSchemes.createColorScheme(palette, book.book.name.ifBlank { book.book.id.toString() })
        // 页眉保持完整语义: 有书名时展示《书名》读书笔记; 没有书名时只展示默认标题。
        headerTitle = ellipsize(
            maxLength = 32,
            text = book.book.name.let { if (it.isBlank()) "读书笔记" else "《$it》读书笔记" },
        )
        // The intro page is drawn only if the option is on and the summary or author intro still
        // has text after trimming and symbol removal.
        val hasIntro = options.includeBookInfo && (!TextSanitizer.removeRecyclingSymbols(context.getTrimmedPlainText(book.book.summary)).isBlank() || !TextSanitizer.removeRecyclingSymbols(context.getTrimmedPlainText(book.book.authorIntro)).isBlank())
        navigationPlan = buildNavigationPlan(book, hasIntro)
        // The writer is reused, so page state is reset before drawing.
        anchors.clear()
        document = PdfDocument()
        currentPage = null
        pageKind = null
        pageNumber = 0
        currentPageIndex = 0
        cursorY = 62f
        try {
            startCoverPage()
            drawCover(book, coverBitmap)
            if (hasIntro) {
                drawBookInfo(book.book)
            }

            book.buildSectionSummaries().forEach { section ->
                when (section.section) {
                    ExportCategory.NOTES -> writeNotes(book.notes, section)
                    ExportCategory.RELEVANT -> writeRelevant(book.relevantItems, section)
                    ExportCategory.REVIEWS -> writeReviews(book.reviews, section)
                }
            }
            finishCurrentPage()
            baseFile.outputStream().use { document.writeTo(it) }
        } finally {
            // runCatching keeps a cleanup error from masking the original exception.
            runCatching { finishCurrentPage() }
            runCatching { document.close() }
        }

        val plan = navigationPlan
        // Anchors recorded while drawing sections feed both the table of contents and the
        // assembler.
        val tocBytes = writeToc(tocFile, plan.outlineRoots, anchors)
        PdfDocumentAssembler.assemble(
            context,
            baseFile,
            tocFile,
            target,
            book.book.name.ifBlank { "读书笔记" },
            plan.visibleTocRoots,
            anchors,
            tocBytes,
        )
        return true
    } catch (throwable: Throwable) {
        // Removes any partial output before rethrowing.
        target.delete()
        throw throwable
    } finally {
        coverBitmap?.recycle()
        runCatching { document.close() }
        baseFile.delete()
        tocFile.delete()
    }
}
