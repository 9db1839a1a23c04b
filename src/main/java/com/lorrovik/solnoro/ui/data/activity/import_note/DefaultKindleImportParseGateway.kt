/*
 * Parses a clippings file on the IO dispatcher, stores the parsed Book entries through
 * BookRepository2 and returns the whole parse result.
 */
package com.lorrovik.solnoro.ui.data.activity.import_note

import android.app.Application
import android.content.Context
import androidx.documentfile.provider.DocumentFile
import com.lorrovik.data.repository.BookRepository2
import java.io.File
import com.lorrovik.common.model.vo.Book
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class DefaultKindleImportParseGateway(
  context: Context
) {
  /**
   * The cast throws ClassCastException if the application context is not an Application.
   */
  val application: Application = context.applicationContext as Application
  val repository = BookRepository2(application)
  suspend fun parseClippings(file: File): KindleImportParseResult {
    val document = DocumentFile.fromFile(file)
    // Parse off the main thread, then store the parsed books.
    val parsedDocument = withContext(Dispatchers.IO) {
      parseDocumentFile(document, this@DefaultKindleImportParseGateway)
    }
    // Only entries of type Book are stored, but the returned result still holds every parsed
    // entry.
    repository.insertBooks(parsedDocument.books.filterIsInstance<Book>())
    return parsedDocument
  }
}
