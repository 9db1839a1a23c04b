/*
 * Holds CSV text and a target file; invoking the object writes the text to that file.
 */
package com.app.note.mvp.presenter.data.export

import app.util.CsvFileWriter
import kotlinx.coroutines.CoroutineScope
import java.io.File

class CsvExportCoroutine(
    private val csv: String,
    private val csvFile: File
) {
    /**
     * Returns the Boolean from CsvFileWriter.write unchanged.
     */
    suspend operator fun invoke(scope: CoroutineScope): Boolean =
        CsvFileWriter.write(csv, csvFile)
}
