/*
 * Exports the bundle's book as a PDF, building a PdfExporter with the default typeface and running
 * a PdfExportBlock on the IO dispatcher, with progress reported through the given callback.
 */
package com.lorrovik.web.service

import android.content.Context
import android.graphics.Typeface
import com.lorrovik.common.helper.ExportCallback
import com.lorrovik.common.helper.export.content.pdf.PdfExportBlock
import com.lorrovik.common.helper.export.content.pdf.PdfExporter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class GenerateLocalFilesForBookCoroutine(
    private val context: Context,
    private val bundle: NoteExportWebService.ExportBundle
) {

    suspend operator fun invoke(callback: ExportCallback) {
        val pdfExporter = PdfExporter(context.applicationContext, Typeface.DEFAULT)
        val book = bundle.book
        // Exporter and book are prepared on the caller's dispatcher; only the export block runs on
        // IO.
        withContext(Dispatchers.IO) {
            PdfExportBlock(pdfExporter, book, callback)(this)
        }
    }

}
