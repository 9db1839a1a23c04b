/*
 * Writes a backup CSV string to a file and reports the outcome as a Boolean.
 */
package com.lorrovik.solnoro.mvp.presenter.data.export

import app.export.CsvFileWriter
import java.io.File
import kotlinx.coroutines.CoroutineScope

internal object BackupSuccessConsumer {

    /**
     * Returns whatever CsvFileWriter.writeCsv reports; this method catches no exceptions itself.
     */
    suspend operator fun CoroutineScope.invoke(csv: String, csvFile: File): Boolean =
        CsvFileWriter.writeCsv(csv, csvFile)
}
