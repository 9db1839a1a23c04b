package pdfbuilder

import android.content.Context
import com.lorrovik.common.helper.StorageFile
import com.lorrovik.common.service.backup.service.BackupImportBuilder

/**
 * Names the file a PDF export is written to and hands it out as the app's [StorageFile] (a plain
 * file path, as BackupImportBuilder builds it). The export builds it as (8, false): [kind] 8 is a
 * PDF document, and [append] false means the file is written anew.
 */
class PdfDocumentBuilder(val kind: Int, val append: Boolean) {

    private var filePath: String? = null

    fun setFilePath(path: String) {
        filePath = path
    }

    fun build(context: Context): StorageFile =
        BackupImportBuilder().also { it.filePath = filePath }.build(context)
}
