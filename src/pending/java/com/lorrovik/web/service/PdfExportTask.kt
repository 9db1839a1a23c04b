/*
 * Adds a suspending StorageFile extension that writes book PDF content into that file through a
 * NotePdfWriter built from the given options.
 */
package com.lorrovik.web.service

import android.content.Context
import com.lorrovik.common.helper.StorageFile
import com.lorrovik.common.helper.export.content.pdf.BookPdfExportContent
import com.lorrovik.common.helper.export.content.pdf.NotePdfWriter
import com.lorrovik.common.helper.export.content.pdf.PdfOptions

class PdfExportTask {

    /**
     * 使用应用级 Context 创建 PDF 写入器，并在 IO 线程中把内容写入当前文件。
     */
    suspend fun StorageFile.exportPdf(context: Context, pdfOptions: PdfOptions, pdfContent: BookPdfExportContent) {
        // The writer gets the application context, not the caller's context, and the receiver
        // StorageFile is the output target.
        NotePdfWriter(context.applicationContext, pdfOptions).writeNotePdf(this, pdfContent)
    }

}
