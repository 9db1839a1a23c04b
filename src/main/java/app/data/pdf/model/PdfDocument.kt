package app.data.pdf.model

import com.tom_roush.pdfbox.pdmodel.PDDocument
import java.io.File

/** A list file opened for the SSF parse (PdfParseCoroutine): PdfBox-Android's document of the file at [path]. */
class PdfDocument(path: String) {
    val document: PDDocument = PDDocument.load(File(path))
}
