package com.lorrovik.common.helper.export.content.pdf

import android.content.Context
import com.lorrovik.common.helper.StorageFile

/**
 * Renders [content] with these options into [target]'s file through the app's PDF writer
 * (NotePdfWriter.writePdf); false when the content has no section to write.
 */
suspend fun PdfExportOptions.render(context: Context, target: StorageFile, content: BookPdfExportContent): Boolean =
    NotePdfWriter(context, this).writePdf(content, checkNotNull(target.file) { "PDF target has no file" })
