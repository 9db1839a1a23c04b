/*
 * Invoking an instance like a function builds a PdfDocument from the wrapped file's path.
 */
package app.ssf.parse

import app.data.pdf.model.PdfDocument
import java.io.File
import kotlinx.coroutines.CoroutineScope

class PdfParseCoroutine(private val pdfFile: File) {

    suspend operator fun invoke(scope: CoroutineScope): PdfDocument {
        return PdfDocument(pdfFile.path)
    }
}
