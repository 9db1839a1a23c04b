package com.lorrovik.common.helper.export.content.pdf

import android.content.Context
import com.lowagie.text.Document
import com.lowagie.text.Rectangle
import com.lowagie.text.pdf.PdfAnnotation
import com.lowagie.text.pdf.PdfBorderArray
import com.lowagie.text.pdf.PdfCopy
import com.lowagie.text.pdf.PdfDestination
import com.lowagie.text.pdf.PdfReader
import com.lowagie.text.pdf.PdfStamper
import java.io.ByteArrayOutputStream
import java.io.File

/**
 * Joins the pages that NotePdfWriter rendered into the exported PDF (OpenPDF): the cover, then the table of
 * contents, then the other base pages; each contents row links to its anchor, and the navigation tree becomes
 * the document's outline.
 */
object PdfDocumentAssembler {

    @JvmStatic
    fun assemble(
        context: Context,
        baseFile: File,
        tocFile: File,
        target: File,
        title: String,
        roots: List<PdfNavigationNode>,
        anchors: Map<String, PdfAnchor>,
        tocRows: List<PdfTocRow>,
    ) {
        val base = PdfReader(baseFile.absolutePath)
        val toc = PdfReader(tocFile.absolutePath)
        val tocPageCount = toc.numberOfPages
        val merged = ByteArrayOutputStream()
        val document = Document()
        val copy = PdfCopy(document, merged)
        document.addTitle(title)
        document.open()
        copy.addPage(copy.getImportedPage(base, 1))
        for (page in 1..tocPageCount) {
            copy.addPage(copy.getImportedPage(toc, page))
        }
        for (page in 2..base.numberOfPages) {
            copy.addPage(copy.getImportedPage(base, page))
        }
        document.close()
        base.close()
        toc.close()

        val reader = PdfReader(merged.toByteArray())
        // The cover is base page 0 and stays first; the other base pages follow the contents pages.
        fun pageOf(anchor: PdfAnchor): Int =
            if (anchor.basePageIndex == 0) 1 else anchor.basePageIndex + 1 + tocPageCount
        target.outputStream().use { output ->
            val stamper = PdfStamper(reader, output)
            for (row in tocRows) {
                val anchor = anchors[row.targetId] ?: continue
                val tocPage = 2 + row.tocPageIndex
                val height = reader.getPageSize(tocPage).height
                val rect = Rectangle(ROW_LEFT, height - row.bounds.bottom, ROW_RIGHT, height - row.bounds.top)
                val targetPage = pageOf(anchor)
                val destination = PdfDestination(PdfDestination.XYZ, 0f, reader.getPageSize(targetPage).height - anchor.top, 0f)
                val link = PdfAnnotation.createLink(stamper.writer, rect, PdfAnnotation.HIGHLIGHT_NONE, targetPage, destination)
                link.setBorder(PdfBorderArray(0f, 0f, 0f))
                stamper.addAnnotation(link, tocPage)
            }
            stamper.setOutlines(outline(roots, anchors, reader, ::pageOf))
            stamper.infoDictionary = hashMapOf("Title" to title)
            stamper.close()
        }
        reader.close()
    }

    /** Bookmarks in OpenPDF's outline form; a node without a recorded anchor hands its children to its parent. */
    private fun outline(
        nodes: List<PdfNavigationNode>,
        anchors: Map<String, PdfAnchor>,
        reader: PdfReader,
        pageOf: (PdfAnchor) -> Int,
    ): List<Map<String, Any>> {
        val bookmarks = ArrayList<Map<String, Any>>()
        for (node in nodes) {
            val kids = outline(node.children, anchors, reader, pageOf)
            val anchor = anchors[node.id]
            if (anchor == null) {
                bookmarks.addAll(kids)
                continue
            }
            val page = pageOf(anchor)
            val bookmark = hashMapOf<String, Any>(
                "Title" to node.title,
                "Action" to "GoTo",
                "Page" to "$page XYZ 0 ${reader.getPageSize(page).height - anchor.top} 0",
            )
            if (kids.isNotEmpty()) bookmark["Kids"] = kids
            bookmarks.add(bookmark)
        }
        return bookmarks
    }

    // PdfRect's fixed left and right edges.
    private const val ROW_LEFT = 36f
    private const val ROW_RIGHT = 559f
}
